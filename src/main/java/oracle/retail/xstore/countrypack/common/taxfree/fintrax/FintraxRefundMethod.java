package oracle.retail.xstore.countrypack.common.taxfree.fintrax;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Tax-free refund method with two Fintrax settings, a card expiration threshold and an
 * immediate-refund flag. Neither is set by the constructor, so callers must use the setters.
 */
public class FintraxRefundMethod extends TaxFreeRefundMethod
{

    /**
     * Stays 0 until setCardExpirationThreshold is called.
     */
    private int cardExpirationThreshold_ = 0;
    /**
     * Stays false until setImmediateRefund is called.
     */
    private boolean immediateRefund_;

    /**
     * Constructs {@code FintraxRefundMethod}.
     * 
     * @param argName The name.
     * @param argDescription The description.
     * @param argSortOrder The sort order.
     * @param argIsCreditCard {@code true} if a credit card.
     * @param argProviderCode The provider code.
     */
    public FintraxRefundMethod(String argName,
                               String argDescription, 
                               int argSortOrder, 
                               Boolean argIsCreditCard,
                               String argProviderCode)
    {
        super(argName, argDescription, argSortOrder, argIsCreditCard, argProviderCode);
    }

    /**
     * Returns card expiration threshold.
     * 
     * @return Card expiration threshold.
     */
    public int getCardExpirationThreshold()
    {
	return cardExpirationThreshold_;
    }
    
    /**
     * Returns immediate refund.
     * @return Immediate refund
     */
    public boolean getImmediateRefund()
    {
	return immediateRefund_;
    }

    /**
     * Sets card expiration threshold.
     * 
     * @param argCardExpirationThreshold Card expiration
     *                                   threshold to set
     * 
     */
    public void setCardExpirationThreshold(int argCardExpirationThreshold)
    {
	cardExpirationThreshold_ = argCardExpirationThreshold;
    }

    /**
     * Sets immediate refund.
     * @param argIsImmediateRefund Immediate refund to set
     * 
     */
    public void setImmediateRefund(boolean argIsImmediateRefund)
    {
	immediateRefund_ = argIsImmediateRefund;
    }


}
