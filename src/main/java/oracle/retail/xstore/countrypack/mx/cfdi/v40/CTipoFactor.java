package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for c_TipoFactor: the way a tax is computed: a rate (Tasa), a fixed amount per unit
 * (Cuota), or exempt (Exento). A restriction of xs:string in the SAT catalogs; each constant
 * carries one code of the catalog.
 */
@XmlType(name = "c_TipoFactor", namespace = "http://www.sat.gob.mx/sitio_internet/cfd/catalogos")
@XmlEnum
public enum CTipoFactor {

    @XmlEnumValue("Tasa")
    TASA("Tasa"),
    @XmlEnumValue("Cuota")
    CUOTA("Cuota"),
    @XmlEnumValue("Exento")
    EXENTO("Exento");
    private final String value;

    CTipoFactor(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup of a catalog code. An unknown code, or null, throws
     * IllegalArgumentException.
     */
    public static CTipoFactor fromValue(String v) {
        for (CTipoFactor c : CTipoFactor.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
