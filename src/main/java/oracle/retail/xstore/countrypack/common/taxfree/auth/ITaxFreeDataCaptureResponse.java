/*
 * Result of a tax-free data capture step: the captured data, the fee, the refund type, whether the
 * refund goes to a card, and the immediate refund amount for a given refund method.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

public interface ITaxFreeDataCaptureResponse {

    /**
     * @return capturedData
     */
    String getCapturedData();

    /**
     * @return feeAmount
     */
    BigDecimal getFeeAmount();

    /**
     * @return immediateRefundAmount
     */
    BigDecimal getImmediateRefundAmount(TaxFreeRefundMethod refundMethod);

    /**
     * @return refundType
     */
    String getRefundType();

    /**
     * @return cardRefundTarget
     */
    boolean isCardRefundTarget();

}
