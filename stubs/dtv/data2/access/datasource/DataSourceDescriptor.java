// Stand-in for the absent host: data source descriptor.
package dtv.data2.access.datasource;

public class DataSourceDescriptor {
}
