// Stand-in for the absent host: objects gathered to be stored together.
package dtv.pos.framework;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.IPersistable;
import dtv.pos.iframework.IPersistablesBag;

public class PersistablesBag implements IPersistablesBag {
    private final List<IPersistable> _objects = new ArrayList<>();

    @Override
    public void addObject(IPersistable argObject) {
        _objects.add(argObject);
    }

    @Override
    public IPersistable[] getObjects() {
        return _objects.toArray(new IPersistable[0]);
    }
}
