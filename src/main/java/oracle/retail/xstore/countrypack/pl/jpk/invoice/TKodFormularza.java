/*
 * Enumerates the allowed form codes; its single constant maps between the Java value and the
 * string JPK_FA.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The form code of the invoice file.
 */
@XmlType(name = "TKodFormularza")
@XmlEnum
public enum TKodFormularza {

    JPK_FA("JPK_FA");

    private final String value;

    TKodFormularza(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Uses an exact, case-sensitive match; any other string, null included, throws
     * IllegalArgumentException.
     */
    public static TKodFormularza fromValue(String v) {
        for (TKodFormularza c : TKodFormularza.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
