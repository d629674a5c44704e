/*
 * Maps each operation constant to the exact string written in XML and back, so messages carry the
 * schema's spelling while Java code works with constants.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Valid OperationTypes for the GRIPSMXRequestType
 *
 */
@XmlType(name = "OperationType")
@XmlEnum
public enum OperationType {

    /**
     * JAXB reads and writes the annotation value, while the constructor argument repeats the same
     * text for value() and fromValue(). The two must stay identical when a constant is added or
     * renamed.
     */
    @XmlEnumValue("AmendCheque")
    AMEND_CHEQUE("AmendCheque"),
    @XmlEnumValue("AmendRenderedCheque")
    AMEND_RENDERED_CHEQUE("AmendRenderedCheque"),
    @XmlEnumValue("GetBlockedCountries")
    GET_BLOCKED_COUNTRIES("GetBlockedCountries"),
    @XmlEnumValue("GetDeskConfiguration")
    GET_DESK_CONFIGURATION("GetDeskConfiguration"),
    @XmlEnumValue("GetGlobalConfiguration")
    GET_GLOBAL_CONFIGURATION("GetGlobalConfiguration"),
    @XmlEnumValue("GetShops")
    GET_SHOPS("GetShops"),
    @XmlEnumValue("CalculateRefund")
    CALCULATE_REFUND("CalculateRefund"),
    @XmlEnumValue("GetTraveller")
    GET_TRAVELLER("GetTraveller"),
    @XmlEnumValue("GetCondensedTred")
    GET_CONDENSED_TRED("GetCondensedTred"),
    @XmlEnumValue("IssueCheque")
    ISSUE_CHEQUE("IssueCheque"),
    @XmlEnumValue("IssueRenderedCheque")
    ISSUE_RENDERED_CHEQUE("IssueRenderedCheque"),
    @XmlEnumValue("Search")
    SEARCH("Search"),
    @XmlEnumValue("VoidCheque")
    VOID_CHEQUE("VoidCheque"),
    @XmlEnumValue("TrainingMode")
    TRAINING_MODE("TrainingMode"),
    @XmlEnumValue("TrainingModeRendered")
    TRAINING_MODE_RENDERED("TrainingModeRendered"),
    @XmlEnumValue("ConsolidateCheque")
    CONSOLIDATE_CHEQUE("ConsolidateCheque"),
    @XmlEnumValue("ConsolidateRenderedCheque")
    CONSOLIDATE_RENDERED_CHEQUE("ConsolidateRenderedCheque"),
    @XmlEnumValue("ReissueCheque")
    REISSUE_CHEQUE("ReissueCheque"),
    @XmlEnumValue("ReissueRenderedCheque")
    REISSUE_RENDERED_CHEQUE("ReissueRenderedCheque"),
    @XmlEnumValue("ConfirmCheque")
    CONFIRM_CHEQUE("ConfirmCheque"),
    @XmlEnumValue("GetStatus")
    GET_STATUS("GetStatus"),
    @XmlEnumValue("Error")
    ERROR("Error"),
    @XmlEnumValue("GetCertificate")
    GET_CERTIFICATE("GetCertificate"),
    @XmlEnumValue("OfflineIssueCheque")
    OFFLINE_ISSUE_CHEQUE("OfflineIssueCheque"),
    @XmlEnumValue("GetDocIds")
    GET_DOC_IDS("GetDocIds"),
    @XmlEnumValue("GetERM")
    GET_ERM("GetERM");
    private final String value;

    OperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose string matches exactly,
     * case included. For example, "GetShops" gives GET_SHOPS, but "getShops" or an unknown code
     * throws IllegalArgumentException carrying the input. A null argument never matches, since
     * equals(null) is false, so it also throws.
     */
    public static OperationType fromValue(String v) {
        for (OperationType c : OperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
