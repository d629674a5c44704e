// Stand-in for the absent host: a named date property.
package dtv.data2.access;

import java.util.Date;

public class DateDataPropertyAccessor<T> extends AbstractDataPropertyAccessor<T> {
    public DateDataPropertyAccessor(Class<T> argTargetType, String argPropertyCode) {
        super(argTargetType, argPropertyCode);
    }

    public Date getValue(IHasDataProperty<?> argTarget) {
        return argTarget.getDateProperty(getPropertyCode());
    }

    public void setValue(IHasDataProperty<?> argTarget, Date argValue) {
        argTarget.setDateProperty(getPropertyCode(), argValue);
    }
}
