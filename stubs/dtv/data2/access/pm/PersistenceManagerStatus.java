// Stand-in for the absent host: whether a data source can be reached.
package dtv.data2.access.pm;

public enum PersistenceManagerStatus {
    ONLINE, OFFLINE
}
