/*
 * Changes only the prompt key and the response handling of the base cancel prompt. The scoped
 * cancel list is removed before the base class sees the response, so the base handler always runs
 * after the clearing.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.suspendresume.PromptCancelSuspendTransOp;

/**
 * TSE prompter for the suspended transactions to cancel. Continuing clears the list of suspended
 * transactions to cancel.
 */
public class DeTsePromptCancelSuspendTransOp extends PromptCancelSuspendTransOp {

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.register.suspendresume.PromptCancelSuspendTransOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        // Translation key for this prompt's text, in place of the base class's key.
        return "COUNTRYPACK.DE.TSE_SUSPENDED_TRANSACTIONS_TO_CANCEL";
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.register.suspendresume.PromptCancelSuspendTransOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The instanceof check guards the cast, so events that are not data actions skip the
        // clearing and go straight to the base handler.
        if ((argEvent instanceof IXstDataAction) && FormConstants.CONTINUE.equals(((IXstDataAction) argEvent).getActionKey())) {
            clearScopedValue(ValueKeys.SUSPENDED_TRANSACTIONS_TO_CANCEL);
        }
        // Every response is passed on, including a continue, so the base class still decides where
        // the flow goes next.
        return super.handlePromptResponse(argEvent);
    }

}
