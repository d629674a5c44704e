package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_ObjetoImp.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="c_ObjetoImp">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="01"/>
 *     &lt;enumeration value="02"/>
 *     &lt;enumeration value="03"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "c_ObjetoImp", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CObjetoImp {

    /**
     * The annotation text and the constructor argument must match the schema codes, so that JAXB
     * and fromValue agree on each constant.
     */
    @XmlEnumValue("01")
    VALUE_1("01"),

    @XmlEnumValue("02")
    VALUE_2("02"),

    @XmlEnumValue("03")
    VALUE_3("03");
    private final String value;

    CObjetoImp(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. Any code outside 01 to 03, including null, throws
     * IllegalArgumentException.
     */
    public static CObjetoImp fromValue(String v) {
        for (CObjetoImp c : CObjetoImp.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
