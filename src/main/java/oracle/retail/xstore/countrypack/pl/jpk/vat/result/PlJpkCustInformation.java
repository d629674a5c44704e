package oracle.retail.xstore.countrypack.pl.jpk.vat.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

/**
 * Customer details for a JPK transaction, attached through PlJpkTransactionHeader.setCustomer().
 * It extends AbstractQueryResult directly, so it has no location, workstation, transaction or date
 * fields and no getKey().
 */
public class PlJpkCustInformation extends AbstractQueryResult
{
    /** Constant for serialVersionUID. */
    private static final long serialVersionUID = 1L;
    /**
     * All fields are plain strings with no checks. Any of them may be null, and each setter stores
     * exactly what it is given.
     */
    private String customerId_;
    private String firstName_;
    private String lastName_;
    /**
     * nationalTaxId_ and personalTaxId_ are separate fields; nothing here fills one from the
     * other.
     */
    private String nationalTaxId_;
    /**
     * The four address lines are kept as given; null or empty lines are not collapsed or
     * reordered.
     */
    private String address1_;
    private String address2_;
    private String address3_;
    private String address4_;
    private String state_;
    private String city_;
    private String postalCode_;
    private String country_;
    private String personalTaxId_;

    /** {@inheritDoc} */
    @Override
    protected IObjectId getObjectIdImpl()
    {
        // No object id, as in AbstractPlJpkResult.
        return null;
    }

    /**
     * Gets the address1_ value for this PlJpkCustInformation.
     *
     * @return address1_
     */
    public String getAddress1()
    {
        return address1_;
    }

    /**
     * Gets the address2_ value for this PlJpkCustInformation.
     *
     * @return address2_
     */
    public String getAddress2()
    {
        return address2_;
    }

    /**
     * Gets the address3_ value for this PlJpkCustInformation.
     *
     * @return address3_
     */
    public String getAddress3()
    {
        return address3_;
    }

    /**
     * Gets the address4_ value for this PlJpkCustInformation.
     *
     * @return address4_
     */
    public String getAddress4()
    {
        return address4_;
    }

    /**
     * Gets the city_ value for this PlJpkCustInformation.
     *
     * @return city_
     */
    public String getCity()
    {
        return city_;
    }

    /**
     * Gets the country_ value for this PlJpkCustInformation.
     *
     * @return country_
     */
    public String getCountry()
    {
        return country_;
    }

    /**
     * Gets the customerId_ value for this PlJpkCustInformation.
     *
     * @return customerId_
     */
    public String getCustomerId()
    {
        return customerId_;
    }

    /**
     * Gets the firstName_ value for this PlJpkCustInformation.
     *
     * @return firstName_
     */
    public String getFirstName()
    {
        return firstName_;
    }

    /**
     * Gets the lastName_ value for this PlJpkCustInformation.
     *
     * @return lastName_
     */
    public String getLastName()
    {
        return lastName_;
    }

    /**
     * Gets the nationalTaxId_ value for this PlJpkCustInformation.
     *
     * @return nationalTaxId_
     */
    public String getNationalTaxId()
    {
        return nationalTaxId_;
    }

    /**
     * Gets the personalTaxId_ value for this PlJpkCustInformation.
     *
     * @return personalTaxId_
     */
    public String getPersonalTaxId()
    {
        return personalTaxId_;
    }

    /**
     * Gets the postalCode_ value for this PlJpkCustInformation.
     *
     * @return postalCode_
     */
    public String getPostalCode()
    {
        return postalCode_;
    }

    /**
     * Gets the state_ value for this PlJpkCustInformation.
     *
     * @return state_
     */
    public String getState()
    {
        return state_;
    }

    /**
     * Sets the address1_ value for this PlJpkCustInformation
     *
     * @param argAddress1
     */
    public void setAddress1(String argAddress1)
    {
        address1_ = argAddress1;
    }

    /**
     * Sets the address2_ value for this PlJpkCustInformation
     *
     * @param argAddress2
     */
    public void setAddress2(String argAddress2)
    {
        address2_ = argAddress2;
    }

    /**
     * Sets the address3_ value for this PlJpkCustInformation
     *
     * @param argAddress3
     */
    public void setAddress3(String argAddress3)
    {
        address3_ = argAddress3;
    }

    /**
     * Sets the address4_ value for this PlJpkCustInformation
     *
     * @param argAddress4
     */
    public void setAddress4(String argAddress4)
    {
        address4_ = argAddress4;
    }

    /**
     * Sets the city_ value for this PlJpkCustInformation
     *
     * @param argCity
     */
    public void setCity(String argCity)
    {
        city_ = argCity;
    }

    /**
     * Sets the country_ value for this PlJpkCustInformation
     *
     * @param argCountry
     */
    public void setCountry(String argCountry)
    {
        country_ = argCountry;
    }

    /**
     * Sets the customerId_ value for this PlJpkCustInformation
     *
     * @param argCustomerId
     */
    public void setCustomerId(String argCustomerId)
    {
        customerId_ = argCustomerId;
    }

    /**
     * Sets the firstName_ value for this PlJpkCustInformation
     *
     * @param argFirstName
     */
    public void setFirstName(String argFirstName)
    {
        firstName_ = argFirstName;
    }

    /**
     * Sets the lastName_ value for this PlJpkCustInformation
     *
     * @param argLastName
     */
    public void setLastName(String argLastName)
    {
        lastName_ = argLastName;
    }

    /**
     * Sets the nationalTaxId_ value for this PlJpkCustInformation
     *
     * @param argNationalTaxId
     */
    public void setNationalTaxId(String argNationalTaxId)
    {
        nationalTaxId_ = argNationalTaxId;
    }

    /**
     * Sets the personalTaxId_ value for this PlJpkCustInformation
     *
     * @param argPersonalTaxId
     */
    public void setPersonalTaxId(String argPersonalTaxId)
    {
        personalTaxId_ = argPersonalTaxId;
    }

    /**
     * Sets the postalCode_ value for this PlJpkCustInformation
     *
     * @param argPostalCode
     */
    public void setPostalCode(String argPostalCode)
    {
        postalCode_ = argPostalCode;
    }

    /**
     * Sets the state_ value for this PlJpkCustInformation
     *
     * @param argState
     */
    public void setState(String argState)
    {
        state_ = argState;
    }
}
