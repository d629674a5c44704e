// Stand-in for the absent host: base of the ops that show a list to choose from.
package dtv.pos.framework.op;

import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

public abstract class AbstractListPromptOp extends AbstractPromptOp {
    /** The op is in this state while it shows that the list is empty. */
    protected static final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    private Object[] _shownList = new Object[0];

    /** The entries to choose from. */
    protected abstract Object[] getPromptList(IXstEvent argEvent);

    /** The prompt shown instead of an empty list (a PromptKey or its name); without one the op completes. */
    protected Object getEmptyListPromptKey() {
        return null;
    }

    /** The entries shown selected when the list opens; none by default. */
    protected Integer[] getSelectedIndices(Object[] argList) {
        return new Integer[0];
    }

    /** Whether a list of one entry is shown; else that entry is taken. */
    protected boolean showListIfOne() {
        return false;
    }

    /** The entries of the list last shown, as the user sees them. */
    public Object[] getShownList() {
        return _shownList.clone();
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        Object[] list = getPromptList(argEvent);
        _shownList = (list == null) ? new Object[0] : list;
        if (_shownList.length == 0) {
            if (getEmptyListPromptKey() == null) {
                return HELPER.completeResponse();
            }
            setOpState(SHOWING_ERROR);
            return HELPER.getPromptResponse(String.valueOf(getEmptyListPromptKey()), getPromptArgs(argEvent));
        }
        if (_shownList.length == 1 && !showListIfOne()) {
            Object only = _shownList[0];
            return handlePromptResponse(new IXstEvent() {
                @Override
                public Object getData() {
                    return only;
                }
            });
        }
        return super.handleInitialState(argEvent);
    }

    /** The answer to the empty-list prompt leaves the op. */
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        if (SHOWING_ERROR.equals(getOpState()) && !(argEvent instanceof IXstDataAction)) {
            return HELPER.getBackupResponse();
        }
        return super.handlePromptEvent(argEvent);
    }
}
