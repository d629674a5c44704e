// Stand-in for the absent host: objects gathered to be stored together, stored through the data factory.
package dtv.pos.framework;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IPersistable;
import dtv.pos.iframework.IPersistablesBag;

public class PersistablesBag implements IPersistablesBag {
    private final List<IPersistable> _objects = new ArrayList<>();

    @Override
    public void addObject(IPersistable argObject) {
        if (argObject != null && !_objects.contains(argObject)) {
            _objects.add(argObject);
        }
    }

    /** Adds each object of the collection. */
    public void addAllObjects(java.util.Collection<? extends IPersistable> argObjects) {
        for (IPersistable obj : argObjects) {
            addObject(obj);
        }
    }

    @Override
    public IPersistable[] getObjects() {
        return _objects.toArray(new IPersistable[0]);
    }

    @Override
    public void persist() {
        List<IPersistable> objects = new ArrayList<>(_objects);
        _objects.clear();
        for (IPersistable obj : objects) {
            DataFactory.makePersistent(obj);
        }
    }
}
