// Stand-in for the absent host: data source factory.
package dtv.data2.access.datasource;

public class DataSourceFactory {
}
