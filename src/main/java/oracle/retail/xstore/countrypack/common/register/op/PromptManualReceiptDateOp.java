/*
 * Stores the date entered at the prompt under the scoped MANUAL_RECEIPT_DATE key that
 * CreateManualReceiptOp reads.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PromptManualReceiptDateOp extends PromptOp {

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        if (argEvent.getData() instanceof Date) {
            setScopedValue(CountryValueKeys.MANUAL_RECEIPT_DATE, (Date) argEvent.getData());
        } else {
            // Any response that is not a Date clears the key, so an earlier date is not reused.
            clearScopedValue(CountryValueKeys.MANUAL_RECEIPT_DATE);
        }
        return super.handleDataAction(argEvent);
    }

}
