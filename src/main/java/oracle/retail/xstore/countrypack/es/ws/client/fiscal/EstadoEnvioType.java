/*
 * Binds the three XML values of EstadoEnvioType, Correcto, ParcialmenteCorrecto and Incorrecto, to
 * upper-case constants that separate words with underscores. JAXB reads and writes the
 * XmlEnumValue string, not the Java name.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the EstadoEnvioType type.
 */
@XmlType(name = "EstadoEnvioType")
@XmlEnum
public enum EstadoEnvioType {

    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),
    @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");

    private final String value;

    EstadoEnvioType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static EstadoEnvioType fromValue(String v) {
        // fromValue("ParcialmenteCorrecto") returns PARCIALMENTE_CORRECTO, but the Java name
        // "PARCIALMENTE_CORRECTO" matches nothing and throws.
        for (EstadoEnvioType c : EstadoEnvioType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
