/*
 * Represents the answer to a void-form request; it passes the raw response and its request to the
 * superclass and adds no accessors of its own.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

public class GlobalBlueVoidFormAuthResponse_15_01 extends
        AbstractGlobalBlueAuthResponse_15_01
{

    public GlobalBlueVoidFormAuthResponse_15_01(Object argResponse,
            IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

}
