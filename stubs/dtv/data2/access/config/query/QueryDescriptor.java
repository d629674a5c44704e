// Stand-in for the absent host: a named query's result fields and their types.
package dtv.data2.access.config.query;

import dtv.data2.access.FieldDataType;

public class QueryDescriptor {
    private final String _name;
    private final String[] _resultFields;
    private final FieldDataType[] _resultFieldTypes;

    public QueryDescriptor(String argName, String[] argResultFields, FieldDataType[] argResultFieldTypes) {
        _name = argName;
        _resultFields = argResultFields;
        _resultFieldTypes = argResultFieldTypes;
    }

    public String getName() {
        return _name;
    }

    public String[] getResultFields() {
        return _resultFields.clone();
    }

    public FieldDataType[] getResultFieldTypes() {
        return _resultFieldTypes.clone();
    }
}
