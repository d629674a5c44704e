// Stand-in for the absent host: finds stores among the host objects the data factory holds.
package standin;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.ILocationFactory;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.RetailLocationId;

public class HostLocationFactory implements ILocationFactory {
    @Override
    public IRetailLocation getStoreById(long argRetailLocationId) {
        RetailLocationId id = new RetailLocationId();
        id.setOrganizationId(dtv.pos.common.ConfigurationMgr.getOrganizationId());
        id.setRetailLocationId(argRetailLocationId);
        return DataFactory.getObjectByIdNoThrow(id);
    }
}
