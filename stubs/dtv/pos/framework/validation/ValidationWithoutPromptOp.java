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
import dtv.pos.iframework.validation.IValidationRule;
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

    @javax.inject.Inject
    protected ValidationHelper _validationHelper;

    /** Runs the rules: the error prompt for the first failure, else handleValid. */
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        IOpResponse response = runValidationCheck(argEvent, null);
        return response.getOpStatus().isComplete() ? handleValid(argEvent) : response;
    }

    /** The rules of the op's config (one instance each, made when asked for). */
    public List<IValidationRule> getValidationRules() {
        List<IValidationRule> rules = new ArrayList<>();
        for (String ruleClass : _ruleClasses) {
            try {
                rules.add((AbstractValidationRule) HostBeans.create(ruleClass));
            }
            catch (ClassNotFoundException ex) {
                throw new IllegalArgumentException(ruleClass, ex);
            }
        }
        return rules;
    }

    /** The failed prompt with the first failure's message; else a complete response. */
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt) {
        for (IValidationRule rule : getValidationRules()) {
            IValidationResult result = rule.validate();
            if (!result.isValid()) {
                // Without a prompt named, the op's error prompt, chosen once the rule ran (a failure it may ignore asks whether to go on).
                _errorShown = true;
                return HELPER.getPromptResponse((argFailedPrompt == null) ? getErrorPromptKey(argEvent) : argFailedPrompt,
                    new IFormattable[] {result.getMessage()});
            }
        }
        return HELPER.completeResponse();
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
