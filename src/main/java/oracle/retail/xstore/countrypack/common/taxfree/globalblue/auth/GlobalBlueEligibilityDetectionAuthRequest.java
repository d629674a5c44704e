/*
 * Builds the tourist eligibility detection request. The caller first passes TaxFreeEligibilityData
 * through setParameter under "TAXFREE_ELIGIBILITY_DATA". getRequestMessage then sends the sender
 * id, the shop data and only those criteria whose status is still UNCHECKED. The reply is parsed
 * into GlobalBlueEligibilityDetectionResponseData and wrapped by
 * GlobalBlueEligibilityDetectionAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueEligibilityDetectionRequestData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueEligibilityDetectionResponseData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

/**
 * Eligibility detection request for GlobalBlue.
 *
 */
public class GlobalBlueEligibilityDetectionAuthRequest extends AbstractGlobalBlueAuthRequest {

    /**
     * Set only through setParameter. getRequestMessage dereferences it, so it must be set before
     * the message is built.
     */
    protected TaxFreeEligibilityData eligibilityData_;

    public GlobalBlueEligibilityDetectionAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.eligiblityInfo");
    }

    @Override
    public String getPostPath() {
        return "api/TfsIssuingService/TouristEligibilityDetection";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg) {
        return GlobalBlueEligibilityDetectionResponseData.class;
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.eligiblityRequest");
    }

    /**
     * Amount, country and card BIN are each included only while their status is UNCHECKED.
     * Criteria already checked are left unset, so they are not checked again. The card BIN is
     * unwrapped from its EncString form into plain sensitive data for the message.
     */
    @Override
    public Object getRequestMessage() {
        GlobalBlueEligibilityDetectionRequestData req = new GlobalBlueEligibilityDetectionRequestData();
        req.setSenderId(connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_APP_SENDER_ID));
        req.setShop(getShopData());
        if (eligibilityData_.getAmountEligibility() == TaxFreeEligibilityData.EligibilityStatus.UNCHECKED) {
            req.setGrossAmount(eligibilityData_.getGrossAmount());
        }
        if (eligibilityData_.getCountry().getEligibilityStatus() == TaxFreeEligibilityData.EligibilityStatus.UNCHECKED) {
            req.setCountryCode(eligibilityData_.getCountry().getValue());
        }
        if (eligibilityData_.getCardBin().getEligibilityStatus() == TaxFreeEligibilityData.EligibilityStatus.UNCHECKED) {
            req.setCardBin(EncString.getSensitiveData(eligibilityData_.getCardBin().getValue()));
        }
        return req;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueEligibilityDetectionAuthResponse.class;
    }

    /**
     * The value is taken only when the name matches and the value is a TaxFreeEligibilityData. Any
     * other pair, including the right name with a wrong type, goes to the parent.
     */
    @Override
    public void setParameter(String argName, Object argValue) {
        if ("TAXFREE_ELIGIBILITY_DATA".equals(argName) && argValue instanceof TaxFreeEligibilityData) {
            eligibilityData_ = (TaxFreeEligibilityData) argValue;
            return;
        }
        super.setParameter(argName, argValue);
    }
}
