// Stand-in for the absent host: what the station's screen shows.
package dtv.pos.iframework.ui.model;

import dtv.pos.iframework.type.ModelKey;

public interface IStationModel {
    /** The key of the form shown, or null. */
    String getActiveFormKey();

    /** Makes the model of that key the list the screen shows. */
    void setCurrentListModel(ModelKey<?> argKey);

    /** Makes the model of that key the one the primary form shows. */
    void setPrimaryFormModelKey(String argKey);

    /** The list the screen shows. */
    dtv.ui.model.ICombinedListModel getCurrentListModel();

    /** Keeps the list model under that key. */
    void setListModel(ModelKey argKey, Object argModel);

    /** The model the station keeps under that key, or null. */
    <T> T getModel(ModelKey<T> argKey);

    /** The key of the form model the primary form shows. */
    String getPrimaryFormModelKey();

    /** The form of that key the station keeps (the last one shown of that key), or null. */
    IFormModel getFormModel(String argFormKey);

    /** The edit model of the form of that key, or null. */
    <T> T getEditModel(String argFormKey);
}
