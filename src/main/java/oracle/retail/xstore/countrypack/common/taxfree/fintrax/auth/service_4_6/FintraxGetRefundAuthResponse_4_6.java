/*
 * Reads the Fintrax 4.6 refund-amount reply to report the VAT-off service fee and the immediate
 * refund amount. Both getters return null unless the response is a ServerRefundAmountData that
 * carries refund data.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;
import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeGetRefundResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ServerRefundAmountData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Processes the get refund response.
 */
public class FintraxGetRefundAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6
    implements ITaxFreeGetRefundResponse {



    /**
     * ctor
     *
     * @param argResponse The response returned from the remote endpoint.
     * @param argRequest The source request for this response.
     */
    public FintraxGetRefundAuthResponse_4_6(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }



    /**
     * The fee is returned exactly as the service sent it, with no rounding or scaling.
     */
    public BigDecimal getFeeAmount() {
        if (responseMsg_ instanceof ServerRefundAmountData) {
            ServerRefundAmountData.RefundData refund = ((ServerRefundAmountData) responseMsg_).getRefundData();
            if (refund != null) {
                return refund.getVatoffServiceFee();
            }
        }
        return null;
    }

    /**
     * Needs a refund amount in the reply, and the originating request must be an
     * AbstractTaxFreeAuthRequest for the cast. The raw amount is rounded by that request's
     * roundCurrency and then scaled down to two decimals with HALF_DOWN. If rounding left 1234 the
     * result is 12.34, while 1234.50 gives 12.345, which HALF_DOWN turns into 12.34.
     */
    public BigDecimal getImmediateRefundAmount(TaxFreeRefundMethod argRefundMethod) {
        if (responseMsg_ instanceof ServerRefundAmountData) {
            ServerRefundAmountData.RefundData refund = ((ServerRefundAmountData) responseMsg_).getRefundData();
            if ((refund != null) && (refund.getRefundAmount() != null)) {
                AbstractTaxFreeAuthRequest request = (AbstractTaxFreeAuthRequest) getRequest();
                BigDecimal refundAmount = request.roundCurrency(refund.getRefundAmount());

                // the refund amount is divided by one hundred to get the returned amount
                return refundAmount.divide(NumberUtils.HUNDRED, 2, RoundingMode.HALF_DOWN);
            }
        }
        return null;
    }
}
