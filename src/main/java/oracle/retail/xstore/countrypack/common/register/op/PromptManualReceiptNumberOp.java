/*
 * Stores the number entered at the prompt under the scoped MANUAL_RECEIPT_NUMBER key that
 * CreateManualReceiptOp reads.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PromptManualReceiptNumberOp extends PromptOp {

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        if (argEvent.getData() instanceof Integer) {
            // Only Integer data is kept, as its decimal text, so 42 becomes "42"; anything else
            // clears the key.
            setScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER, String.valueOf(argEvent.getData()));
        } else {
            clearScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER);
        }
        return super.handleDataAction(argEvent);
    }

}
