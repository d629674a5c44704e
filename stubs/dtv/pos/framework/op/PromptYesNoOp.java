// Stand-in for the absent host: a yes/no prompt; YES and NO each go to their handler, by default the prompt's answer.
package dtv.pos.framework.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;

public class PromptYesNoOp extends PromptOp {
    /** A yes/no prompt has no key of its own: the op's PromptKey parameter names it. */
    @Override
    protected String getDefaultPromptKey() {
        return null;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (argAction.getActionKey() == XstDataActionKey.YES) {
            return handleYesDataAction(argAction);
        }
        if (argAction.getActionKey() == XstDataActionKey.NO) {
            return handleNoDataAction(argAction);
        }
        return super.handleDataAction(argAction);
    }

    protected IOpResponse handleYesDataAction(IXstDataAction argAction) {
        return handlePromptResponse(argAction);
    }

    protected IOpResponse handleNoDataAction(IXstDataAction argAction) {
        return handlePromptResponse(argAction);
    }
}
