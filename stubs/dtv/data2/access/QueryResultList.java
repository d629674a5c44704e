// Stand-in for the absent host: the rows of a named query, in a list.
package dtv.data2.access;

import java.util.ArrayList;

public class QueryResultList<T> extends ArrayList<T> implements IQueryResultList<T> {
    private static final long serialVersionUID = 1L;
    private final Class<T> _resultClass;

    public QueryResultList(Class<T> argResultClass) {
        _resultClass = argResultClass;
    }

    @Override
    public Class<T> getResultClass() {
        return _resultClass;
    }
}
