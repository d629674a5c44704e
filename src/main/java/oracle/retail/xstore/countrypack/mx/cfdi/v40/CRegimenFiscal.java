package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_RegimenFiscal: the tax regime of the issuer or the receiver, such as 601
 * general regime of legal persons or 616 no tax obligations. A restriction of xs:string in the SAT
 * catalogs; each constant carries one code of the catalog.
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
    @XmlEnumValue("607")
    VALUE_5("607"),
    @XmlEnumValue("608")
    VALUE_6("608"),
    @XmlEnumValue("610")
    VALUE_7("610"),
    @XmlEnumValue("611")
    VALUE_8("611"),
    @XmlEnumValue("612")
    VALUE_9("612"),
    @XmlEnumValue("614")
    VALUE_10("614"),
    @XmlEnumValue("615")
    VALUE_11("615"),
    @XmlEnumValue("616")
    VALUE_12("616"),
    @XmlEnumValue("620")
    VALUE_13("620"),
    @XmlEnumValue("621")
    VALUE_14("621"),
    @XmlEnumValue("622")
    VALUE_15("622"),
    @XmlEnumValue("623")
    VALUE_16("623"),
    @XmlEnumValue("624")
    VALUE_17("624"),
    @XmlEnumValue("625")
    VALUE_18("625"),
    @XmlEnumValue("626")
    VALUE_19("626");
    private final String value;

    CRegimenFiscal(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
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
