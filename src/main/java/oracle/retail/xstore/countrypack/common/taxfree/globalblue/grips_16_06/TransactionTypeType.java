/*
 * Maps the three transaction type strings pTFS, xTFS and eTFS to the constants P_TFS, X_TFS and
 * E_TFS.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransactionTypeType")
@XmlEnum
public enum TransactionTypeType {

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
     * Matching is exact and case-sensitive, so "PTFS" or null throws an IllegalArgumentException
     * that carries the unmatched value.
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
