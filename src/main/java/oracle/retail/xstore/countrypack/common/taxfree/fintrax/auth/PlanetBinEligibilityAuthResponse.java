/*
 * Reads the answer to a BIN eligibility request and exposes three eligibility flags.
 * handleResponse accepts only GetBINEligibility messages, keeps the inner value of the payload and
 * marks success. Any other message type becomes UNEXPECTED_RESPONSE. When no data was stored,
 * because the reply was an error, was empty or was of the wrong type, each flag reads false.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBinEligibilityResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCardEligibilityData;

@SuppressWarnings("serial")
public class PlanetBinEligibilityAuthResponse extends AbstractPlanetAuthResponse
{
    /**
     * Filled only by handleResponse on a matching reply; it has no initializer, so the parent
     * constructor's assignment survives.
     */
    protected PlanetCardEligibilityData responseData_;

    /**
     * Constructor
     * 
     * @param argResponse
     * @param argRequest
     */
    public PlanetBinEligibilityAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }
    
    public boolean isCountryEligible()
    {
        if(responseData_ != null)
        {
            return responseData_.getCountryEligible();
        }
        else
        {
            return false;
        }
    }
    
    public boolean isImmediateEligible()
    {
        if(responseData_ != null)
        {
            return responseData_.getImmediateVatRefundEligible();
        }
        else
        {
            return false;
        }
    }
    
    public boolean isRefundEligible()
    {
        if(responseData_ != null)
        {
            return responseData_.getVatRefundEligible();
        }
        else
        {
            return false;
        }
    }
    
    @Override
    protected void handleResponse()
    {
        // Matched without regard to case against the type the request sends.
        if("GetBINEligibility".equalsIgnoreCase(response_.getType()))
        {
            PlanetBinEligibilityResponse outerResponse = TaxFreeJsonUtils.convert(response_.getData(), PlanetBinEligibilityResponse.class);
            // Only the inner value is kept; the outer wrapper is discarded.
            responseData_ = outerResponse.getValue();
            // Success is set even if the value is absent, in which case every flag reads false.
            setSuccess(true);
        }
        else
        {
            // A reply of any other type is not parsed, and responseData_ stays null.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
    }

}
