// Stand-in for the absent host: base of the ops that run their chain (parameter ChainKey) once for each object they find.
package dtv.pos.framework.op;

import java.util.Iterator;
import java.util.List;

import dtv.pos.common.OpChainKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

public abstract class AbstractIteratingOp<T> extends Operation {
    private Iterator<T> _objects;
    private OpChainKey _chain;

    /** The objects to iterate over. */
    protected abstract List<T> getObjects(IXstEvent argEvent);

    /** Handles one object: runs the chain for it, when one is set. */
    protected IOpResponse handleObject(IXstEvent argEvent, T argObj) {
        OpChainKey chain = getChainKey(argEvent, argObj);
        return (chain == null) ? null : HELPER.getWaitStackChainResponse(chain);
    }

    /** The chain run for an object: the "ChainKey" parameter. */
    protected OpChainKey getChainKey(IXstEvent argEvent, T argObj) {
        return _chain;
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
        if (_objects == null) {
            List<T> objects = getObjects(argEvent);
            _objects = (objects == null) ? List.<T>of().iterator() : objects.iterator();
        }
        while (_objects.hasNext()) {
            IOpResponse response = handleObject(argEvent, _objects.next());
            if (response != null && (response.getOpStatus() != OpStatus.COMPLETE || response.getChainKey() != null)) {
                return response;
            }
        }
        _objects = null;
        return HELPER.completeResponse();
    }
}
