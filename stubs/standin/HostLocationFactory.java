// Stand-in for the absent host: finds stores among the host objects the data factory holds; a store's workstations are config key Workstations.<retail location id> (comma-separated ids; this register's WorkstationId by default).
package standin;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.ILocationFactory;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.IWorkstation;
import dtv.xst.dao.loc.RetailLocationId;

public class HostLocationFactory extends dtv.pos.common.LocationFactory implements ILocationFactory {
    @Override
    public IRetailLocation getStoreById(long argRetailLocationId) {
        RetailLocationId id = new RetailLocationId();
        id.setOrganizationId(dtv.pos.common.ConfigurationMgr.getOrganizationId());
        id.setRetailLocationId(argRetailLocationId);
        return DataFactory.getObjectByIdNoThrow(id);
    }

    @Override
    public List<IWorkstation> getWorkstations(IRetailLocation argStore) {
        List<IWorkstation> workstations = new ArrayList<>();
        if (argStore == null) {
            return workstations;
        }
        String ids = HostConfig.get("Workstations." + argStore.getRetailLocationId(), HostConfig.get("WorkstationId", "1"));
        for (String id : ids.split(",")) {
            IWorkstation workstation = HostObjects.create(IWorkstation.class);
            workstation.setValue("retailLocationId", argStore.getRetailLocationId());
            workstation.setValue("workstationId", Long.parseLong(id.trim()));
            workstations.add(workstation);
        }
        return workstations;
    }
}
