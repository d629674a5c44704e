// Stand-in for the absent host: a persistent business object.
package dtv.data2.access;

import java.io.Serializable;

public interface IDataModel extends Serializable, IPersistable {
    IObjectId getObjectId();

    /** The id's string form. */
    String getObjectIdAsString();

    /** Keeps a savepoint that rollbackChanges returns to. */
    void startTransaction();

    void rollbackChanges();

    void commitTransaction();

    Object getValue(String argFieldId);

    void setValue(String argFieldId, Object argValue);
}
