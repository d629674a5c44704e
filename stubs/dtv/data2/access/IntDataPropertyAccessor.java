// Stand-in for the absent host: a named whole-number property, kept as a decimal value.
package dtv.data2.access;

import java.math.BigDecimal;

public class IntDataPropertyAccessor<T> extends AbstractDataPropertyAccessor<T> {
    public IntDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        super(argTargetType, argPropertyCode);
    }

    public int getValue(IHasDataProperty<?> argTarget) {
        return getValue(argTarget, 0);
    }

    public int getValue(IHasDataProperty<?> argTarget, int argDefault) {
        BigDecimal value = argTarget.getDecimalProperty(getPropertyCode());
        return (value == null) ? argDefault : value.intValue();
    }

    public void setValue(IHasDataProperty<?> argTarget, int argValue) {
        argTarget.setDecimalProperty(getPropertyCode(), BigDecimal.valueOf(argValue));
    }
}
