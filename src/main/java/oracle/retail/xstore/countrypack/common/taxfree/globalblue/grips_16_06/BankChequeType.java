package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every address part is marked required, but none is checked when marshalling. propOrder fixes the
 * order of all seven elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankChequeType", propOrder = {
        "isAlternativeAddress",
        "street",
        "postalCode",
        "town",
        "state",
        "currencyCode",
        "countryCode"
})
public class BankChequeType{

    // As a primitive boolean this is always written, as false when unset. The defaultValue only
    // applies when an empty element is read.
    @XmlElement(name = "IsAlternativeAddress", defaultValue = "false")
    protected boolean isAlternativeAddress;

    // Nulls in required address fields are silently omitted rather than rejected.
    @XmlElement(name = "Street", required = true)
    protected String street;

    @XmlElement(name = "PostalCode", required = true)
    protected String postalCode;

    @XmlElement(name = "Town", required = true)
    protected String town;

    // State is required by the schema even where a country may have none. An empty string still
    // writes the element.
    @XmlElement(name = "State", required = true)
    protected String state;

    // The currency code is a plain String, not checked against any code list.
    @XmlElement(name = "CurrencyCode", required = true)
    protected String currencyCode;

    // The country code is not validated here.
    @XmlElement(name = "CountryCode", required = true)
    protected String countryCode;

    /**
     * Gets the value of the isAlternativeAddress property.
     * 
     */
    public boolean isIsAlternativeAddress() {
        // The doubled "Is" follows the bean rule for a boolean field named isAlternativeAddress.
        // Renaming it would break callers.
        return isAlternativeAddress;
    }

    /**
     * Sets the value of the isAlternativeAddress property.
     * 
     */
    public void setIsAlternativeAddress(boolean value) {
        this.isAlternativeAddress = value;
    }

    /**
     * Gets the value of the street property.
     * 
     */
    public String getStreet() {
        return street;
    }

    /**
     * Sets the value of the street property.
     * 
     */
    public void setStreet(String value) {
        this.street = value;
    }

    /**
     * Gets the value of the postalCode property.
     * 
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     * 
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the town property.
     * 
     */
    public String getTown() {
        return town;
    }

    /**
     * Sets the value of the town property.
     * 
     */
    public void setTown(String value) {
        this.town = value;
    }

    /**
     * Gets the value of the state property.
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

}
