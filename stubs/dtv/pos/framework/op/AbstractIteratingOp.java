// Stand-in for the absent host: runs the same handling on each object of a list, one after the other.
package dtv.pos.framework.op;

import java.util.List;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public abstract class AbstractIteratingOp<T> extends Operation {
    protected abstract List<T> getObjects(IXstEvent argEvent);

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        for (T object : getObjects(argEvent)) {
            IOpResponse response = handleObject(argEvent, object);
            if (response != null && !response.getOpStatus().isComplete()) {
                return response;
            }
        }
        return HELPER.completeResponse();
    }

    /** Handles one object; by default nothing is done. */
    protected IOpResponse handleObject(IXstEvent argEvent, T argObject) {
        return HELPER.completeResponse();
    }
}
