/*
 * Single-constant enum that maps the form code between Java and XML. Its XML text equals the
 * constant name.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The form code of the VAT register file.
 */
@XmlType(name = "TKodFormularza", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
@XmlEnum
public enum TKodFormularza {

    JPK_VAT("JPK_VAT");

    private final String value;

    TKodFormularza(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts only the exact text "JPK_VAT". Any other string, including lower case or null,
     * throws IllegalArgumentException.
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
