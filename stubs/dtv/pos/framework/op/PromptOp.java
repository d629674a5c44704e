// Stand-in for the absent host: an op that shows the prompt named by its PromptKey parameter.
package dtv.pos.framework.op;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptOp extends AbstractPromptOp {
    @Override
    protected Object getDefaultPromptKey() {
        return null;
    }

    /** The op is done once the prompt is answered. */
    @Override
    protected IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }
}
