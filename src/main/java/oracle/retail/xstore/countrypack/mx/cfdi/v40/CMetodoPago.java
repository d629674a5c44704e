package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_MetodoPago: the payment method: PUE, paid in one payment, or PPD, paid in
 * instalments or deferred. A restriction of xs:string in the SAT catalogs; each constant carries
 * one code of the catalog.
 */
@XmlType(name = "c_MetodoPago", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CMetodoPago {

    @XmlEnumValue("PUE")
    PUE("PUE"),
    @XmlEnumValue("PPD")
    PPD("PPD");
    private final String value;

    CMetodoPago(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
     */
    public static CMetodoPago fromValue(String v) {
        for (CMetodoPago c : CMetodoPago.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
