package oracle.retail.xstore.countrypack.mx.cfdi.v33;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_RegimenFiscal.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="c_RegimenFiscal"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="601"/&gt;
 *     &lt;enumeration value="603"/&gt;
 *     &lt;enumeration value="605"/&gt;
 *     &lt;enumeration value="606"/&gt;
 *     &lt;enumeration value="608"/&gt;
 *     &lt;enumeration value="609"/&gt;
 *     &lt;enumeration value="610"/&gt;
 *     &lt;enumeration value="611"/&gt;
 *     &lt;enumeration value="612"/&gt;
 *     &lt;enumeration value="614"/&gt;
 *     &lt;enumeration value="616"/&gt;
 *     &lt;enumeration value="620"/&gt;
 *     &lt;enumeration value="621"/&gt;
 *     &lt;enumeration value="622"/&gt;
 *     &lt;enumeration value="623"/&gt;
 *     &lt;enumeration value="624"/&gt;
 *     &lt;enumeration value="628"/&gt;
 *     &lt;enumeration value="607"/&gt;
 *     &lt;enumeration value="629"/&gt;
 *     &lt;enumeration value="630"/&gt;
 *     &lt;enumeration value="615"/&gt;
 *     &lt;enumeration value="625"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 * 
 */
@XmlType(name = "c_RegimenFiscal", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CRegimenFiscal {

    @XmlEnumValue("601")
    VALUE_1("601"),
    @XmlEnumValue("603")
    VALUE_2("603"),
    @XmlEnumValue("605")
    VALUE_3("605"),
    @XmlEnumValue("606")
    VALUE_4("606"),
    @XmlEnumValue("608")
    VALUE_5("608"),
    @XmlEnumValue("609")
    VALUE_6("609"),
    @XmlEnumValue("610")
    VALUE_7("610"),
    @XmlEnumValue("611")
    VALUE_8("611"),
    @XmlEnumValue("612")
    VALUE_9("612"),
    @XmlEnumValue("614")
    VALUE_10("614"),
    @XmlEnumValue("616")
    VALUE_11("616"),
    @XmlEnumValue("620")
    VALUE_12("620"),
    @XmlEnumValue("621")
    VALUE_13("621"),
    @XmlEnumValue("622")
    VALUE_14("622"),
    @XmlEnumValue("623")
    VALUE_15("623"),
    @XmlEnumValue("624")
    VALUE_16("624"),
    @XmlEnumValue("628")
    VALUE_17("628"),
    @XmlEnumValue("607")
    VALUE_18("607"),
    @XmlEnumValue("629")
    VALUE_19("629"),
    @XmlEnumValue("630")
    VALUE_20("630"),
    @XmlEnumValue("615")
    VALUE_21("615"),
    @XmlEnumValue("625")
    VALUE_22("625");
    private final String value;

    CRegimenFiscal(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive exact match on the schema string. An unknown value, or null, throws
     * IllegalArgumentException carrying that value as its message.
     */
    public static CRegimenFiscal fromValue(String v) {
        for (CRegimenFiscal c : CRegimenFiscal.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
