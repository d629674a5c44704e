// Stand-in for the absent host: a map key that names the type of its value.
package dtv.util;

import java.util.Map;
import java.util.Objects;

public class TypeSafeMapKey<T> {
    private final String _name;
    private final Class<T> _type;

    public TypeSafeMapKey(String argName, Class<T> argType) {
        _name = argName;
        _type = argType;
    }

    /** The value of this key in the map, or null. */
    public T retrieve(Map<? extends TypeSafeMapKey<?>, ?> argMap) {
        return _type.cast(argMap.get(this));
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof TypeSafeMapKey && _name.equals(((TypeSafeMapKey<?>) argOther)._name)
                && Objects.equals(_type, ((TypeSafeMapKey<?>) argOther)._type);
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
