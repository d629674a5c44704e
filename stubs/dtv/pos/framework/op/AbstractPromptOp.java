// Stand-in for the absent host: base of the ops that show a prompt and act on its answer.
package dtv.pos.framework.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

public abstract class AbstractPromptOp extends Operation {
    /** The op shows the error prompt of a failed check. */
    protected static final IOpState ERROR_MESSAGE_PROMPT = new OpState("ERROR_MESSAGE_PROMPT");
    /** The op has shown its prompt and waits for the answer. */
    protected static final IOpState POST_PROMPT = new OpState("POST_PROMPT");

    private String _promptKey;

    /** The prompt shown when no "PromptKey" parameter names another: a PromptKey or its name. */
    protected abstract Object getDefaultPromptKey();

    /** Acts on the prompt's answer. */
    protected abstract IOpResponse handlePromptResponse(IXstEvent argEvent);

    @Override
    public void setParameter(String argName, String argValue) {
        if ("PromptKey".equalsIgnoreCase(argName)) {
            setPromptKey(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /** The prompt to show instead of the default one (the "PromptKey" parameter). */
    public void setPromptKey(String argPromptKey) {
        _promptKey = argPromptKey;
    }

    protected String getPromptKey() {
        return (_promptKey != null) ? _promptKey : java.util.Objects.toString(getDefaultPromptKey(), null);
    }

    /** Shows the prompt when the op starts; handles the answer after. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return (argEvent == null) ? handleInitialState(argEvent) : handlePromptEvent(argEvent);
    }

    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        return getPromptResponse(argEvent, getPromptKey(), getPromptArgs(argEvent));
    }

    /** The response that shows the prompt. */
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey, IFormattable[] argPromptArgs) {
        return HELPER.getPromptResponse(argPromptKey, argPromptArgs);
    }

    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        return new IFormattable[0];
    }

    /** The list form shown under the prompt, or null. */
    protected String getListFormKey() {
        return null;
    }

    /** The prompt shown when the data source cannot be reached. */
    public String getDatasourceUnreachablePromptKey() {
        return "DATASOURCE_UNREACHABLE";
    }

    /** The prompt that shows a failed check's message. */
    protected String getErrorPromptKey() {
        return "VALIDATION_ERROR_MESSAGE";
    }

    private java.util.List<dtv.pos.framework.validation.AbstractValidationRule> _validationRules = new java.util.ArrayList<>();

    /** The rules the op's config attaches to its answer. */
    public void setValidationRules(java.util.List<dtv.pos.framework.validation.AbstractValidationRule> argRules) {
        _validationRules = argRules;
    }

    /**
     * Checks the answer before handlePromptResponse with the op's rules; the first that fails shows its message in the
     * failed prompt instead.
     */
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt) {
        for (dtv.pos.framework.validation.AbstractValidationRule rule : _validationRules) {
            dtv.pos.iframework.validation.IValidationResult result = rule.validate();
            if (!result.isValid()) {
                setOpState(ERROR_MESSAGE_PROMPT);
                return HELPER.getPromptResponse(argFailedPrompt, result.getMessage());
            }
        }
        return HELPER.completeResponse();
    }

    /**
     * A data action goes to handleDataAction first; what it leaves (null) is checked by runValidationCheck and then
     * goes to handlePromptResponse. The answer to an error prompt shows the prompt again.
     */
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        if (ERROR_MESSAGE_PROMPT.equals(getOpState())) {
            setOpState(null);
            return handleInitialState(null);
        }
        if (argEvent instanceof IXstDataAction) {
            IOpResponse response = handleDataAction((IXstDataAction) argEvent);
            if (response != null) {
                return response;
            }
        }
        IOpResponse check = runValidationCheck(argEvent, getErrorPromptKey());
        return check.getOpStatus().isComplete() ? handlePromptResponse(argEvent) : check;
    }

    /** Cancel and back leave the op; other actions are left to handlePromptResponse. */
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (XstDataActionKey.CANCEL.equals(argAction.getActionKey()) || FormConstants.BACK.equals(argAction.getActionKey())) {
            return HELPER.getBackupResponse();
        }
        return null;
    }
}
