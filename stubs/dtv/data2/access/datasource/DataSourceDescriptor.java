// Stand-in for the absent host: a data source of the register and whether it is configured on.
package dtv.data2.access.datasource;

import standin.HostConfig;

public class DataSourceDescriptor {
    private final String _name;

    public DataSourceDescriptor(String argName) {
        _name = argName;
    }

    public String getName() {
        return _name;
    }

    public boolean isEnabled() {
        return Boolean.parseBoolean(HostConfig.get("DataSource." + _name + ".Enabled", String.valueOf("StorePrimary".equals(_name))));
    }
}
