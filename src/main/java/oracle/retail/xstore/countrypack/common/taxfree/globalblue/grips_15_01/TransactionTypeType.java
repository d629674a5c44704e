package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransactionTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TransactionTypeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="pTFS"/>
 *     &lt;enumeration value="xTFS"/>
 *     &lt;enumeration value="eTFS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransactionTypeType")
@XmlEnum
public enum TransactionTypeType {

    /**
     * The wire text is mixed case (pTFS) while the constant is P_TFS. XmlEnumValue, not the
     * constant name, decides the XML.
     */
    @XmlEnumValue("pTFS")
    P_TFS("pTFS"),
    @XmlEnumValue("xTFS")
    X_TFS("xTFS"),
    @XmlEnumValue("eTFS")
    E_TFS("eTFS");
    private final String value;

    TransactionTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The comparison is exact and case-sensitive: "PTFS" or "ptfs" throws
     * IllegalArgumentException, and so does null.
     */
    public static TransactionTypeType fromValue(String v) {
        for (TransactionTypeType c: TransactionTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
