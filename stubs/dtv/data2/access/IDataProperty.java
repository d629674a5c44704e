// Stand-in for the absent host: one property row (code, type and value) of a data model.
package dtv.data2.access;

import java.math.BigDecimal;
import java.util.Date;

public interface IDataProperty {
    /** The property types, named as getType() gives them. */
    enum PropertyType {
        STRING, BIGDECIMAL, DATE, BOOLEAN;

        /** True when the name names this type (any case). */
        public boolean matches(String argName) {
            return name().equalsIgnoreCase(argName);
        }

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

    String getPropertyCode();

    void setPropertyCode(String argPropertyCode);

    String getType();

    void setType(String argType);

    String getStringValue();

    void setStringValue(String argValue);

    Date getDateValue();

    void setDateValue(Date argValue);

    BigDecimal getDecimalValue();

    void setDecimalValue(BigDecimal argValue);

    boolean getBooleanValue();

    /** The boolean value, argDefault when none is held. */
    default boolean getBooleanValue(boolean argDefault) {
        return (getPropertyValue() == null) ? argDefault : getBooleanValue();
    }

    void setBooleanValue(boolean argValue);

    /** The value held under the property's type. */
    Object getPropertyValue();
}
