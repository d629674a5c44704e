package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of the Operation performed: AmendCheque: Amends an already issued
 * Cheque in the Desk.AmendRenderedCheque: Amends an already issued Pre-rendered
 * Cheque in the Desk.GetBlockedCountries: Gets a list of countries and currency
 * the traveller / good are not allowed to be from. This operation is deprecated
 * use instead 'GetCountries' operation.GetDeskConfiguration: Gets desk
 * configuration parameters and rounding methods.GetCountries: Gets countries
 * configuration.GetCardRanges: Gets the list of credit card ranges allowed at
 * the shop.GetShops: Gets a list with all the Shops accessible.CalculateRefund:
 * Calculates the Traveller "Non-Resident Refund" with the good type wanted by
 * Traveller. Obligatory role: XpaoIssueChequeUpdatecheque. This operation is
 * deprecated, use 'IssueCheque' operation.GetTraveller: Gets the Traveller
 * details. This operation is deprecated, use 'GetTravellerIdentifier'
 * operation.GetCondensedTred: Gets the TRED status (VALID / INVALID) of a
 * cheque by the bag number (default country is CH).IssueCheque: Generates a
 * normal Cheque in the Desk. (Presented Goods entered manually, no Traveller
 * data available.)IssueRenderedCheque: Requests a Pre-rendered Cheque from
 * GRIPSMX considering Traveller data for the issuance in the desk (for Shop
 * LCC, LCT and countries with Licensor management).Search: Searches Cheques
 * based in different criteria, depending on selected SearchType.VoidCheque:
 * Generates a VOID Cheque in the Desk. This operation is obligatory to cancel
 * Cheques issued through the CGE Refund Service.TrainingMode: Generates a
 * normal Cheque in the Desk. (Presented Goods entered manually, no Traveller
 * data available.) The Cheque created using this operation will not be stored
 * to the database but delivered only as response as the user might want to
 * create a Desk print outTrainingModeRendered: Generates a Pre-rendered Cheque
 * in the Desk. (Calculation of Refund done by GRIPSMX, no Traveller data
 * available.) The cheque created using this operation will not be written to
 * the database but delivered only as response as the user might want to create
 * a Desk print out (Cheques generated in Training Mode are not valid documents
 * for VAT refund claims or customs declaration).ConsolidateCheque: Consolidates
 * a Cheque of the Desk. The Traveller provides evidence to have left the EU in
 * order to get the VAT Tax Free portendeposited on his Cheques.
 * ConsolidateRenderedCheque: The International Traveller provides evidence to
 * have left the EU in order to get the VAT Tax Free part deposited on his
 * Cheques.ReissueCheque: Re-issues an already issued Cheque in the Desk.This
 * operation returns a new bag number (Cheque ID).ReissueRenderedCheque:
 * Re-issues a Pre-rendered Cheque in the Desk.This operation returns a new bag
 * number (Cheque ID).ConfirmCheque: Confirms that a Cheque has been handed to
 * the shopper. This operation can be executed in GRIPS in the case that it was
 * not performed in the desk or by GRIPSMX in case that the Shop uses
 * GREX.GetStatus: Performs a "ping-pong" operation, used basically for testing
 * purposes.Error: This operation is used only in Responses. In case of wrong
 * Requests, GRIPSMX responds with error messages and this operation. No Request
 * is using this operation.GetCertificate: Gets the Certificate from GRIPSMX.
 * OfflineIssueCheque: Generates a
 * Cheque created from offline POSOpen GRIPSMX Special Operations:The following
 * operations don't work with GRIPS. Those operations can only be used if
 * GREXService or ASPC Service requires them in combination with the operation
 * GetDeskConfiguration.GetDocIds: Gets Cheque Document IdentifiersGetERM: Gets
 * the Electronic Refund Module
 *
 * <p>
 * Java class for OperationType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="OperationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AmendCheque"/>
 *     &lt;enumeration value="AmendRenderedCheque"/>
 *     &lt;enumeration value="GetBlockedCountries"/>
 *     &lt;enumeration value="GetDeskConfiguration"/>
 *     &lt;enumeration value="GetCountries"/>
 *     &lt;enumeration value="GetCardRanges"/>
 *     &lt;enumeration value="GetShops"/>
 *     &lt;enumeration value="CalculateRefund"/>
 *     &lt;enumeration value="GetTraveller"/>
 *     &lt;enumeration value="GetCondensedTred"/>
 *     &lt;enumeration value="IssueCheque"/>
 *     &lt;enumeration value="IssueRenderedCheque"/>
 *     &lt;enumeration value="Search"/>
 *     &lt;enumeration value="VoidCheque"/>
 *     &lt;enumeration value="TrainingMode"/>
 *     &lt;enumeration value="TrainingModeRendered"/>
 *     &lt;enumeration value="ConsolidateCheque"/>
 *     &lt;enumeration value="ConsolidateRenderedCheque"/>
 *     &lt;enumeration value="ReissueCheque"/>
 *     &lt;enumeration value="ReissueRenderedCheque"/>
 *     &lt;enumeration value="ConfirmCheque"/>
 *     &lt;enumeration value="GetStatus"/>
 *     &lt;enumeration value="Error"/>
 *     &lt;enumeration value="GetCertificate"/>
 *     &lt;enumeration value="OfflineIssueCheque"/>
 *     &lt;enumeration value="GetDocIds"/>
 *     &lt;enumeration value="GetERM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "OperationType")
@XmlEnum
public enum OperationType
{

    @XmlEnumValue("AmendCheque")
    AMEND_CHEQUE("AmendCheque"),
    @XmlEnumValue("AmendRenderedCheque")
    AMEND_RENDERED_CHEQUE("AmendRenderedCheque"),
    @XmlEnumValue("GetBlockedCountries")
    GET_BLOCKED_COUNTRIES("GetBlockedCountries"),
    @XmlEnumValue("GetDeskConfiguration")
    GET_DESK_CONFIGURATION("GetDeskConfiguration"),
    @XmlEnumValue("GetCountries")
    GET_COUNTRIES("GetCountries"),
    @XmlEnumValue("GetCardRanges")
    GET_CARD_RANGES("GetCardRanges"),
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
    /**
     * Declaration order sets the order of values() and each ordinal(). Inserting a constant in the
     * middle shifts every ordinal after it.
     */
    @XmlEnumValue("GetERM")
    GET_ERM("GetERM");
    /**
     * Set once in the constructor and never changed.
     */
    private final String value;

    OperationType(String v)
    {
        value = v;
    }

    /**
     * Returns the schema text. For example, GET_DOC_IDS.value() is "GetDocIds", not "GET_DOC_IDS".
     */
    public String value()
    {
        return value;
    }

    /**
     * Linear scan with an exact, case-sensitive comparison, so "getdocids" or the constant name
     * "GET_DOC_IDS" is not found. All value strings are distinct, so at most one constant matches.
     */
    public static OperationType fromValue(String v)
    {
        for (OperationType c : OperationType.values())
        {
            // c.value is never null, so a null argument fails every comparison here rather than
            // throwing NullPointerException.
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // Reached for any unknown or null input. The exception message is the rejected text, or
        // null when the argument was null.
        throw new IllegalArgumentException(v);
    }

}
