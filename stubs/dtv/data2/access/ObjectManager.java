// Stand-in for the absent host: a cache of objects by id, falling back to DataFactory.
package dtv.data2.access;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectManager {
    private static final ObjectManager INSTANCE = new ObjectManager();
    private final Map<IObjectId, Object> _objects = new ConcurrentHashMap<>();

    public static ObjectManager getInstance() {
        return INSTANCE;
    }

    /** Keeps a data model under its id; other objects are not kept. */
    public void manageObject(Object argObject) {
        if (argObject instanceof IDataModel && ((IDataModel) argObject).getObjectId() != null) {
            _objects.put(((IDataModel) argObject).getObjectId(), argObject);
        }
    }

    /** The managed object of this id, else the one DataFactory finds, else null. */
    public Object getManagedObject(IObjectId argId) {
        Object o = _objects.get(argId);
        return (o != null) ? o : DataFactory.getObjectByIdNoThrow(argId);
    }
}
