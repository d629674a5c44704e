// Stand-in for the absent host: the status of each data source, read from the job's config key
// "DataSourceStatus.<data source name>" (ONLINE or OFFLINE; ONLINE when unset).
package dtv.data2.access.status;

import dtv.data2.access.pm.PersistenceManagerStatus;
import standin.HostConfig;

public class StatusMgr {
    private static final StatusMgr INSTANCE = new StatusMgr();

    public static StatusMgr getInstance() {
        return INSTANCE;
    }

    public PersistenceManagerStatus getDataSourceStatus(String argDataSourceName) {
        return PersistenceManagerStatus.valueOf(HostConfig.get("DataSourceStatus." + argDataSourceName, "ONLINE"));
    }

    /** The stand-in's data sources keep the status of the config; no change is ever told. */
    public void registerStatusListener(IDataSourceStatusListener argListener) {
    }

    public boolean isOnline(String argDataSourceName) {
        return getDataSourceStatus(argDataSourceName) == PersistenceManagerStatus.ONLINE;
    }
}
