// Stand-in for the absent host: a data source of the register and whether it is configured on.
package dtv.data2.access.datasource;

import standin.HostConfig;

public class DataSourceDescriptor {
    private final String _name;

    public DataSourceDescriptor(String argName) {
        _name = argName;
    }

    /** Asks whether the data source answers (its status in config). */
    public IPing getPing() {
        return () -> dtv.data2.access.status.StatusMgr.getInstance().isOnline(_name);
    }

    /** A check that the data source answers. */
    public interface IPing {
        boolean ping();
    }

    public String getName() {
        return _name;
    }

    public boolean isEnabled() {
        return Boolean.parseBoolean(HostConfig.get("DataSource." + _name + ".Enabled", String.valueOf("StorePrimary".equals(_name))));
    }
}
