/*
 * Builds the Fintrax 4.6 SearchCustomer request that looks up a traveller. The caller passes
 * search criteria through setParameter under "LOOKUP_DATA". getRequestMessage then builds the
 * version with schema "PISCHEMA_V3.0", the terminal from setConnectionParameters, the operator
 * and, when criteria exist, the search parameters. The card number takes precedence over the
 * passport.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.SearchCustomer;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

/**
 * This class handles Tax Free traveler type authorization requests for Fintrax service version 4.6. 
 */
public class FintraxTravellerAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6
{
    /**
     * Search criteria for the authorization
     */
    protected ITaxFreeCustomerLookupData lookupData_;
    
    /**
     * Create an instance of this class.
     * @param argRequestType the request type
     * @param argObj the request arguments
     */
    public FintraxTravellerAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.travellerInfo");
    }

    @Override
    public Map<String,String> getParametersMap(String argRequestData)
    {
        // The request data goes out under the form key "XMLString".
        return buildParametersMap("XMLString", argRequestData);
    }

    @Override
    public String getPostPath()
    {
        return "SearchCustomer";
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.travellerRequest");
    }

    @Override
    public Object getRequestMessage()
    {
        SearchCustomer request = objFactory_.createSearchCustomer();
        request.setXmlMessageType("CS Search Customer");

        SearchCustomer.Version version = objFactory_.createSearchCustomerVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        // Only this request sets an XML schema version, alongside the POS application version.
        version.setXmlVersion("PISCHEMA_V3.0");
        request.setVersion(version);

        request.setTerminal(setConnectionParameters());

        SearchCustomer.OperatorInfo operator = objFactory_.createSearchCustomerOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);

        // Without lookup data the request has no SearchParameters at all. With lookup data that
        // holds neither a card nor a passport number, an empty SearchParameters element is still
        // sent.
        if (lookupData_ != null)
        {
            SearchCustomer.SearchParameters params = objFactory_.createSearchCustomerSearchParameters();
            
            // A card number wins: when it is present, passport fields are ignored even if they are
            // filled.
            if (lookupData_.getCardNumber() != null)
            {
                // The card number is converted to a Long by TaxFreeUtils.getLong before being sent
                // as the premier pass ID.
                params.setPremierPassId(TaxFreeUtils.getLong(lookupData_.getCardNumber()));
            }
            else if (lookupData_.getPassportNumber() != null)
            {
                params.setPassportNumber(lookupData_.getPassportNumber());
                // In the passport branch the passport country must be set, because its ISO3 code
                // is read and converted to an Integer via TaxFreeUtils.getInteger.
                params.setIsoCountryOfOrigin(TaxFreeUtils.getInteger(lookupData_.getPassportCountry().getIso3Code()));
            }
            request.setSearchParameters(params);
        }
        
        return request;
    }
    
    @Override
    public Class <? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxTravellerAuthResponse_4_6.class;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only "LOOKUP_DATA" paired with an ITaxFreeCustomerLookupData is stored here. Any other
        // parameter goes to the superclass.
        if ("LOOKUP_DATA".equals(argName) && (argValue instanceof ITaxFreeCustomerLookupData))
        {
            lookupData_ = (ITaxFreeCustomerLookupData) argValue;
            return;
        }

        super.setParameter(argName, argValue);
    }

}
