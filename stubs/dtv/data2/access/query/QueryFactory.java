// Stand-in for the absent host: the named queries' descriptions, read from the columns their SQL returns.
package dtv.data2.access.query;

import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.FieldDataType;
import dtv.data2.access.config.query.QueryDescriptor;

public class QueryFactory {
    public QueryDescriptor getQueryDescriptor(String argQueryName) {
        Map<String, Integer> columns = DataFactory.describeQuery(argQueryName);
        return new QueryDescriptor(argQueryName, columns.keySet().toArray(new String[0]),
                columns.values().stream().map(FieldDataType::forSqlType).toArray(FieldDataType[]::new));
    }
}
