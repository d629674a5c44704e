/*
 * Binds the XML values E1 to E6 of CausaExencionType to constants whose Java names add an
 * underscore, E_1 to E_6. JAXB marshals each constant as its XmlEnumValue string, and value()
 * returns that same string.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the CausaExencionType type.
 */
@XmlType(name = "CausaExencionType")
@XmlEnum
public enum CausaExencionType {

    @XmlEnumValue("E1")
    E_1("E1"),
    @XmlEnumValue("E2")
    E_2("E2"),
    @XmlEnumValue("E3")
    E_3("E3"),
    @XmlEnumValue("E4")
    E_4("E4"),
    @XmlEnumValue("E5")
    E_5("E5"),
    @XmlEnumValue("E6")
    E_6("E6");

    private final String value;

    CausaExencionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static CausaExencionType fromValue(String v) {
        // The match is exact and case-sensitive: fromValue("E3") gives E_3, while "e3" or the Java
        // name "E_3" match nothing.
        for (CausaExencionType c : CausaExencionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
