// Stand-in for the absent host: a rule that shows or hides an action of a form; it sees the form's edit model.
package dtv.pos.framework.action.access;

import dtv.pos.iframework.form.IEditModel;

public abstract class AbstractFormVisibilityRule extends AbstractVisibilityRule {
    /** The edit model of the form the station shows, or null. */
    protected IEditModel getCurrentEditModel() {
        return _modeProvider.get().getStationModel().getEditModel(
            _modeProvider.get().getStationModel().getActiveFormKey());
    }
}
