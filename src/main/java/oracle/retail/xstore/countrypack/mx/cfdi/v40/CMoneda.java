package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_Moneda: the currency, by its ISO 4217 code; XXX is for documents without a
 * currency. A restriction of xs:string in the SAT catalogs; each constant carries one code of the
 * catalog.
 */
@XmlType(name = "c_Moneda", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CMoneda {

    @XmlEnumValue("MXN")
    MXN("MXN"),
    @XmlEnumValue("USD")
    USD("USD"),
    @XmlEnumValue("EUR")
    EUR("EUR"),
    @XmlEnumValue("CAD")
    CAD("CAD"),
    @XmlEnumValue("GBP")
    GBP("GBP"),
    @XmlEnumValue("JPY")
    JPY("JPY"),
    @XmlEnumValue("CHF")
    CHF("CHF"),
    @XmlEnumValue("CNY")
    CNY("CNY"),
    @XmlEnumValue("XXX")
    XXX("XXX");
    private final String value;

    CMoneda(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
     */
    public static CMoneda fromValue(String v) {
        for (CMoneda c : CMoneda.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
