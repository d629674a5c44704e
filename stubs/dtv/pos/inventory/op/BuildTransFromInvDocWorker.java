// Stand-in for the absent host: records the current inventory document on the inventory transaction.
package dtv.pos.inventory.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;

public class BuildTransFromInvDocWorker extends AbstractWorker {
    /** The transaction the document goes on. */
    protected IInventoryTransaction getTransaction() {
        return null;
    }

    @Override
    protected void performWorkImpl() {
        IInventoryTransaction trans = getTransaction();
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        if (trans != null && doc != null) {
            trans.setStringProperty("INVENTORY_DOCUMENT_ID", doc.getDocumentId());
        }
    }
}
