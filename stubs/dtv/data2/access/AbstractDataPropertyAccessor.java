// Stand-in for the absent host: reads and writes one named property of an object with property rows.
package dtv.data2.access;

public abstract class AbstractDataPropertyAccessor<T> {
    private final String _propertyCode;

    /** The target type names what the property belongs to; any object with property rows is accepted. */
    protected AbstractDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    public String getKey() {
        return getPropertyCode();
    }

    public String getPropertyCode() {
        return _propertyCode;
    }
}
