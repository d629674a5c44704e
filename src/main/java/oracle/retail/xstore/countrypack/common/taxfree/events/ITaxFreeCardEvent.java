package oracle.retail.xstore.countrypack.common.taxfree.events;

/**
 * Event with the provider-assigned card identifier and whether the card is valid.
 */
public interface ITaxFreeCardEvent
{
    /**
     * Provider-assigned card identifier.
     * 
     * @return The provider card ID.
     */
    String getProviderCardId();

    /**
     * Returns a value indicating whether the card is valid.
     * 
     * @return A value indicating whether the card is valid.
     */
    boolean isValid();
}
