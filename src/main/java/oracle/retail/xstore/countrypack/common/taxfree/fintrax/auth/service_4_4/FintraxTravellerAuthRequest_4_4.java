/*
 * Builds the SearchCustomer message for a Fintrax traveller lookup, and supplies the post path,
 * post key, description text and response class for this call. setParameter stores the lookup data
 * under the name "LOOKUP_DATA" and hands every other name to the superclass. getRequestMessage
 * then fills in the version, terminal and operator, and adds search parameters only when lookup
 * data has been stored. setParameter with the lookup data must therefore run before
 * getRequestMessage, or the message goes out with no search criteria.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.SearchCustomer;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

/**
 * Implementation that performs a customer search against the Fintrax
 * web service
 */
public class FintraxTravellerAuthRequest_4_4 extends AbstractFintraxAuthRequest_4_4
{
    /*
     * Customer Lookup data object
     */
    protected ITaxFreeCustomerLookupData lookupData_;

    public FintraxTravellerAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPostParamKey()
    {
        return "XMLString";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPostPath()
    {
        return "SearchCustomer";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.travellerRequest");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Object getRequestMessage()
    {
        SearchCustomer request = objFactory_.createSearchCustomer();
        request.setXmlMessageType("CS Search Customer");

        // The Traveller request requires the following subelements:
        //    Version
        //    Terminal
        //    OperatorInfo
        //    SearchParameters

        SearchCustomer.Version version = objFactory_.createSearchCustomerVersion();
        VersionInfo vInfo = VersionHelper.getInstance().getAppVersionInfo();

        // The POS application version is the base version of the running application, read through
        // VersionHelper.
        version.setPosApplicationVersion(vInfo.getBaseVersion());

        request.setVersion(version);

        // The terminal element comes from the inherited setConnectionParameters.
        request.setTerminal(setConnectionParameters());

        SearchCustomer.OperatorInfo oInfo = objFactory_.createSearchCustomerOperatorInfo();
        // Without a logged-in system user the OperatorInfo element is still attached, but with no
        // operator id.
        if (_stationState.getSystemUser() != null)
        {
            oInfo.setOperatorId(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }

        request.setOperatorInfo(oInfo);

        // With no lookup data the SearchParameters element is left out entirely.
        if (lookupData_ != null)
        {
            SearchCustomer.SearchParameters searchParms = objFactory_.createSearchCustomerSearchParameters();

            // errValue holds the string about to be parsed, so the log message below names the
            // value that failed.
            String errValue = null;
            try
            {
                // A card number takes precedence, and the passport fields are used only when it is
                // null; for example, "12345" becomes premier pass id 12345, while "12A" throws
                // NumberFormatException, is logged, and leaves the pass id unset.
                if (lookupData_.getCardNumber() != null)
                {
                    errValue = lookupData_.getCardNumber();
                    searchParms.setPremierPassId(Long.parseLong(lookupData_.getCardNumber()));
                }
                else if (lookupData_.getPassportNumber() != null)
                {
                    errValue = lookupData_.getPassportCountry();
                    // The passport number is set before the country is parsed, so a non-numeric
                    // country still sends the number but leaves the country of origin out.
                    searchParms.setPassportNumber(lookupData_.getPassportNumber());
                    searchParms.setIsoCountryOfOrigin(Integer.valueOf(lookupData_.getPassportCountry()));
                }
            }
            catch (NumberFormatException e)
            {
                logger_.error("Error converting " + errValue + " to numeric format");
            }
            
            // The parameters are attached even when parsing failed or neither identifier was
            // present, which can give a partly filled or empty element.
            request.setSearchParameters(searchParms);
        }
        
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxTravellerAuthResponse_4_4.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // A "LOOKUP_DATA" value of any other type is not stored here and goes to the superclass
        // instead.
        if ("LOOKUP_DATA".equals(argName) && argValue instanceof ITaxFreeCustomerLookupData)
        {
            lookupData_ = (ITaxFreeCustomerLookupData)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
        
    }    
}
