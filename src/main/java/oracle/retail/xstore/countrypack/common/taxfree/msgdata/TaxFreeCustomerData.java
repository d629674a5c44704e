package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

/**
 * This class is used to hold non-persisted Tax Free customer information.
 * <p>
 */
public class TaxFreeCustomerData
    implements ITaxFreeCustomerData
{
    /**
     * The four TaxFreeCountryWrapper fields are never null: the constructor and every country
     * setter assign a new wrapper, and a wrapper around null means no country is set. Callers can
     * call methods on the result of getCountryDocument() and its siblings without a null check.
     */
    private TaxFreeCountryWrapper residenceCountry_;
    private String emailAddress_;
    private Date departureDate_;
    private String city_;
    private Date birthDate_;
    private Date arrivalDate_;
    private TaxFreeCountryWrapper finalDestination_;
    private String firstName_;
    private String lastName_;
    private String identityDocumentType_;
    private String mobileNumber_;
    private String taxRegistrationNumber_;
    private String postalCode_;
    private String state_;
    private String street_;
    private String preferredRefundMethod_;
    private TaxFreeCountryWrapper documentCountry_;
    private TaxFreeCountryWrapper nationalityCountry_;
    /**
     * The identity document number is held only as an EncString, never as a plain String field. It
     * is unwrapped each time getIdentityDocumentNumber() is called.
     */
    private EncString documentNumber_;
    private Date documentExpiryDate_;

    /**
     * Instantiates and populates <code>TaxFreeCustomerData</code>
     * object.
     * <p>
     */
    public TaxFreeCustomerData ()
    {
        // Initialize default data
        residenceCountry_ = new TaxFreeCountryWrapper(null);
        // These three, like the residence country above, start as empty wrappers rather than null
        // so that the getters keep their non-null rule from construction onward.
        finalDestination_ = new TaxFreeCountryWrapper(null);
        documentCountry_ = new TaxFreeCountryWrapper(null);
        nationalityCountry_ = new TaxFreeCountryWrapper(null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getArrivalDate()
     */
    @Override
    public Date getArrivalDate ()
    {
        // The stored Date is returned as is, so a caller that changes it also changes this
        // object's value.
        return arrivalDate_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getBirthDate()
     */
    @Override
    public Date getBirthDate ()
    {
        return birthDate_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getCity()
     */
    @Override
    public String getCity ()
    {
        return city_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getCountryDocument()
     */
    @Override
    public TaxFreeCountryWrapper getCountryDocument ()
    {
        return documentCountry_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getCountryNationality()
     */
    @Override
    public TaxFreeCountryWrapper getCountryNationality ()
    {
        return nationalityCountry_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getCountryResidence()
     */
    @Override
    public TaxFreeCountryWrapper getCountryResidence ()
    {
        return residenceCountry_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getDepartureDate()
     */
    @Override
    public Date getDepartureDate ()
    {
        return departureDate_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getDocumentExpiryDate()
     */
    @Override
    public Date getDocumentExpiryDate ()
    {
        return documentExpiryDate_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getEmailAddress()
     */
    @Override
    public String getEmailAddress ()
    {
        return emailAddress_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getFinalDestination()
     */
    @Override
    public TaxFreeCountryWrapper getFinalDestination ()
    {
        return finalDestination_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getFirstName()
     */
    @Override
    public String getFirstName ()
    {
        return firstName_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getCountryCode()
     */
    @Override
    public String getCountryCode ()
    {
        return (getCountryResidence() != null) ? getCountryResidence().getIso3Code() : null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getPassportNumber()
     */
    @Override
    public String getPassportNumber ()
    {
        return getIdentityDocumentNumber();
    }

    /**
     * Set the number of the customer passport, the identity document.
     * 
     * @param argValue The customer passport number to set.
     */
    public void setPassportNumber (String argValue)
    {
        setIdentityDocumentNumber(argValue);
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getPassportCountryCode()
     */
    @Override
    public String getPassportCountryCode ()
    {
        return (getCountryDocument() != null) ? getCountryDocument().getIso3Code() : null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getIdentityDocumentNumber()
     */
    @Override
    public String getIdentityDocumentNumber ()
    {
        // The plain text is produced from the EncString on every call, so nothing unencrypted is
        // kept in this object.
        return EncString.getSensitiveData(documentNumber_);
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getIdentityDocumentType()
     */
    @Override
    public String getIdentityDocumentType ()
    {
        return identityDocumentType_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getLastName()
     */
    @Override
    public String getLastName ()
    {
        return lastName_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getMobileNumber()
     */
    @Override
    public String getMobileNumber ()
    {
        return mobileNumber_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getPostalCode()
     */
    @Override
    public String getPostalCode ()
    {
        return postalCode_;
    }

    /**
     * {@inheritDoc}
     *
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getPreferredRefundMethod()
     */
    @Override
    public String getPreferredRefundMethod ()
    {
        return preferredRefundMethod_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getState()
     */
    @Override
    public String getState ()
    {
        return state_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getStreet()
     */
    @Override
    public String getStreet ()
    {
        return street_;
    }

    /**
     * {@inheritDoc}
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData#getTaxRegistrationNumber()
     */
    @Override
    public String getTaxRegistrationNumber ()
    {
        return taxRegistrationNumber_;
    }

    /**
     * Set the arrival date of the customer.
     * 
     * @param argValue The customer arrival date to set.
     */
    public void setArrivalDate (Date argValue)
    {
        // The Date is stored by reference and not copied. The date setters, unlike the String
        // setters, apply no trimming or other normalisation.
        arrivalDate_ = argValue;
    }

    /**
     * Set the birth date of the customer.
     * 
     * @param argValue The customer birth date to set.
     */
    public void setBirthDate (Date argValue)
    {
        birthDate_ = argValue;
    }

    /**
     * Set the city of the customer.
     * 
     * @param argValue The customer city to set.
     */
    public void setCity (String argValue)
    {
        // All String setters in this class trim and keep null as null. For example, "  Paris " is
        // stored as "Paris", and "   " is stored as an empty string, not null.
        city_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the country of the document of customer.
     * 
     * @param argCountryCode The customer country code document to set.
     * @param argRetailLocationId The retail location ID.
     * @param argWorkstationId The workstation ID.
     * @param argTaxFreeHelper The tax free helper object.
     */
    public void setCountryDocument (String argCountryCode, int argRetailLocationId, int argWorkstationId,
                                    TaxFreeHelper argTaxFreeHelper)
    {
        // A null or empty code skips the lookup, so argTaxFreeHelper is never used and may then be
        // null. A code of only spaces is not empty, so it is still looked up.
        ITaxFreeCountry country =
            (argCountryCode == null || argCountryCode.isEmpty() == true
                ? null : argTaxFreeHelper.getTaxFreeCountry(argCountryCode, argRetailLocationId, argWorkstationId));

        // Whatever the helper returns is wrapped, including null. The field therefore ends up as
        // an empty wrapper rather than null either way.
        documentCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the country of the document of customer.
     * 
     * @param argValue The customer country document to set.
     */
    public void setCountryDocument (TaxFreeCountryWrapper argValue)
    {
        // A new wrapper is built around the inner country, so the stored wrapper is never the
        // instance passed in, although the wrapped ITaxFreeCountry is shared. A null argument
        // clears the country to an empty wrapper.
        ITaxFreeCountry country = (argValue == null ? null : argValue.getWrappedObject());

        documentCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the country of nationality of the customer.
     * 
     * @param argCountryCode The customer nationality country code to set.
     * @param argRetailLocationId The retail location ID.
     * @param argWorkstationId The workstation ID.
     * @param argTaxFreeHelper The tax free helper object.
     */
    public void setCountryNationality (String argCountryCode, int argRetailLocationId, int argWorkstationId,
                                       TaxFreeHelper argTaxFreeHelper)
    {
        // Same rule as setCountryDocument: a null or empty code stores an empty wrapper without
        // using the helper.
        ITaxFreeCountry country =
            (argCountryCode == null || argCountryCode.isEmpty() == true
                ? null : argTaxFreeHelper.getTaxFreeCountry(argCountryCode, argRetailLocationId, argWorkstationId));

        nationalityCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the country of nationality of the customer.
     * 
     * @param argValue The customer nationality country to set.
     */
    public void setCountryNationality (TaxFreeCountryWrapper argValue)
    {
        // Re-wraps as in setCountryDocument(TaxFreeCountryWrapper), so a null argument leaves an
        // empty wrapper, not null.
        ITaxFreeCountry country =
            (argValue == null ? null : argValue.getWrappedObject());

        nationalityCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the country of residence of the customer.
     * 
     * @param argCountryCode The customer residence country code to set.
     * @param argRetailLocationId The retail location ID.
     * @param argWorkstationId The workstation ID.
     * @param argTaxFreeHelper The tax free helper object.
     */
    public void setCountryResidence (String argCountryCode, int argRetailLocationId, int argWorkstationId,
                                     TaxFreeHelper argTaxFreeHelper)
    {
        // Same lookup rule as the other code-based country setters: the helper is used only when
        // the code is non-empty.
        ITaxFreeCountry country =
            (argCountryCode == null || argCountryCode.isEmpty() == true
                ? null : argTaxFreeHelper.getTaxFreeCountry(argCountryCode, argRetailLocationId, argWorkstationId));

        residenceCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the country of residence of the customer.
     * 
     * @param argValue The customer residence country to set.
     */
    public void setCountryResidence (TaxFreeCountryWrapper argValue)
    {
        // Re-wraps rather than storing argValue, which keeps the stored wrapper separate from the
        // caller's instance.
        ITaxFreeCountry country =
            (argValue == null ? null : argValue.getWrappedObject());

        residenceCountry_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the date of departure of the customer.
     * 
     * @param argValue The customer departure date to set.
     */
    public void setDepartureDate (Date argValue)
    {
        departureDate_ = argValue;
    }

    /**
     * Set the document expiry date of the customer document.
     * 
     * @param argDocumentExpiryDate The customer document expiry date to set.
     */
    public void setDocumentExpiryDate (Date argDocumentExpiryDate)
    {
        this.documentExpiryDate_ = argDocumentExpiryDate;
    }

    /**
     * Set the email address of customer.
     * 
     * @param argValue The customer email address to set.
     */
    public void setEmailAddress (String argValue)
    {
        emailAddress_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the final destination country of customer.
     * 
     * @param argCountryCode The customer final destination country code to set.
     * @param argRetailLocationId The retail location ID.
     * @param argWorkstationId The workstation ID.
     * @param argTaxFreeHelper The tax free helper object.
     */
    public void setFinalDestination (String argCountryCode, int argRetailLocationId, int argWorkstationId,
                                     TaxFreeHelper argTaxFreeHelper)
    {
        // Same lookup rule as the other code-based country setters. A null or empty code clears
        // the final destination.
        ITaxFreeCountry country =
            (argCountryCode == null || argCountryCode.isEmpty() == true
                ? null : argTaxFreeHelper.getTaxFreeCountry(argCountryCode, argRetailLocationId, argWorkstationId));

        finalDestination_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the final destination country of customer.
     * 
     * @param argValue The customer final destination country to set.
     */
    public void setFinalDestination (TaxFreeCountryWrapper argValue)
    {
        // Re-wraps the inner country, and a null argument gives an empty wrapper.
        ITaxFreeCountry country =
            (argValue == null ? null : argValue.getWrappedObject());

        finalDestination_ = new TaxFreeCountryWrapper(country);
    }

    /**
     * Set the first name of the customer.
     * 
     * @param argValue The customer first name to set.
     */
    public void setFirstName (String argValue)
    {
        firstName_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the document number of the customer.
     * 
     * @param argValue The customer document number to set.
     */
    public void setIdentityDocumentNumber (String argValue)
    {
        // The number is trimmed before encryption, so "  AB123 " is stored as "AB123". Unlike the
        // lookup passport number, it is never stored with outer spaces.
        documentNumber_ = EncString.valueOf(argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the document type of the customer.
     * 
     * @param argValue The customer document type to set.
     */
    public void setIdentityDocumentType (String argValue)
    {
        identityDocumentType_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the last name of the customer.
     * 
     * @param argValue The customer last name to set.
     */
    public void setLastName (String argValue)
    {
        lastName_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the mobile phone number of customer.
     * 
     * @param argValue The customer mobile phone number to set.
     */
    public void setMobileNumber (String argValue)
    {
        mobileNumber_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the postal code of the customer.
     * 
     * @param argValue The customer postal code to set.
     */
    public void setPostalCode (String argValue)
    {
        postalCode_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the preferred refund method of the customer.
     *
     * @param argValue The customer preferred refund method to set.
     */
    public void setPreferredRefundMethod (String argValue)
    {
        // Only surrounding spaces are removed; the value is not checked against any list of refund
        // methods.
        preferredRefundMethod_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the state of the customer.
     * 
     * @param argValue The customer state to set.
     */
    public void setState (String argValue)
    {
        state_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the street of the customer.
     * 
     * @param argValue The customer street to set.
     */
    public void setStreet (String argValue)
    {
        street_ = (argValue != null ? argValue.trim() : null);
    }

    /**
     * Set the tax registration number of the customer.
     * 
     * @param argValue The customer tax registration number to set.
     */
    public void setTaxRegistrationNumber (String argValue)
    {
        taxRegistrationNumber_ = (argValue != null ? argValue.trim() : null);
    }
}
