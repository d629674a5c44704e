// Stand-in for the absent host: a named decimal property.
package dtv.data2.access;

import java.math.BigDecimal;

public class DecimalDataPropertyAccessor<T> extends AbstractDataPropertyAccessor<T> {
    public DecimalDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        super(argTargetType, argPropertyCode);
    }

    public BigDecimal getValue(IHasDataProperty<?> argTarget) {
        return argTarget.getDecimalProperty(getPropertyCode());
    }

    public BigDecimal getValue(IHasDataProperty<?> argTarget, BigDecimal argDefault) {
        BigDecimal value = argTarget.getDecimalProperty(getPropertyCode());
        return (value == null) ? argDefault : value;
    }

    public void setValue(IHasDataProperty<?> argTarget, BigDecimal argValue) {
        argTarget.setDecimalProperty(getPropertyCode(), argValue);
    }
}
