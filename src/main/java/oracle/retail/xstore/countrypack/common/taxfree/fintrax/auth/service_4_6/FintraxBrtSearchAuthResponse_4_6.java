/*
 * Reads the eligibility flags from a decoded BRT search answer, while error and success handling
 * stay with the parent constructor.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.IFintraxBrtSearchResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.BRTSearchResponse;

public class FintraxBrtSearchAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6 implements IFintraxBrtSearchResponse
{

    public FintraxBrtSearchAuthResponse_4_6(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public boolean isCardEligible()
    {
        if (responseMsg_ instanceof BRTSearchResponse)
        {
            // Boolean.parseBoolean yields true only for the text "true" in any case, so a null or
            // other value reads as not eligible; an answer of another type gives false for all
            // three flags.
            return Boolean.parseBoolean(((BRTSearchResponse)responseMsg_).getVatRefundEligible());
        }
        return false;
    }

    @Override
    public boolean isCountryEligible()
    {
        if (responseMsg_ instanceof BRTSearchResponse)
        {
            return Boolean.parseBoolean(((BRTSearchResponse)responseMsg_).getCountryEligible());
        }
        return false;
    }
    
    @Override
    public boolean isImmediateEligible()
    {
        if (responseMsg_ instanceof BRTSearchResponse)
        {
            return Boolean.parseBoolean(((BRTSearchResponse)responseMsg_).getImmediateVatRefundEligible());
        }
        return false;
    }
}
