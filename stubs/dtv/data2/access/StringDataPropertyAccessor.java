// Stand-in for the absent host: a named text property.
package dtv.data2.access;

public class StringDataPropertyAccessor<T> extends AbstractDataPropertyAccessor<T> {
    public StringDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        super(argTargetType, argPropertyCode);
    }

    public String getValue(IHasDataProperty<?> argTarget) {
        return argTarget.getStringProperty(getPropertyCode());
    }

    /** The value, or the default when there is none. */
    public String getValue(IHasDataProperty<?> argTarget, String argDefault) {
        return argTarget.getStringProperty(getPropertyCode(), argDefault);
    }

    public void setValue(IHasDataProperty<?> argTarget, String argValue) {
        argTarget.setStringProperty(getPropertyCode(), argValue);
    }
}
