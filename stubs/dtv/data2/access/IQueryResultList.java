// Stand-in for the absent host: the rows of a named query.
package dtv.data2.access;

import java.util.List;

public interface IQueryResultList<T> extends List<T> {
    Class<T> getResultClass();
}
