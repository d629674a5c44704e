/*
 * Binds the XML values Correcto, AceptadoConErrores and Incorrecto to upper-case constants. Two of
 * these strings also occur in EstadoEnvioType, but the two enums are separate types, so their
 * constants cannot be swapped.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the EstadoRegistroType type.
 */
@XmlType(name = "EstadoRegistroType")
@XmlEnum
public enum EstadoRegistroType {

    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),
    @XmlEnumValue("AceptadoConErrores")
    ACEPTADO_CON_ERRORES("AceptadoConErrores"),
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");

    private final String value;

    EstadoRegistroType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown values throw IllegalArgumentException.
     */
    public static EstadoRegistroType fromValue(String v) {
        // fromValue("AceptadoConErrores") returns ACEPTADO_CON_ERRORES; the match is exact and
        // case-sensitive.
        for (EstadoRegistroType c : EstadoRegistroType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
