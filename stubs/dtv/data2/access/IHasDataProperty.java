// Stand-in for the absent host: a data model with property rows.
package dtv.data2.access;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IHasDataProperty<P extends IDataProperty> {
    List<P> getProperties();

    void setProperties(List<P> argProperties);

    /** The property of this code, or null. */
    P getProperty(String argPropertyCode);

    String getStringProperty(String argPropertyCode);

    /** The property's text, or the default when there is none. */
    default String getStringProperty(String argPropertyCode, String argDefault) {
        String value = getStringProperty(argPropertyCode);
        return (value == null) ? argDefault : value;
    }

    void setStringProperty(String argPropertyCode, String argValue);

    boolean getBooleanProperty(String argPropertyCode);

    boolean getBooleanProperty(String argPropertyCode, boolean argDefault);

    void setBooleanProperty(String argPropertyCode, boolean argValue);

    Date getDateProperty(String argPropertyCode);

    void setDateProperty(String argPropertyCode, Date argValue);

    BigDecimal getDecimalProperty(String argPropertyCode);

    void setDecimalProperty(String argPropertyCode, BigDecimal argValue);
}
