// Stand-in for the absent host: the persistence manager types, read from the job's config key
// "PersistenceMgrType.<type>" (comma-separated data source names; the type's own name when unset).
package dtv.data2.access.pm;

import dtv.data2.access.config.pmtype.DataSourceLocationConfig;
import dtv.data2.access.config.pmtype.PersistenceMgrTypeDescriptor;
import standin.HostConfig;

import java.util.ArrayList;
import java.util.List;

public class PersistenceMgrTypeFactory {
    public PersistenceMgrTypeDescriptor getPersistenceMgrTypeDescriptor(String argType) {
        List<DataSourceLocationConfig> locations = new ArrayList<>();
        for (String name : HostConfig.get("PersistenceMgrType." + argType, argType).split(",")) {
            locations.add(new DataSourceLocationConfig(name.trim()));
        }
        return new PersistenceMgrTypeDescriptor(locations);
    }
}
