// Stand-in for the absent host: the data sources of the register (config key DataSource.<name>.Enabled; StorePrimary by default on, any other off).
package dtv.data2.access.datasource;

public class DataSourceFactory {
    private static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public static DataSourceFactory getInstance() {
        return INSTANCE;
    }

    public DataSourceDescriptor getDataSourceDescriptor(String argName) {
        return new DataSourceDescriptor(argName);
    }
}
