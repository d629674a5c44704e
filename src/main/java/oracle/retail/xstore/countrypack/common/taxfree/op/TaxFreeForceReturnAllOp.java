package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * Operation sets a VALUE_KEY to force the return of all items in a transaction.
 */

public class TaxFreeForceReturnAllOp extends Operation {

    /**
     * Sets the force-all flag and drops any entered item ID, so no item ID from an earlier entry
     * stays in scope next to the flag.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        setScopedValue(ValueKeys.FORCE_RETURN_ALL_ITEMS, Boolean.TRUE);
        clearScopedValue(ValueKeys.ENTERED_ITEM_ID);
        
        return HELPER.completeResponse();
    }

}
