// Stand-in for the absent host: a named update or delete query; DataFactory.makePersistent runs it.
package dtv.data2.access.query;

import java.util.Map;

public class QueryRequest {
    private final String _queryName;
    private final Map<String, Object> _params;

    public QueryRequest(String argQueryName, Map<String, Object> argParams) {
        _queryName = argQueryName;
        _params = argParams;
    }

    public String getQueryName() {
        return _queryName;
    }

    public Map<String, Object> getParams() {
        return _params;
    }
}
