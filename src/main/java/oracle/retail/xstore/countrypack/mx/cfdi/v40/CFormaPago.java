package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_FormaPago: the payment form of the document, such as 01 cash or 04 credit card;
 * 99 means "to be defined". A restriction of xs:string in the SAT catalogs; each constant carries
 * one code of the catalog.
 */
@XmlType(name = "c_FormaPago", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CFormaPago {

    @XmlEnumValue("01")
    VALUE_1("01"),
    @XmlEnumValue("02")
    VALUE_2("02"),
    @XmlEnumValue("03")
    VALUE_3("03"),
    @XmlEnumValue("04")
    VALUE_4("04"),
    @XmlEnumValue("05")
    VALUE_5("05"),
    @XmlEnumValue("06")
    VALUE_6("06"),
    @XmlEnumValue("08")
    VALUE_7("08"),
    @XmlEnumValue("12")
    VALUE_8("12"),
    @XmlEnumValue("13")
    VALUE_9("13"),
    @XmlEnumValue("14")
    VALUE_10("14"),
    @XmlEnumValue("15")
    VALUE_11("15"),
    @XmlEnumValue("17")
    VALUE_12("17"),
    @XmlEnumValue("23")
    VALUE_13("23"),
    @XmlEnumValue("24")
    VALUE_14("24"),
    @XmlEnumValue("25")
    VALUE_15("25"),
    @XmlEnumValue("26")
    VALUE_16("26"),
    @XmlEnumValue("27")
    VALUE_17("27"),
    @XmlEnumValue("28")
    VALUE_18("28"),
    @XmlEnumValue("29")
    VALUE_19("29"),
    @XmlEnumValue("30")
    VALUE_20("30"),
    @XmlEnumValue("31")
    VALUE_21("31"),
    @XmlEnumValue("99")
    VALUE_22("99");
    private final String value;

    CFormaPago(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
     */
    public static CFormaPago fromValue(String v) {
        for (CFormaPago c : CFormaPago.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
