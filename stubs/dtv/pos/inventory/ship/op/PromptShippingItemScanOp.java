// Stand-in for the absent host: asks for the items of a shipment to be scanned, unless entry is disabled.
package dtv.pos.inventory.ship.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptShippingItemScanOp extends AbstractPromptOp {
    @Override
    protected String getDefaultPromptKey() {
        return "SHIPPING_ITEM_SCAN";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return isEntryDisabled() ? HELPER.completeResponse() : super.handleOpExec(argEvent);
    }

    /** Whether no more items may be entered. */
    protected boolean isEntryDisabled() {
        return false;
    }

    @Override
    protected IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }
}
