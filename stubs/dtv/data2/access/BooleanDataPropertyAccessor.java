// Stand-in for the absent host: a named yes/no property; false when unset.
package dtv.data2.access;

public class BooleanDataPropertyAccessor<T> extends AbstractDataPropertyAccessor<T> {
    public BooleanDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        super(argTargetType, argPropertyCode);
    }

    public boolean getValue(IHasDataProperty<?> argTarget) {
        return argTarget.getBooleanProperty(getPropertyCode(), false);
    }

    /** The value, or the default when the target has no such property. */
    public Boolean getValue(IHasDataProperty<?> argTarget, Boolean argDefault) {
        return (argTarget.getProperty(getPropertyCode()) == null) ? argDefault : argTarget.getBooleanProperty(getPropertyCode(), false);
    }

    public void setValue(IHasDataProperty<?> argTarget, boolean argValue) {
        argTarget.setBooleanProperty(getPropertyCode(), argValue);
    }
}
