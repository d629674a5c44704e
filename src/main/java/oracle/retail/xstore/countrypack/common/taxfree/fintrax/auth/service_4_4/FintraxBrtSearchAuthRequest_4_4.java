/*
 * Builds the Fintrax 4.4 "perform BRT search" request that asks the server about a card number. A
 * caller first passes the card prefix under the TAXFREE_CARD_BIN parameter. getRequestMessage then
 * assembles the search message with version, terminal, operator and language fields. The reply is
 * mapped to FintraxBrtSearchAuthResponse_4_4.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.BRTSearchRequest;

/**
 * This class is used to do a BRT search for a card number
 *
 *
 */
@SuppressWarnings({"serial", "deprecation"})
public class FintraxBrtSearchAuthRequest_4_4 extends AbstractFintraxAuthRequest_4_4 {

    // Encrypted card prefix; stays null until setParameter receives an EncString for
    // TAXFREE_CARD_BIN.
    EncString cardBin_;

    public FintraxBrtSearchAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /** {@inheritDoc} */
    @Override
    public String getPostParamKey() {
        return "XMLString";
    }

    /** {@inheritDoc} */
    @Override
    public String getPostPath() {
        return "PerformBRTSearch";
    }

    /** {@inheritDoc} */
    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.brtSearchRequest");
    }

    /** {@inheritDoc} */
    @Override
    public Object getRequestMessage() {
        BRTSearchRequest brt = objFactory_.createBRTSearchRequest();

        // Fixed message-type text carried inside the XML.
        brt.setXmlMessageType("CS perform BRT search");

        // creating version
        BRTSearchRequest.Version version = objFactory_.createBRTSearchRequestVersion();

        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());

        brt.setVersion(version);
        // creating terminal
        brt.setTerminal(setConnectionParameters());

        // creating operator info
        BRTSearchRequest.OperatorInfo operator = objFactory_.createBRTSearchRequestOperatorInfo();
        // Operator id is filled only when a system user is set; otherwise an empty operator block
        // is sent.
        if (_stationState.getSystemUser() != null) {
            operator.setOperatorId(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }
        brt.setOperatorInfo(operator);

        if (cardBin_ != null) {
            // The decrypted prefix is padded with ten zeros, so "123456" becomes
            // "1234560000000000". With no prefix set, no card number is sent.
            brt.setCardNumber(EncString.getSensitiveData(cardBin_) + "0000000000");
        }

        // shopCountryCode_ must be numeric text, or parseInt throws NumberFormatException out of
        // this method.
        brt.setRespondInLanguage(Integer.parseInt(shopCountryCode_));

        return brt;
    }

    /** {@inheritDoc} */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxBrtSearchAuthResponse_4_4.class;
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, Object argValue) {
        // A value of any other type under this key, and any other key, goes to the superclass.
        if ("TAXFREE_CARD_BIN".equals(argName) && argValue instanceof EncString) {
            cardBin_ = (EncString)argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
