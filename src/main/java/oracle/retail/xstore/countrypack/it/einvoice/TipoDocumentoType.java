/*
 * Maps each document kind code to a constant for JAXB. The annotation gives the XML text, and the
 * value field holds the same code for value() and fromValue, so the two must change together.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of document (TD01 invoice, TD04 credit note).
 */
@XmlType(name = "TipoDocumentoType")
@XmlEnum
public enum TipoDocumentoType {

    @XmlEnumValue("TD01")
    TD_01("TD01"),
    @XmlEnumValue("TD02")
    TD_02("TD02"),
    @XmlEnumValue("TD03")
    TD_03("TD03"),
    @XmlEnumValue("TD04")
    TD_04("TD04"),
    @XmlEnumValue("TD05")
    TD_05("TD05"),
    @XmlEnumValue("TD06")
    TD_06("TD06"),
    /**
     * The constants jump from TD06 to TD16, so fromValue("TD10") finds nothing and throws.
     */
    @XmlEnumValue("TD16")
    TD_16("TD16"),
    @XmlEnumValue("TD17")
    TD_17("TD17"),
    @XmlEnumValue("TD18")
    TD_18("TD18"),
    @XmlEnumValue("TD19")
    TD_19("TD19"),
    @XmlEnumValue("TD20")
    TD_20("TD20"),
    @XmlEnumValue("TD21")
    TD_21("TD21"),
    @XmlEnumValue("TD22")
    TD_22("TD22"),
    @XmlEnumValue("TD23")
    TD_23("TD23"),
    @XmlEnumValue("TD24")
    TD_24("TD24"),
    @XmlEnumValue("TD25")
    TD_25("TD25"),
    @XmlEnumValue("TD26")
    TD_26("TD26"),
    @XmlEnumValue("TD27")
    TD_27("TD27"),
    @XmlEnumValue("TD28")
    TD_28("TD28");

    private final String value;

    TipoDocumentoType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan in declaration order. Each code appears once, so at most one
     * constant can match.
     */
    public static TipoDocumentoType fromValue(String v) {
        for (TipoDocumentoType c : TipoDocumentoType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null, empty or unlisted text lands here, with that text as the exception message.
        throw new IllegalArgumentException(v);
    }
}
