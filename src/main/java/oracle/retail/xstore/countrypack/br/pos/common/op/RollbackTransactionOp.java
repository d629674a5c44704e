/*
 * Completes the stack chain named by the rollbackChain parameter. It runs only when the same
 * CMD_ROLLBACK_TRAN scoped flag that gates the rollback prompt is true.
 */
package oracle.retail.xstore.countrypack.br.pos.common.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

/**
 * Complete stack chain
 */
public class RollbackTransactionOp extends Operation {

    /**
     * This is set only through setParameter and stays null if the rollbackChain parameter is never
     * configured.
     */
    private OpChainKey rollbackChain_;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return HELPER.getCompleteStackChainResponse(rollbackChain_);
    }

    @Override
    public boolean isOperationApplicable() {
        Boolean value = getScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN);
        // A missing flag is treated as false rather than unboxed, so the operation is skipped.
        if (value == null) {
            return false;
        }
        return value;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name matches ignoring case. Every other parameter is passed to the parent.
        if ("rollbackChain".equalsIgnoreCase(argName)) {
            rollbackChain_ = OpChainKey.valueOf(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
