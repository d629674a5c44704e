// Stand-in for the absent host: register states; the state of workstation W of store S is config key WorkstationState.S.W (OPEN or CLOSED, CLOSED by default).
package dtv.pos.framework.systemcycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dtv.pos.iframework.ILocationFactory;
import dtv.xst.dao.loc.IWorkstation;
import standin.HostConfig;

public class SystemCycleHelper {
    @Inject
    private ILocationFactory _locationFactory;

    /** The store's registers that are not closed. */
    public List<IWorkstation> getNonClosedWorkStations(int argRetailLocationId) {
        List<IWorkstation> open = new ArrayList<>();
        for (IWorkstation workstation : _locationFactory.getWorkstations(_locationFactory.getStoreById(argRetailLocationId))) {
            if (!checkWorkStationIs(WorkstationStateType.CLOSED, argRetailLocationId, workstation.getWorkstationId())) {
                open.add(workstation);
            }
        }
        return open;
    }

    public boolean checkWorkStationIs(WorkstationStateType argState, long argRetailLocationId, long argWorkstationId) {
        return argState.name().equalsIgnoreCase(
            HostConfig.get("WorkstationState." + argRetailLocationId + "." + argWorkstationId, WorkstationStateType.CLOSED.name()));
    }
}
