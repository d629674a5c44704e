/*
 * Lists the four response detail levels written in XML as Full, Overview, Tourist and
 * EnhancedOverview, each mapped to a Java constant.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransactionResponseGroupType")
@XmlEnum
public enum TransactionResponseGroupType {

    @XmlEnumValue("Full")
    FULL("Full"),
    @XmlEnumValue("Overview")
    OVERVIEW("Overview"),
    @XmlEnumValue("Tourist")
    TOURIST("Tourist"),
    @XmlEnumValue("EnhancedOverview")
    ENHANCED_OVERVIEW("EnhancedOverview");
    private final String value;

    TransactionResponseGroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match. For example, "Overview" gives
     * OVERVIEW, while "overview" or null throws IllegalArgumentException.
     */
    public static TransactionResponseGroupType fromValue(String v) {
        for (TransactionResponseGroupType c: TransactionResponseGroupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
