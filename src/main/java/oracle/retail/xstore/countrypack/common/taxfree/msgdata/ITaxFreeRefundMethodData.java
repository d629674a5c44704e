package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

/**
 * Contains the data provided by the user for a specific refund method.
 */
public interface ITaxFreeRefundMethodData
{
    /**
     * Values come back exactly as they were set; the shown implementation does no trimming or
     * defaulting.
     */
    public String getAlipayAccessToken ();

    public String getAlipayAccessTokenType ();

    public String getAlipayBarcode ();

    public Long getAlipayNCID ();

    public String getAlipayPhoneNumber ();

    /** The token of the card a card refund is paid to; null where none was captured with this data. */
    public String getCardToken ();

    public String getEmail ();

    public String getEtihadCard ();

    public String getPhoneNumber ();

    public String getPhonePrefix ();
}
