package oracle.retail.xstore.countrypack.common.taxfree.auth;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Response carrying the refund amounts of a Tax Free get-refund request.
 */
public interface ITaxFreeGetRefundResponse
{
    BigDecimal getFeeAmount();
    
    /**
     * The immediate refund amount depends on the refund method passed in.
     */
    BigDecimal getImmediateRefundAmount(TaxFreeRefundMethod argRefundMethod);

}
