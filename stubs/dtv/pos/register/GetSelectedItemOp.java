// Stand-in for the absent host: asks which element of the list the screen shows is meant; the answer's data is the
// element chosen. With one element it is chosen without asking.
package dtv.pos.register;

import java.util.List;

import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.ui.model.ICombinedListModel;

public abstract class GetSelectedItemOp extends AbstractPromptOp {
    /** The element the answer chose: its data, else the list's selected element. */
    protected Object getSelectedValue(IXstEvent argEvent) {
        if (argEvent != null && argEvent.getData() != null) {
            return argEvent.getData();
        }
        ICombinedListModel<?> list = _modeProvider.get().getStationModel().getCurrentListModel();
        List<Object> selected = (list == null) ? null : list.getSelectedElements();
        return (selected == null || selected.isEmpty()) ? null : selected.get(0);
    }

    /** The elements of the list the screen shows, which the prompt offers. */
    public Object[] getShownList() {
        ICombinedListModel<?> list = _modeProvider.get().getStationModel().getCurrentListModel();
        return (list == null) ? new Object[0] : list.getModel().getElements().toArray();
    }

    /** The list's only element is chosen, as if the answer had chosen it. */
    protected IOpResponse handleItemSelection() {
        ICombinedListModel<?> list = _modeProvider.get().getStationModel().getCurrentListModel();
        XstDataAction choice = new XstDataAction();
        choice.setActionKey(XstDataActionKey.ACCEPT);
        choice.setData(list.getModel().getElements().get(0));
        return handlePromptEvent(choice);
    }
}
