/*
 * Maps the three codes allowed in TipoNoExenta onto Java constants, with @XmlEnumValue giving the
 * XML text for each one.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the TipoOperacionSujetaNoExentaType type.
 */
@XmlType(name = "TipoOperacionSujetaNoExentaType")
@XmlEnum
public enum TipoOperacionSujetaNoExentaType {

    @XmlEnumValue("S1")
    S_1("S1"),
    @XmlEnumValue("S2")
    S_2("S2"),
    @XmlEnumValue("S3")
    S_3("S3");

    private final String value;

    TipoOperacionSujetaNoExentaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static TipoOperacionSujetaNoExentaType fromValue(String v) {
        // Scans every constant and compares the stored text exactly. fromValue("S2") returns S_2,
        // while "s2", "S_2" or null match nothing and reach the throw.
        for (TipoOperacionSujetaNoExentaType c : TipoOperacionSujetaNoExentaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
