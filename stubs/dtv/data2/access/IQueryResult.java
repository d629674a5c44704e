// Stand-in for the absent host: one row of a named query's result.
package dtv.data2.access;

import java.io.Serializable;

public interface IQueryResult extends Serializable {
    /** The value of a result column, by its name in any case. */
    Object get(String argFieldName);

    IObjectId getObjectId();
}
