// Stand-in for the absent host: the register's mode controller, which knows the station's screen state.
package dtv.pos.iframework;

import dtv.pos.iframework.ui.model.IStationModel;

public interface IModeController {
    IStationModel getStationModel();
}
