// Stand-in for the absent host: base of the ops that run their chain (parameter ChainKey) while their condition holds.
package dtv.pos.framework.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

public abstract class AbstractWhileOp extends Operation {
    private boolean _started;
    private OpChainKey _chain;

    /** Whether to run another pass. */
    protected abstract boolean getConditionResult(IXstEvent argEvent);

    /** Called once when the loop starts. */
    protected void handleInitialState(IXstEvent argEvent) {
    }

    /** One pass: runs the chain, when one is set. */
    protected IOpResponse handleObject(IXstEvent argEvent) {
        return (_chain == null) ? null : HELPER.getWaitStackChainResponse(_chain);
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("ChainKey".equalsIgnoreCase(argName)) {
            _chain = OpChainKey.valueOf(argValue);
        }
        super.setParameter(argName, argValue);
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (!_started) {
            _started = true;
            handleInitialState(argEvent);
        }
        while (getConditionResult(argEvent)) {
            IOpResponse response = handleObject(argEvent);
            if (response != null && (response.getOpStatus() != OpStatus.COMPLETE || response.getChainKey() != null)) {
                return response;
            }
        }
        _started = false;
        return HELPER.completeResponse();
    }
}
