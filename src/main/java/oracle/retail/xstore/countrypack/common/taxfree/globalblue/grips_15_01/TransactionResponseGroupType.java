package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransactionResponseGroupType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TransactionResponseGroupType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Full"/>
 *     &lt;enumeration value="Overview"/>
 *     &lt;enumeration value="Tourist"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransactionResponseGroupType")
@XmlEnum
public enum TransactionResponseGroupType {

    /**
     * XmlEnumValue supplies the XML text. Constant names can change without affecting the wire
     * form, but changing the quoted text changes what is read and written.
     */
    @XmlEnumValue("Full")
    FULL("Full"),
    @XmlEnumValue("Overview")
    OVERVIEW("Overview"),
    @XmlEnumValue("Tourist")
    TOURIST("Tourist");
    /**
     * Holds the exact schema text, which fromValue compares against.
     */
    private final String value;

    TransactionResponseGroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "full" does not match FULL. Unknown text throws
     * IllegalArgumentException, and null throws too because equals(null) is false.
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
