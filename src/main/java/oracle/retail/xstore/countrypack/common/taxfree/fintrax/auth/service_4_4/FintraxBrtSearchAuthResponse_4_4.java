/*
 * Wraps a Fintrax 4.4 BRT search reply and reports whether the searched card is eligible for VAT
 * refund, read from the stored response message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.IFintraxBrtSearchResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.BRTSearchResponse;

/**
 * The response from the BRT card search operation
 *
 *
 */
public class FintraxBrtSearchAuthResponse_4_4 extends AbstractFintraxAuthResponse_4_4 implements IFintraxBrtSearchResponse {

    public FintraxBrtSearchAuthResponse_4_4(Object response, IAuthRequest argRequest) {
        super(response, argRequest);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCardEligible() {
        // A null or differently typed reply is treated as not eligible, and so is any eligibility
        // text other than "true" in any letter case.
        if(responseMsg_ instanceof BRTSearchResponse) {
            return Boolean.parseBoolean(((BRTSearchResponse)responseMsg_).getVATRefundEligible());
        }
        return false;
    }
}
