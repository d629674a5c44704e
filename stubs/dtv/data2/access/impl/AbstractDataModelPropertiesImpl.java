// Stand-in for the absent host: base of the generated property-row models; a boolean is kept as "true"/"false" text.
package dtv.data2.access.impl;

import dtv.data2.access.IDataProperty;

public abstract class AbstractDataModelPropertiesImpl extends AbstractDataModelImpl implements IDataProperty {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean getBooleanValue() {
        return Boolean.parseBoolean(getStringValue());
    }

    /** The value alone: the type is set apart, so a row copied setter by setter keeps its own. */
    @Override
    public void setBooleanValue(boolean argValue) {
        setStringValue(String.valueOf(argValue));
    }

    @Override
    public Object getPropertyValue() {
        if ("DATE".equals(getType())) {
            return getDateValue();
        }
        if ("BIGDECIMAL".equals(getType())) {
            return getDecimalValue();
        }
        if ("BOOLEAN".equals(getType())) {
            return getBooleanValue();
        }
        return getStringValue();
    }
}
