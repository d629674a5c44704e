// Stand-in for the absent host: base of the ops that show a form over an edit model and act on its buttons.
package dtv.pos.framework.op;

import java.util.Map;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.framework.validation.ValidationResultList;

public abstract class AbstractFormOp<M extends IEditModel> extends Operation {
    protected static final IOpState AFTER_REQUEST = OpState.AFTER_REQUEST;
    /** The form is shown again after a failed check. */
    protected static final IOpState VALIDATION_ERROR = new OpState("VALIDATION_ERROR");

    private M _model;

    protected abstract M createModel();

    /** The form shown: a FormKey or its name. */
    protected abstract Object getFormKey();

    /** Acts on the accepted form; the op completes by default. */
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    private boolean _creatingModel;
    /** The model was made when first asked for, before the form was first shown. */
    private boolean _modelUnshown;

    /** The form's model, made when first asked for (null while it is being made). */
    protected M getModel() {
        if (_model == null && !_creatingModel) {
            _creatingModel = true;
            try {
                _model = createModel();
                _modelUnshown = true;
            }
            finally {
                _creatingModel = false;
            }
        }
        return _model;
    }

    /** Types the values into the form's fields, as a user does (the start calls it with a form answer). */
    public void enterFields(Map<String, Object> argValues) {
        argValues.forEach((k, v) -> ((BasicEditModel) _model).setValue(k, v));
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // no state (the op cleared it before a prompt): the form is shown again
        if (_model == null || argEvent == null || getOpState() == null) {
            return handleInitialState();
        }
        IOpResponse response = handleBeforeDataAction(argEvent);
        if (response == null && argEvent instanceof IXstDataAction) {
            response = handleDataAction((IXstDataAction) argEvent);
        }
        if (response == null) {
            response = handleAfterDataAction(argEvent);
        }
        return (response != null) ? response : handleFormResponse(argEvent);
    }

    /**
     * Creates the model (again when the op starts over, its state cleared), runs handleAfterDataAction on it (its
     * response, where it answers one, goes instead) and shows the form.
     */
    protected IOpResponse handleInitialState() {
        if (_model == null || (getOpState() == null && !_modelUnshown)) {
            _model = createModel();
        }
        _modelUnshown = false;
        IOpResponse response = handleAfterDataAction(null);
        if (response != null) {
            return response;
        }
        setOpState(AFTER_REQUEST);
        return handleDisplayAgain();
    }

    /** Shows the form again with the model as it is. */
    protected IOpResponse handleDisplayAgain() {
        return HELPER.getPromptResponse(String.valueOf(getFormKey()));
    }

    /** Runs after an event that no action handled, before handleFormResponse; null goes on. */
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent) {
        return null;
    }

    /** Runs before the action is looked at; null goes on. */
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        return null;
    }

    /**
     * Accept validates the form and then goes on to handleFormResponse; cancel and back leave; an action of an op's own
     * (handlesActions) is checked and goes on to handleFormResponse; other actions (a prompt's OK, YES, NO) show it again.
     */
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (XstDataActionKey.ACCEPT.equals(argAction.getActionKey()) || FormConstants.CONTINUE.equals(argAction.getActionKey())) {
            IOpResponse invalid = getFormValidityResponse(_model);
            if (invalid != null) {
                return invalid;
            }
            // The host takes the accepted form's values into the model before the op acts on them.
            if (_model instanceof BasicEditModel) {
                ((BasicEditModel) _model).commitChanges();
            }
            return handleFormResponse(argAction);
        }
        if (XstDataActionKey.CANCEL.equals(argAction.getActionKey()) || FormConstants.BACK.equals(argAction.getActionKey())) {
            return HELPER.getBackupResponse();
        }
        if (FormConstants.EXIT.equals(argAction.getActionKey())) {
            return handleExit();
        }
        if (FormConstants.SKIP.equals(argAction.getActionKey())) {
            return handleSkip();
        }
        if (handlesActions(argAction)) {
            // An action of the op's own (save...): the fields changed on the form pass their own checks first.
            for (dtv.util.IKeyedValue<String, ?> change : ((BasicEditModel) _model).getChanges()) {
                IValidationResult result = ((BasicEditModel) _model).validateField(change.getKey());
                if (!result.isValid()) {
                    return HELPER.getPromptResponse("VALIDATION_ERROR_MESSAGE", new IFormattable[] {result.getMessage()});
                }
            }
            return null;
        }
        return handleDisplayAgain();
    }

    /** The prompt of the form's first failed check; null when the form is valid. */
    protected IOpResponse getFormValidityResponse(M argModel) {
        for (IValidationResult result : validateForm(argModel)) {
            if (!result.isValid()) {
                return HELPER.getPromptResponse("VALIDATION_ERROR_MESSAGE", new IFormattable[] {result.getMessage()});
            }
        }
        return null;
    }

    /** The exit action: the op completes without acting on the form. */
    protected IOpResponse handleExit() {
        return HELPER.completeResponse();
    }

    /** The skip action: the op completes without acting on the form. */
    protected IOpResponse handleSkip() {
        return HELPER.completeResponse();
    }

    /** Whether the form's fields take input. */
    protected boolean isEditable() {
        return false;
    }

    /** Whether the action is one the op takes itself (save...): the op has its own handleFormResponse, and the action is no prompt's answer. */
    private boolean handlesActions(IXstDataAction argAction) {
        if (!(_model instanceof BasicEditModel) || java.util.Set.of("OK", "YES", "NO").contains(String.valueOf(argAction.getActionKey()))) {
            return false;
        }
        for (Class<?> type = getClass(); type != AbstractFormOp.class; type = type.getSuperclass()) {
            if (java.util.Arrays.stream(type.getDeclaredMethods()).anyMatch(m -> m.getName().equals("handleFormResponse"))) {
                return true;
            }
        }
        return false;
    }

    /** The actions the form offers. */
    protected DataActionGroupKey getActionGroupKey() {
        return DataActionGroupKey.DEFAULT;
    }

    /** The model's own checks (required fields, field validators, and those the model adds). */
    protected IValidationResultList validateForm(M argModel) {
        return (argModel instanceof BasicEditModel) ? ((BasicEditModel) argModel).validate() : new ValidationResultList();
    }
}
