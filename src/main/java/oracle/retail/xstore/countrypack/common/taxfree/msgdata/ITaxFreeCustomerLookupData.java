package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

/**
 * Provides a means of holding values from a retail
 * transaction request by the POS terminal for the
 * tax free country pack processing.
 */
public interface ITaxFreeCustomerLookupData
{
    /**
    * Returns a <code>String</code> value for the customer
    * card number.
    *
    * @return a <code>String</code> value for the customer
    * card number.
    */
    public String getCardNumber ();

    /**
    * Returns a <code>TaxFreeCountryWrapper</code> value for the customer
    * passport country.
    *
    * @return a <code>TaxFreeCountryWrapper</code> value for the customer
    * passport country.
    */
    public TaxFreeCountryWrapper getPassportCountry ();

    /**
    * Returns a <code>String</code> value for the customer
    * passport number.
    *
    * @return a <code>String</code> value for the customer
    * passport number.
    */
    public String getPassportNumber ();

    /**
    * Returns a <code>String</code> value for the customer
    * phone number.
    *
    * @return a <code>String</code> value for the customer
    * phone number.
    */
    public String getPhoneNumber ();

    /**
    * Returns the dialling prefix of the customer phone
    * number; empty where the number is entered whole.
    *
    * @return the phone prefix.
    */
    public String getPhonePrefix ();
}
