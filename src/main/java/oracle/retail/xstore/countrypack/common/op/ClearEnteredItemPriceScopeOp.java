/*
 * Removes the entered item price value from the scope and completes at once, with no prompt or
 * condition, so any later step reading that key finds it cleared.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * Clear Entered Item Price Scope Operation.
 *
 */
public class ClearEnteredItemPriceScopeOp extends Operation {


    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        clearScopedValue(ValueKeys.ENTERED_ITEM_PRICE);

        return HELPER.completeResponse();
    }

}
