// Stand-in for the absent host: the register's mode controller, which knows the station's screen state.
package dtv.pos.iframework;

import dtv.pos.iframework.ui.model.IStationModel;

public interface IModeController {
    IStationModel getStationModel();

    /** Hands the events of the register (a device's messages and responses) to the listeners of their type. */
    dtv.pos.iframework.event.IXstEventRouter getEventRouter();
}
