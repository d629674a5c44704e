package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

/**
 * Response message for the Global Blue status check.
 */
public class GlobalBlueStatusAuthResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06
{
    /**
     * Constructor
     * @param argResponse Response object
     * @param argRequest The initiating request.
     */
    public GlobalBlueStatusAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);

        // Only a reply the base class already counts as a success is checked again. The
        // availability flag then decides the outcome, so an unavailable service ends as a failure.
        if(responseMsg_ != null &&
           isSuccess())
        {
            setSuccess(responseMsg_.getGetStatusRes().isAvailable());
        }
    }
}
