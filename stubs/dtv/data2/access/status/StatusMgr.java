// Stand-in for the absent host: the status of each data source, read from the job's config key
// "DataSourceStatus.<data source name>" (ONLINE or OFFLINE; ONLINE when unset).
package dtv.data2.access.status;

import dtv.data2.access.pm.PersistenceManagerStatus;
import standin.HostConfig;

public class StatusMgr {
    private static final StatusMgr INSTANCE = new StatusMgr();

    private final java.util.List<IDataSourceStatusListener> _listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static StatusMgr getInstance() {
        return INSTANCE;
    }

    public PersistenceManagerStatus getDataSourceStatus(String argDataSourceName) {
        return PersistenceManagerStatus.valueOf(HostConfig.get("DataSourceStatus." + argDataSourceName, "ONLINE"));
    }

    /** Told of each change of status that {@link #setDataSourceStatus} makes (the listeners of this run only). */
    public void registerStatusListener(IDataSourceStatusListener argListener) {
        _listeners.add(argListener);
    }

    /** A data source goes offline or comes back online, as the host's persistence finds it: each listener is told. */
    public void setDataSourceStatus(String argDataSourceName, PersistenceManagerStatus argStatus) {
        HostConfig.set("DataSourceStatus." + argDataSourceName, argStatus.name());
        for (IDataSourceStatusListener listener : _listeners) {
            if (argStatus == PersistenceManagerStatus.ONLINE) {
                listener.notifyOnline(argDataSourceName);
            }
            else {
                listener.notifyOffline(argDataSourceName);
            }
        }
    }

    /** A new run's host: the listeners of an earlier run are dropped. */
    public void clearListeners() {
        _listeners.clear();
    }

    public boolean isOnline(String argDataSourceName) {
        return getDataSourceStatus(argDataSourceName) == PersistenceManagerStatus.ONLINE;
    }
}
