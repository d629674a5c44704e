// Stand-in for the absent host: told when a data source goes offline or comes back online.
package dtv.data2.access.status;

public interface IDataSourceStatusListener {
    void notifyOffline(String argDataSource);

    void notifyOnline(String argDataSource);
}
