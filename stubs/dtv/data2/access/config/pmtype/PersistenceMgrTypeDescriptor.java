// Stand-in for the absent host: the data sources of one persistence manager type.
package dtv.data2.access.config.pmtype;

import java.util.List;

public class PersistenceMgrTypeDescriptor {
    private final List<DataSourceLocationConfig> _onlineLookupLocations;

    public PersistenceMgrTypeDescriptor(List<DataSourceLocationConfig> argOnlineLookupLocations) {
        _onlineLookupLocations = argOnlineLookupLocations;
    }

    /** The data sources looked up while online, first one first. */
    public List<DataSourceLocationConfig> getOnlineLookupLocations() {
        return _onlineLookupLocations;
    }
}
