// Stand-in for the absent host: one data source a persistence manager type reads from.
package dtv.data2.access.config.pmtype;

public class DataSourceLocationConfig {
    private final String _dataSourceName;

    public DataSourceLocationConfig(String argDataSourceName) {
        _dataSourceName = argDataSourceName;
    }

    public String getDataSourceName() {
        return _dataSourceName;
    }
}
