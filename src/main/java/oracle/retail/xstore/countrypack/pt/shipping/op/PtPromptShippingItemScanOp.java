/*
 * Blocks item scanning on shipping documents whose temp status is CLOSED or VOID, on top of
 * whatever the inherited check already disables.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.inventory.ship.op.PromptShippingItemScanOp;
import dtv.xst.dao.inv.IInventoryDocument;

public class PtPromptShippingItemScanOp extends PromptShippingItemScanOp {

    @Override
    protected boolean isEntryDisabled() {
        boolean isDisabled = super.isEntryDisabled();
        if(!isDisabled) {
            IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
            // A null document leaves entry enabled.
            isDisabled = doc != null
                    && ("CLOSED".equals(doc.getTempStatusCode())
                        || "VOID".equals(doc.getTempStatusCode()));
        }

        return isDisabled;
    }
}
