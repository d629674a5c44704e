package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.util.crypto.EncString;

/**
 * Contains the data provided by the user for a specific refund method.
 */
public class TaxFreeRefundMethodData
    implements ITaxFreeRefundMethodData
{
    /**
     * There is no constructor, so every field starts as null. Each getter returns null until its
     * setter has been called.
     */
    private String phonePrefix_;
    private String phoneNumber_;
    private String email_;
    /**
     * Only the Etihad card number is held encrypted. The phone numbers, email, barcode and token
     * in the other fields are kept as plain Strings.
     */
    private EncString etihadCard_;
    private String alipayPhoneNumber_;
    private String alipayBarcode_;
    /**
     * The setter names follow these field names (setAlipayToken, setAlipayTokenType), while the
     * getters use getAlipayAccessToken and getAlipayAccessTokenType.
     */
    private String alipayToken_;
    private String alipayTokenType_;
    /**
     * A boxed Long, so "not set" is null rather than 0. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Long alipayNCID_;
    /** The refund card's token; the refund method form captures none, so it stays null. */
    private String cardToken_;

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getAlipayAccessToken()
     */
    @Override
    public String getAlipayAccessToken ()
    {
        return alipayToken_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getAlipayAccessTokenType()
     */
    @Override
    public String getAlipayAccessTokenType ()
    {
        return alipayTokenType_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getAlipayBarcode()
     */
    @Override
    public String getAlipayBarcode ()
    {
        return alipayBarcode_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getAlipayNCID()
     */
    @Override
    public Long getAlipayNCID ()
    {
        return alipayNCID_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getAlipayPhoneNumber()
     */
    @Override
    public String getAlipayPhoneNumber ()
    {
        return alipayPhoneNumber_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getEmail()
     */
    @Override
    public String getEmail ()
    {
        return email_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getEtihadCard()
     */
    @Override
    public String getEtihadCard ()
    {
        // The plain card number is produced from the EncString on each call and is not cached
        // here.
        return EncString.getSensitiveData(etihadCard_);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getCardToken()
     */
    @Override
    public String getCardToken ()
    {
        return cardToken_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getPhoneNumber()
     */
    @Override
    public String getPhoneNumber ()
    {
        return phoneNumber_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData#getPhonePrefix()
     */
    @Override
    public String getPhonePrefix ()
    {
        return phonePrefix_;
    }

    /**
     * Sets the alipayBarcode.
     * 
     * @param argAlipayBarcode The Alipay barcode.
     */
    public void setAlipayBarcode (String argAlipayBarcode)
    {
        alipayBarcode_ = argAlipayBarcode;
    }

    /**
     * Sets the alipayNCID.
     * 
     * @param argAlipayNCID The Alipay NCID.
     */
    public void setAlipayNCID (Long argAlipayNCID)
    {
        alipayNCID_ = argAlipayNCID;
    }

    /**
     * Sets the alipayPhoneNumber.
     * 
     * @param argAlipayPhoneNumber The Alipay phone number.
     */
    public void setAlipayPhoneNumber (String argAlipayPhoneNumber)
    {
        alipayPhoneNumber_ = argAlipayPhoneNumber;
    }

    /**
     * Sets the alipayToken.
     * 
     * @param argAlipayToken The Alipay access token.
     */
    public void setAlipayToken (String argAlipayToken)
    {
        // This is the value returned by getAlipayAccessToken().
        alipayToken_ = argAlipayToken;
    }

    /**
     * Sets the alipayTokenType.
     * 
     * @param argAlipayTokenType The Alipay access token type.
     */
    public void setAlipayTokenType (String argAlipayTokenType)
    {
        alipayTokenType_ = argAlipayTokenType;
    }

    /**
     * Sets the email.
     * 
     * @param argEmail The email.
     */
    public void setEmail (String argEmail)
    {
        email_ = argEmail;
    }

    /**
     * Sets the etihadCard.
     * 
     * @param argEtihadCard The etihad card number.
     */
    public void setEtihadCard (String argEtihadCard)
    {
        // The card number is encrypted as given, with no trimming. Surrounding spaces stay part of
        // the stored number.
        etihadCard_ = EncString.valueOf(argEtihadCard);
    }

    /**
     * Sets the phoneNumber.
     * 
     * @param argPhoneNumber The phone number.
     */
    public void setPhoneNumber (String argPhoneNumber)
    {
        phoneNumber_ = argPhoneNumber;
    }

    /**
     * Sets the phonePrefix.
     * 
     * @param argPhonePrefix The phone prefix.
     */
    public void setPhonePrefix (String argPhonePrefix)
    {
        phonePrefix_ = argPhonePrefix;
    }
}
