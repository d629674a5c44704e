// Stand-in for the absent host: runs its validation rules (parameter ValidationRule: a rule's class name, once for
// each rule); the first failing rule's message is shown at the error prompt, and the answer to that prompt goes to
// handleAfterErrorMsgPrompt.
package dtv.pos.framework.validation;

import java.util.ArrayList;
import java.util.List;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.validation.IValidationResult;
import standin.HostBeans;

public abstract class ValidationWithoutPromptOp extends Operation {
    private final List<String> _ruleClasses = new ArrayList<>();
    private boolean _errorShown;

    @Override
    public void setParameter(String argName, String argValue) {
        if ("ValidationRule".equalsIgnoreCase(argName)) {
            _ruleClasses.add(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (_errorShown) {
            _errorShown = false;
            return handleAfterErrorMsgPrompt(argEvent);
        }
        return handleInitialState(argEvent);
    }

    /** Runs the rules: the error prompt for the first failure, else handleValid. */
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        for (String ruleClass : _ruleClasses) {
            IValidationResult result;
            try {
                result = ((AbstractValidationRule) HostBeans.create(ruleClass)).validate();
            }
            catch (ClassNotFoundException ex) {
                throw new IllegalArgumentException(ruleClass, ex);
            }
            if (!result.isValid() && !isValidationIgnorable(argEvent)) {
                _errorShown = true;
                return HELPER.getPromptResponse(getErrorPromptKey(argEvent), new IFormattable[] {result.getMessage()});
            }
        }
        return handleValid(argEvent);
    }

    protected IOpResponse handleValid(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /** The answer to the error prompt: the op fails quietly. */
    protected IOpResponse handleAfterErrorMsgPrompt(IXstEvent argEvent) {
        return HELPER.silentErrorResponse();
    }

    protected String getErrorPromptKey(IXstEvent argEvent) {
        return "VALIDATION_ERROR_MESSAGE";
    }

    protected boolean isValidationIgnorable(IXstEvent argEvent) {
        return false;
    }
}
