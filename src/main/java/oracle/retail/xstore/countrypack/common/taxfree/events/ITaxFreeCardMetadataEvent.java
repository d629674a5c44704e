package oracle.retail.xstore.countrypack.common.taxfree.events;

/**
 * Event with card details: country code, BIN, expiration date, masked PAN, scheme name, token and
 * token provider, plus a validity flag.
 */
public interface ITaxFreeCardMetadataEvent
{
    /**
     * The country code.
     * 
     * @return The country code.
     */
    String getCountryCode();

    /**
     * Bank identification number (BIN) of the card.
     * 
     * @return bin of the card;
     */
    String getBin();

    /**
     * Retrieves the expiration date of the card.
     * 
     * @return The expiration date.
     */
    String getExpirationDate();

    /**
     * Returns the masked primary account number (PAN) of the credit card. For
     * example, "12345******6789".
     * 
     * @return The masked PAN.
     */
    String getMaskedPAN();

    /**
     * Returns the card schema name.
     * 
     * @return The card schema name.
     */
    String getSchemaName();

    /**
     * Returns the token of the card.
     * 
     * @return The token.
     */
    String getToken();

    /**
     * Returns the token provider ID.
     * 
     * @return The token provider ID.
     */
    String getTokenProvider();
    
    /**
     * Returns a value indicating whether the card is valid.
     * 
     * @return A value indicating whether the card is valid.
     */
    boolean isValid();
    
}
