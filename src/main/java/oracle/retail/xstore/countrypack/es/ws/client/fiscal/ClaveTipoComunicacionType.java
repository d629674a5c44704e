/*
 * Binds the three XML values A0, A1 and A4 of ClaveTipoComunicacionType to constants A_0, A_1 and
 * A_4. JAXB marshals a constant as its XmlEnumValue string, which value() also returns.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ClaveTipoComunicacionType type.
 */
@XmlType(name = "ClaveTipoComunicacionType")
@XmlEnum
public enum ClaveTipoComunicacionType {

    @XmlEnumValue("A0")
    A_0("A0"),
    @XmlEnumValue("A1")
    A_1("A1"),
    @XmlEnumValue("A4")
    A_4("A4");

    private final String value;

    ClaveTipoComunicacionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static ClaveTipoComunicacionType fromValue(String v) {
        // fromValue("A4") returns A_4. A null argument matches no constant, because equals(null)
        // is false, so it also throws.
        for (ClaveTipoComunicacionType c : ClaveTipoComunicacionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
