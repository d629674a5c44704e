package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_Exportacion.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="c_Exportacion">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="01"/>
 *     &lt;enumeration value="02"/>
 *     &lt;enumeration value="03"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "c_Exportacion", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CExportacion {

    /**
     * Each constant's XmlEnumValue text is what JAXB reads and writes. It must stay identical to
     * the constructor argument, or marshalling and fromValue will disagree.
     */
    @XmlEnumValue("01")
    VALUE_1("01"),

    @XmlEnumValue("02")
    VALUE_2("02"),

    @XmlEnumValue("03")
    VALUE_3("03");

    private final String value;

    /**
     * Constructor for creating an object
     * 
     * @param v value of the Object
     */
    CExportacion(String v) {
        this.value = v;
    }

    /**
     * Returns the string value of the object
     * 
     * @return string value of the object
     */
    public String value() {
        return this.value;
    }

    /**
     * Returns the object for the object value given
     * 
     * @param v value of the Object
     * @return object for the object value
     */
    public static CExportacion fromValue(String v) {
        // Linear scan over the three constants. The match is exact and case-sensitive, so "1" or "
        // 01" matches nothing.
        for (CExportacion c : CExportacion.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown code, or null, ends here instead of returning null, with the given text as
        // the message.
        throw new IllegalArgumentException(v);
    }

}
