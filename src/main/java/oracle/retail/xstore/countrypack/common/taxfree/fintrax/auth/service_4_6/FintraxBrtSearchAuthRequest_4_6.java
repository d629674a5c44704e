/*
 * Builds the BRT search request, whose answer is mapped to FintraxBrtSearchAuthResponse_4_6 and
 * read there as card, country and immediate-refund eligibility. The card BIN must reach
 * setParameter before getRequestMessage runs, or the message carries no card number; the terminal
 * and operator blocks come from the base class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.util.crypto.EncString;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.BRTSearchRequest;

public class FintraxBrtSearchAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6
{

    /**
     * Encrypted card BIN; stays null until setParameter receives it.
     */
    private EncString cardBin_;

    /**
     * Create class instance.
     *
     * @param argRequestType      auth request type
     * @param argObj              request arguments
     */
    public FintraxBrtSearchAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    
    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.brtSearchInfo");
    }
    
    @Override
    public Map<String, String> getParametersMap(String argRequestData)
    {
        // The whole XML request goes in as one parameter named XMLString.
        return buildParametersMap("XMLString", argRequestData);
    }
    
    @Override
    public String getPostPath()
    {
        return "PerformBRTSearch";
    }
    
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.brtSearchRequest");
    }
    
    @Override
    public Object getRequestMessage()
    {
        BRTSearchRequest request = objFactory_.createBRTSearchRequest();
        
        request.setXmlMessageType("CS perform BRT search");

        BRTSearchRequest.Version version = objFactory_.createBRTSearchRequestVersion();
        // The POS application base version is sent together with the schema version.
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        version.setXmlVersion(PI_SCHEMA);
        request.setVersion(version);
        
        request.setTerminal(setConnectionParameters());

        BRTSearchRequest.OperatorInfo operator = objFactory_.createBRTSearchRequestOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);
        
        if (cardBin_ != null)
        {
            // Ten zeros are appended to the decrypted BIN, so BIN 411111 is sent as
            // 4111110000000000.
            request.setCardNumber(EncString.getSensitiveData(cardBin_) + "0000000000");
        }
        
        // The shop country code is parsed as a number and sent as the answer language; a code that
        // is not numeric makes parseShort throw NumberFormatException.
        request.setRespondInLanguage(Short.parseShort(connectionInfo_.getShopCountryCode()));

        return request;
    }
    
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxBrtSearchAuthResponse_4_6.class;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only an EncString under TAXFREE_CARD_BIN is kept here; any other name or value type goes
        // to the parent.
        if (("TAXFREE_CARD_BIN".equals(argName)) &&
            (argValue instanceof EncString))
        {
            cardBin_ = (EncString)argValue;
            return;
        }
        
        super.setParameter(argName, argValue);
    }
}
