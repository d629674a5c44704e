/*
 * Carries the Fintrax void voucher reply and adds nothing to the inherited response behaviour.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

public class FintraxVoidVoucherAuthResponse_4_4 extends AbstractFintraxAuthResponse_4_4
{
    public FintraxVoidVoucherAuthResponse_4_4(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

}
