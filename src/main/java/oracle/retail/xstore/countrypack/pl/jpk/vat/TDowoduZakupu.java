/*
 * Lists the purchase document codes as constants whose XML text equals their Java names, so no
 * XmlEnumValue mapping is needed.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of purchase document.
 */
@XmlType(name = "TDowoduZakupu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
@XmlEnum
public enum TDowoduZakupu {

    MK("MK"),
    VAT_RR("VAT_RR"),
    WEW("WEW");

    private final String value;

    TDowoduZakupu(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does an exact, case-sensitive scan. "VAT_RR" returns VAT_RR, while "VAT-RR" or null throws
     * IllegalArgumentException.
     */
    public static TDowoduZakupu fromValue(String v) {
        for (TDowoduZakupu c : TDowoduZakupu.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
