package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

public class GlobalBlueStatusAuthResponse_15_01 extends
        AbstractGlobalBlueAuthResponse_15_01
{

    public GlobalBlueStatusAuthResponse_15_01(Object argResponse,
            IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        // A failed base result is never turned into success. A successful one can be downgraded.
        if (responseMsg_ != null && isSuccess())
        {
            // Override the success flag based on the result of the status
            // request
            setSuccess(responseMsg_.getGetStatusRes().isAvailable());
        }
    }

}
