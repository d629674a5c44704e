/*
 * Lists 28 country codes, PL among them, each with a string equal to its constant name. Without
 * @XmlEnumValue, JAXB reads and writes the constant name, so renaming a constant changes the XML
 * even if its value stays the same.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The codes of the European Union member states (Greece is EL, Northern Ireland XI).
 */
@XmlType(name = "TKodyKrajowUE")
@XmlEnum
public enum TKodyKrajowUE {

    AT("AT"),
    BE("BE"),
    BG("BG"),
    CY("CY"),
    CZ("CZ"),
    DK("DK"),
    EE("EE"),
    FI("FI"),
    FR("FR"),
    DE("DE"),
    EL("EL"),
    HR("HR"),
    HU("HU"),
    IE("IE"),
    IT("IT"),
    LV("LV"),
    LT("LT"),
    LU("LU"),
    MT("MT"),
    NL("NL"),
    PL("PL"),
    PT("PT"),
    RO("RO"),
    SK("SK"),
    SI("SI"),
    ES("ES"),
    SE("SE"),
    XI("XI");

    private final String value;

    TKodyKrajowUE(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants in order with an exact, case-sensitive match; an unknown code such as
     * "GR" throws IllegalArgumentException.
     */
    public static TKodyKrajowUE fromValue(String v) {
        for (TKodyKrajowUE c : TKodyKrajowUE.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
