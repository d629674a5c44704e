/*
 * Binds the nine XML values of ClaveTipoFacturaType, F1 to F4 and R1 to R5, to constants with an
 * underscore before the digit. JAXB marshals each constant as its XmlEnumValue string, the same
 * string value() returns.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ClaveTipoFacturaType type.
 */
@XmlType(name = "ClaveTipoFacturaType")
@XmlEnum
public enum ClaveTipoFacturaType {

    @XmlEnumValue("F1")
    F_1("F1"),
    @XmlEnumValue("F2")
    F_2("F2"),
    @XmlEnumValue("F3")
    F_3("F3"),
    @XmlEnumValue("F4")
    F_4("F4"),
    @XmlEnumValue("R1")
    R_1("R1"),
    @XmlEnumValue("R2")
    R_2("R2"),
    @XmlEnumValue("R3")
    R_3("R3"),
    @XmlEnumValue("R4")
    R_4("R4"),
    @XmlEnumValue("R5")
    R_5("R5");

    private final String value;

    ClaveTipoFacturaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static ClaveTipoFacturaType fromValue(String v) {
        // Checks all nine constants in declaration order: fromValue("R2") returns R_2, while "F5"
        // matches none and throws.
        for (ClaveTipoFacturaType c : ClaveTipoFacturaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
