// Stand-in for the absent host: base of the query result rows; keeps every column by name, besides the subclass's setters.
package dtv.data2.access;

import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractQueryResult implements IQueryResult {
    private static final long serialVersionUID = 1L;
    private final Map<String, Object> _fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public Object get(String argFieldName) {
        return _fields.get(argFieldName);
    }

    void put(String argFieldName, Object argValue) {
        _fields.put(argFieldName, argValue);
    }

    @Override
    public IObjectId getObjectId() {
        return getObjectIdImpl();
    }

    protected abstract IObjectId getObjectIdImpl();

    @Override
    public String toString() {
        return getClass().getSimpleName() + _fields;
    }
}
