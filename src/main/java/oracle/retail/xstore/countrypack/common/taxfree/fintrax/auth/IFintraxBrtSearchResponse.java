package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

/**
 * Response to tax-free BRT search request.
 */
public interface IFintraxBrtSearchResponse
{
    /**
     * Gets a flag indicating if the card is eligible for refund.
     * 
     * @return Card eligible flag.
     */
    boolean isCardEligible();
    
    /**
     * Gets a flag indicating if the country is eligible for refund.
     * 
     * @return Country eligible flag.
     */
    boolean isCountryEligible();
    
    /**
     * Gets a flag indicating if the card is eligible for immediate refund.
     * 
     * @return Immediate eligible flag.
     */
    boolean isImmediateEligible();
}
