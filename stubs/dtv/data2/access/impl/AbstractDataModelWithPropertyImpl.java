// Stand-in for the absent host: base of the generated models that own property rows; typed property access by code.
package dtv.data2.access.impl;

import dtv.data2.access.IDataProperty;
import dtv.data2.access.IHasDataProperty;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractDataModelWithPropertyImpl<P extends IDataProperty> extends AbstractDataModelImpl
        implements IHasDataProperty<P> {
    private static final long serialVersionUID = 1L;

    /** Creates a property row of this code, keyed on this model. */
    protected abstract P newProperty(String argPropertyCode);

    @Override
    public P getProperty(String argPropertyCode) {
        for (P p : getProperties()) {
            if (p.getPropertyCode() != null && p.getPropertyCode().equals(argPropertyCode)) {
                return p;
            }
        }
        return null;
    }

    /** The property of this code, added to the list when it is missing. */
    private P getOrAddProperty(String argPropertyCode) {
        P p = getProperty(argPropertyCode);
        if (p == null) {
            p = newProperty(argPropertyCode);
            getProperties().add(p);
        }
        return p;
    }

    @Override
    public String getStringProperty(String argPropertyCode) {
        P p = getProperty(argPropertyCode);
        return (p == null) ? null : p.getStringValue();
    }

    @Override
    public void setStringProperty(String argPropertyCode, String argValue) {
        P p = getOrAddProperty(argPropertyCode);
        p.setType("STRING");
        p.setStringValue(argValue);
    }

    @Override
    public boolean getBooleanProperty(String argPropertyCode) {
        return getBooleanProperty(argPropertyCode, false);
    }

    @Override
    public boolean getBooleanProperty(String argPropertyCode, boolean argDefault) {
        P p = getProperty(argPropertyCode);
        return (p == null) ? argDefault : p.getBooleanValue();
    }

    @Override
    public void setBooleanProperty(String argPropertyCode, boolean argValue) {
        P p = getOrAddProperty(argPropertyCode);
        p.setType("BOOLEAN");
        p.setBooleanValue(argValue);
    }

    @Override
    public Date getDateProperty(String argPropertyCode) {
        P p = getProperty(argPropertyCode);
        return (p == null) ? null : p.getDateValue();
    }

    @Override
    public void setDateProperty(String argPropertyCode, Date argValue) {
        P p = getOrAddProperty(argPropertyCode);
        p.setType("DATE");
        p.setDateValue(argValue);
    }

    @Override
    public BigDecimal getDecimalProperty(String argPropertyCode) {
        P p = getProperty(argPropertyCode);
        return (p == null) ? null : p.getDecimalValue();
    }

    @Override
    public void setDecimalProperty(String argPropertyCode, BigDecimal argValue) {
        P p = getOrAddProperty(argPropertyCode);
        p.setType("BIGDECIMAL");
        p.setDecimalValue(argValue);
    }
}
