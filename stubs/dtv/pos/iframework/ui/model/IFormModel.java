// Stand-in for the absent host: a form the station shows: its key, its edit model and the tab chosen.
package dtv.pos.iframework.ui.model;

import dtv.pos.iframework.form.IEditModel;

public interface IFormModel {
    String getFormKey();

    IEditModel getEditModel();

    /** Which tab of the form is chosen, or null. */
    default TabSelection getSelectionModel() {
        return null;
    }

    /** The tab chosen on a form of several tabs. */
    interface TabSelection {
        String getSelectedTab();
    }
}
