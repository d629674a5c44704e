// Stand-in for the absent host: before the register closes, lists the suspended transactions that will be cancelled (scoped value SUSPENDED_TRANSACTIONS_TO_CANCEL).
package dtv.pos.register.suspendresume;

import java.util.List;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptCancelSuspendTransOp extends AbstractPromptOp {
    @Override
    public boolean isOperationApplicable() {
        List<?> toCancel = getScopedValue(ValueKeys.SUSPENDED_TRANSACTIONS_TO_CANCEL);
        return toCancel != null && !toCancel.isEmpty();
    }

    @Override
    protected String getDefaultPromptKey() {
        return "SUSPENDED_TRANSACTIONS_TO_CANCEL";
    }

    @Override
    protected IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }
}
