// Stand-in for the absent host: one property (code, type and value) of a host data-transfer object.
package com.oracle.xstore.cleandto;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractDTOPropertiesImpl {
    /** The property types, named as getType() gives them. */
    public enum PropertyType {
        STRING, BIGDECIMAL, DATE, BOOLEAN;

        /** The type of that name (any case), null for none. */
        public static PropertyType forName(String argName) {
            for (PropertyType type : values()) {
                if (type.name().equalsIgnoreCase(argName)) {
                    return type;
                }
            }
            return null;
        }
    }

    private String _propertyCode;
    private String _type;
    private String _stringValue;
    private BigDecimal _decimalValue;
    private Date _dateValue;
    private Boolean _booleanValue;

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    public String getType() {
        return _type;
    }

    public void setType(String argType) {
        _type = argType;
    }

    public String getStringValue() {
        return _stringValue;
    }

    public void setStringValue(String argValue) {
        _stringValue = argValue;
    }

    public BigDecimal getDecimalValue() {
        return _decimalValue;
    }

    public void setDecimalValue(BigDecimal argValue) {
        _decimalValue = argValue;
    }

    public Date getDateValue() {
        return _dateValue;
    }

    public void setDateValue(Date argValue) {
        _dateValue = argValue;
    }

    public boolean getBooleanValue(boolean argDefault) {
        return (_booleanValue == null) ? argDefault : _booleanValue;
    }

    public void setBooleanValue(Boolean argValue) {
        _booleanValue = argValue;
    }
}
