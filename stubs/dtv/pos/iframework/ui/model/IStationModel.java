// Stand-in for the absent host: what the station's screen shows.
package dtv.pos.iframework.ui.model;

import dtv.pos.iframework.type.ModelKey;

public interface IStationModel {
    /** The key of the form shown, or null. */
    String getActiveFormKey();

    /** Makes the model of that key the list the screen shows. */
    void setCurrentListModel(ModelKey<?> argKey);

    /** The model the station keeps under that key, or null. */
    <T> T getModel(ModelKey<T> argKey);
}
