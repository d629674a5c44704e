/*
 * Lists the two transmission format codes as an XML-bound enum, pairing each constant with its
 * exact text.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The transmission format: to a public administration or to private parties.
 */
@XmlType(name = "FormatoTrasmissioneType")
@XmlEnum
public enum FormatoTrasmissioneType {

    @XmlEnumValue("FPA12")
    FPA_12("FPA12"),
    @XmlEnumValue("FPR12")
    FPR_12("FPR12");

    private final String value;

    FormatoTrasmissioneType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose text equals v exactly.
     * An unknown, differently cased or null value ends in IllegalArgumentException.
     */
    public static FormatoTrasmissioneType fromValue(String v) {
        for (FormatoTrasmissioneType c : FormatoTrasmissioneType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
