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

    /** Two keys of one name name the same model. */
    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof ModelKey && _name.equals(((ModelKey<?>) argOther)._name);
    }

    @Override
    public int hashCode() {
        return _name.hashCode();
    }

    @Override
    public String toString() {
        return _name;
    }
}
