// Stand-in for the absent host: the typed name of a value kept in a scope.
package dtv.pos.framework.scope;

public class ValueKey<T> {
    private final Class<T> _type;
    private final String _name;

    public ValueKey(Class<T> argType, String argName) {
        _type = argType;
        _name = argName;
    }

    public Class<T> getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof ValueKey && _name.equals(((ValueKey<?>) argOther)._name);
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
