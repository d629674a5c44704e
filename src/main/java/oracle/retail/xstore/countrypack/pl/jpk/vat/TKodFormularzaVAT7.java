/*
 * Single-constant enum whose Java name VAT_7 differs from its XML text VAT-7, since a hyphen
 * cannot appear in a Java identifier. XmlEnumValue supplies the XML form for binding.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The form code of the VAT-7 declaration.
 */
@XmlType(name = "TKodFormularzaVAT7", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
@XmlEnum
public enum TKodFormularzaVAT7 {

    /**
     * Without this annotation JAXB would write the constant name VAT_7 instead of VAT-7.
     */
    @XmlEnumValue("VAT-7")
    VAT_7("VAT-7");

    private final String value;

    TKodFormularzaVAT7(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the XML text, not the constant name. "VAT-7" returns VAT_7, while "VAT_7" or null
     * throws IllegalArgumentException.
     */
    public static TKodFormularzaVAT7 fromValue(String v) {
        for (TKodFormularzaVAT7 c : TKodFormularzaVAT7.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
