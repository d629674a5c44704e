// Stand-in for the absent host: one property row (code, type and value) of a data model.
package dtv.data2.access;

import java.math.BigDecimal;
import java.util.Date;

public interface IDataProperty {
    /** The property types, named as getType() gives them. */
    enum PropertyType {
        STRING, BIGDECIMAL, DATE, BOOLEAN;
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

    void setBooleanValue(boolean argValue);

    /** The value held under the property's type. */
    Object getPropertyValue();
}
