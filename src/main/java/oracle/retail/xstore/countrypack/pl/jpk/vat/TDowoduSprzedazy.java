/*
 * Maps the three sale document codes between Java constants and their XML text, and fromValue does
 * the reverse lookup.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of sale document: cash register report, internal document, invoice to a receipt.
 */
@XmlType(name = "TDowoduSprzedazy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
@XmlEnum
public enum TDowoduSprzedazy {

    RO("RO"),
    WEW("WEW"),
    FP("FP");

    private final String value;

    TDowoduSprzedazy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and matches exactly, case included. For example, "FP" returns FP, while
     * "fp" or null finds no match and throws IllegalArgumentException.
     */
    public static TDowoduSprzedazy fromValue(String v) {
        for (TDowoduSprzedazy c : TDowoduSprzedazy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
