// Stand-in for the absent host: runs when a line of the current inventory document has a count entered.
package dtv.pos.inventory.ship.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;

public class HaveItemsShipped extends AbstractRunCondition {
    @Override
    protected boolean shouldRunImpl() {
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        if (doc == null) {
            return false;
        }
        for (IInventoryDocumentLineItem line : doc.getInventoryDocumentLineItems()) {
            if (!NumberUtils.isZeroOrNull(line.getTempUnitCount())) {
                return true;
            }
        }
        return false;
    }
}
