package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

/**
 * Implements the <code>ITaxFreeCustomerLookupData</code> interface.
 * Provides a means of holding values from a retail
 * transaction request by the POS terminal for the
 * Tax Free country pack processing.
 */
public class TaxFreeCustomerLookupData
    implements ITaxFreeCustomerLookupData
{
    private String cardNumber_;
    /**
     * Never null: the constructor and setPassportCountry always store a new wrapper, which may be
     * empty.
     */
    private TaxFreeCountryWrapper passportCountry_;
    /**
     * The passport number is kept only in encrypted form and unwrapped each time
     * getPassportNumber() is called.
     */
    private EncString passportNumber_;
    private String phoneNumber_;
    /**
     * The provider card form takes the phone number whole, so no prefix is held apart from it.
     */
    private String phonePrefix_;

    /**
    * Instantiates a <code>TaxFreeCustomerLookupData</code>
    * object with an empty passport country.
    *
    */
    public TaxFreeCustomerLookupData ()
    {
        // Initialize default data
        passportCountry_ = new TaxFreeCountryWrapper(null);
        phonePrefix_ = "";
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData#getCardNumber()
     */
    @Override
    public String getCardNumber ()
    {
        return cardNumber_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData#getPassportCountry()
     */
    @Override
    public TaxFreeCountryWrapper getPassportCountry ()
    {
        return passportCountry_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData#getPassportNumber()
     */
    @Override
    public String getPassportNumber ()
    {
        return EncString.getSensitiveData(passportNumber_);
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData#getPhoneNumber()
     */
    @Override
    public String getPhoneNumber ()
    {
        return phoneNumber_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData#getPhonePrefix()
     */
    @Override
    public String getPhonePrefix ()
    {
        return phonePrefix_;
    }

    /**
     * Sets the card number.
     * 
     * @param argCardNumber The card number.
     */
    public void setCardNumber (String argCardNumber)
    {
        // The setters in this class store values untrimmed, unlike the setters in
        // TaxFreeCustomerData.
        cardNumber_ = argCardNumber;
    }

    /**
     * Sets the passport country.
     * 
     * @param argPassportCountry The passport country.
     * @see dtv.xst.dao.countrypack.civc.ITaxFreeCountry
     */
    public void setPassportCountry (TaxFreeCountryWrapper argPassportCountry)
    {
        // A new wrapper is built around the inner country, so a null argument leaves an empty
        // wrapper and the caller's wrapper instance is not kept.
        ITaxFreeCountry country = (argPassportCountry == null ? null :
                                       argPassportCountry.getWrappedObject());

        passportCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Sets the passport number.
     * 
     * @param argPassportNumber The passport number.
     */
    public void setPassportNumber (String argPassportNumber)
    {
        // Stored without trimming, so outer spaces are encrypted and returned as part of the
        // number.
        passportNumber_ = EncString.valueOf(argPassportNumber);
    }

    /**
     * Sets the phone number.
     * 
     * @param argPhoneNumber The phone number.
     */
    public void setPhoneNumber (String argPhoneNumber)
    {
        phoneNumber_ = argPhoneNumber;
    }
}
