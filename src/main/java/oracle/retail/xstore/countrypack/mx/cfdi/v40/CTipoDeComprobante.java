package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_TipoDeComprobante: the document type: I income (invoice), E expense (credit
 * note), T transfer, N payroll, P payment. A restriction of xs:string in the SAT catalogs; each
 * constant carries one code of the catalog.
 */
@XmlType(name = "c_TipoDeComprobante", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CTipoDeComprobante {

    @XmlEnumValue("I")
    I("I"),
    @XmlEnumValue("E")
    E("E"),
    @XmlEnumValue("T")
    T("T"),
    @XmlEnumValue("N")
    N("N"),
    @XmlEnumValue("P")
    P("P");
    private final String value;

    CTipoDeComprobante(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
     */
    public static CTipoDeComprobante fromValue(String v) {
        for (CTipoDeComprobante c : CTipoDeComprobante.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
