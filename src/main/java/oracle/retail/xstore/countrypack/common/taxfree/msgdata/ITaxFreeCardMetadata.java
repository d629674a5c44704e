package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

/**
 * Read-only view of the card data used for tax free operations. TaxFreeCardMetadata supplies the
 * setters.
 */
public interface ITaxFreeCardMetadata
{
    /**
     * Where the card data came from: typed by the operator, read from a QR code or the payment
     * terminal, or from a token barcode with the card BIN.
     */
    public enum CardDataSource {
        MANUAL, QR_CODE_OR_EFTLINK, TOKEN_BIN_BARCODE
    }

    public CardDataSource getCardDataSource();

    public String getCountryCode();

    public String getSchemaName();

    /**
     * @return the card BIN.
     */
    public String getBin();

    /**
     * @return the expiration date.
     */
    public String getExpirationDate();

    /**
     * @return the 2 digits expiration month
     */
    public int getExpirationMonth();

    /**
     * @return the 4 digits expiration year
     */
    public int getExpirationYear();

    /**
     * @return the card masked PAN.
     */
    public String getMaskedPAN();

    /**
     * @return the PAN length.
     */
    public int getPANLength();

    /**
     * @return the tax free token.
     */
    public String getToken();

    /**
     * @return the tax free token provider.
     */
    public String getTokenProvider();

    /**
     * @return true if the card can be refunded.
     */
    public boolean isRefundTarget();

    /**
     * @return true if the card is tax free eligible.
     */
    public boolean isTaxFreeValid();

}
