// Stand-in for the absent host: what the station's screen shows.
package dtv.pos.iframework.ui.model;

public interface IStationModel {
    /** The key of the form shown, or null. */
    String getActiveFormKey();
}
