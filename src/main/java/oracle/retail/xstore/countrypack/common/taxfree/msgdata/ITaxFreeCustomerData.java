package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

/**
 * This interface defines the standard operations provided by an object that
 * represents Tax Free customer information.
 * <p>
 */
public interface ITaxFreeCustomerData
{
    /**
     * Returns the customer date of arrival in the country.
     * <p>
     * 
     * @return customer date of arrival in the country or null if the value
     *         has not been set
     */
    public Date getArrivalDate ();

    /**
     * Returns a <code>Date</code> value for the customer date of birth.
     * <p>
     * 
     * @return a <code>Date</code> value for the customer date of birth or null
     *         if the value has not been set
     */
    public Date getBirthDate ();

    /**
     * Returns a <code>String</code> value for the customer city.
     * <p>
     * 
     * @return a <code>String</code> value for the customer city or null if
     *         the value has not been set
     */
    public String getCity ();

    /**
     * Returns a <code>TaxFreeCountryWrapper</code> value for the identity
     * document country.
     * <p>
     * 
     * @return a <code>TaxFreeCountryWrapper</code> value for the identity
     *              document country or null if the value has not been set
     * @see TaxFreeCountryWrapper
     */
    public TaxFreeCountryWrapper getCountryDocument ();

    /**
     * Returns a <code>TaxFreeCountryWrapper</code> value for the identity
     * nationality country.
     * <p>
     * 
     * @return a <code>TaxFreeCountryWrapper</code> value for the identity
     *              nationality country or null if the value has not been set
     * @see TaxFreeCountryWrapper
     */
    public TaxFreeCountryWrapper getCountryNationality ();

    /**
     * Returns a <code>TaxFreeCountryWrapper</code> value for the residence
     * country.
     * <p>
     * 
     * @return a <code>TaxFreeCountryWrapper</code> value for the residence
     *              country or null if the value has not been set
     * @see TaxFreeCountryWrapper
     */
    public TaxFreeCountryWrapper getCountryResidence ();

    /**
     * Returns the numeric ISO 3166 code of the residence country, the
     * country of the customer address.
     *
     * @return the code, or null if the residence country has not been set
     */
    public String getCountryCode ();

    /**
     * Returns the number of the customer passport, the identity document.
     *
     * @return the number, or null if it has not been set
     */
    public String getPassportNumber ();

    /**
     * Returns the numeric ISO 3166 code of the country that issued the
     * customer passport, the identity document.
     *
     * @return the code, or null if the document country has not been set
     */
    public String getPassportCountryCode ();

    /**
     * Returns the customer date of departure from the country.
     * <p>
     * 
     * @return customer date of departure from the country or null if the value
     *         has not been set
     */
    public Date getDepartureDate ();

    /**
     * Returns a <code>Date</code> value for the customer identity document
     * expiry date.
     * 
     * @return a <code>Date</code> value for the customer identity document
     *         expiry date or null if the value has not been set
     */
    public Date getDocumentExpiryDate ();

    /**
     * Returns a <code>String</code> value for the customer email address.
     * <p>
     * 
     * @return a <code>String</code> value for the customer email address or
     *         null if the value has not been set
     */
    public String getEmailAddress ();

    /**
     * Returns a <code>TaxFreeCountryWrapper</code> value for the customer
     * final destination country.
     * <p>
     * 
     * @return a <code>TaxFreeCountryWrapper</code> value for the customer
     *         final destination country or null if the value has not been set
     * @see TaxFreeCountryWrapper
     */
    public TaxFreeCountryWrapper getFinalDestination ();

    /**
     * Returns a <code>String</code> value for the customer first name.
     * <p>
     * 
     * @return a <code>String</code> value for the customer first name or null
     *         if the value has not been set
     */
    public String getFirstName ();

    /**
     * Returns a <code>String</code> value for the customer identity document
     * number.
     * <p>
     * 
     * @return a <code>String</code> value for the customer identity document
     *         number or null if the value has not been set
     */
    public String getIdentityDocumentNumber ();

    /**
     * Returns a <code>String</code> value for the customer identity document type.
     * <p>
     * 
     * @return a <code>String</code> value for the customer identity document type or
     *         null if the value has not been set
     */
    public String getIdentityDocumentType ();

    /**
     * Returns a <code>String</code> value for the customer last name.
     * <p>
     * 
     * @return a <code>String</code> value for the customer last name or null
     *         if the value has not been set
     */
    public String getLastName ();

    /**
     * Returns a <code>String</code> value for the customer mobile phone
     * number.
     * <p>
     * 
     * @return a <code>String</code> value for the customer mobile phone number
     *         or null if the value has not been set
     */
    public String getMobileNumber ();

    /**
     * Returns a <code>String</code> value for the customer postal code.
     * <p>
     * 
     * @return a <code>String</code> value for the customer postal code or null
     *         if the value has not been set
     */
    public String getPostalCode ();

    /**
     * Returns a value indicating the customer preferred refund method value.
     * <p>
     * 
     * @return The customer preferred refund method value or null if the value has not been
     *         set
     */
    public String getPreferredRefundMethod ();

    /**
     * Returns a <code>String</code> value for the customer residence state.
     * <p>
     * 
     * @return a <code>String</code> value for the customer residence state or
     *         null if the value has not been set
     */
    public String getState ();

    /**
     * Returns a <code>String</code> value for the customer residence street.
     * <p>
     * 
     * @return a <code>String</code> value for the customer residence street or
     *         null if the value has not been set
     */
    public String getStreet ();

    /**
     * Returns a <code>String</code> value the customer tax registration number.
     * <p>
     * 
     * @return a <code>String</code> value for the customer tax registration
     *         number or null if the value has not been set
     */
    public String getTaxRegistrationNumber ();
}
