/*
 * Maps three currency codes, PLN, EUR and USD, to their strings. JAXB writes each constant by its
 * name, which matches its value.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The currency codes.
 */
@XmlType(name = "TKodWaluty")
@XmlEnum
public enum TKodWaluty {

    PLN("PLN"),
    EUR("EUR"),
    USD("USD");

    private final String value;

    TKodWaluty(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: fromValue("USD") gives USD, while fromValue("usd") throws
     * IllegalArgumentException.
     */
    public static TKodWaluty fromValue(String v) {
        for (TKodWaluty c : TKodWaluty.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
