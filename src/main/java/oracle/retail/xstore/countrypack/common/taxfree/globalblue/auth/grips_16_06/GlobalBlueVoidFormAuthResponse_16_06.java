package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

/** {@inheritDoc} */
public class GlobalBlueVoidFormAuthResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06
{
    /**
     * Constructor
     * @param argResponse Response object
     * @param argRequest The initiating request.
     */
    public GlobalBlueVoidFormAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        // Adds no checks of its own, so success is whatever the base class decides.
        super(argResponse, argRequest);
    }
}
