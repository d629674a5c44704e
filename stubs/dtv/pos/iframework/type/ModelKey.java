// Stand-in for the absent host: the typed name of a form model the host keeps.
package dtv.pos.iframework.type;

public class ModelKey<T> {
    private final String _name;

    public ModelKey(String argName) {
        _name = argName;
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
