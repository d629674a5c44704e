package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information on the destination of the bank cheque.
 *
 *
 * <p>Java class for BankChequeType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BankChequeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsAlternativeAddress" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="Street" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PostalCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Town" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="State" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurrencyCode" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}CurrencyCodeType"/>
 *         &lt;element name="CountryCode" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}CountryCodeType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankChequeType", propOrder =
{
  "isAlternativeAddress",
  "street",
  "postalCode",
  "town",
  "state",
  "currencyCode",
  "countryCode"
 })
public class BankChequeType
{
    /**
     * Indicates whether there is an alternative address that should be used for sending the check.
     */
    @XmlElement(name = "IsAlternativeAddress", defaultValue = "false")
    protected boolean isAlternativeAddress;
    /** The street address. */
    @XmlElement(name = "Street", required = true)
    protected String street;
    /**
     * The postal code.
     *
     */
    @XmlElement(name = "PostalCode", required = true)
    protected String postalCode;
    /**
     * The town.
     *
     */
    @XmlElement(name = "Town", required = true)
    protected String town;
    /** The state. */
    @XmlElement(name = "State", required = true)
    protected String state;
    /** The currency code. */
    @XmlElement(name = "CurrencyCode", required = true)
    protected String currencyCode;
    /** The country code. */
    @XmlElement(name = "CountryCode", required = true)
    protected String countryCode;

    /**
     * Gets the value of the isAlternativeAddress property.
     *
     */
    public boolean isIsAlternativeAddress()
    {
        // The field is a primitive, so an absent element reads as false, matching the schema
        // default. The doubled "is" comes from the field name plus the boolean getter prefix.
        return isAlternativeAddress;
    }

    /**
     * Sets the value of the isAlternativeAddress property.
     *
     */
    public void setIsAlternativeAddress(boolean value)
    {
        this.isAlternativeAddress = value;
    }

    /**
     * Gets the value of the street property.
     *
     */
    public String getStreet()
    {
        // Street, postal code, town, state, currency and country are all required by the schema,
        // yet nothing here rejects null.
        return street;
    }

    /**
     * Sets the value of the street property.
     *
     */
    public void setStreet(String value)
    {
        this.street = value;
    }

    /**
     * Gets the value of the postalCode property.
     *
     */
    public String getPostalCode()
    {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     */
    public void setPostalCode(String value)
    {
        this.postalCode = value;
    }

    /**
     * Gets the value of the town property.
     *
     */
    public String getTown()
    {
        // Town holds the city part of the cheque address.
        return town;
    }

    /**
     * Sets the value of the town property.
     *
     */
    public void setTown(String value)
    {
        this.town = value;
    }

    /**
     * Gets the value of the state property.
     *
     */
    public String getState()
    {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     */
    public void setState(String value)
    {
        this.state = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     */
    public String getCurrencyCode()
    {
        // CurrencyCode and CountryCode are plain strings. Their schema code types are not checked
        // on set.
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     */
    public void setCurrencyCode(String value)
    {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the countryCode property.
     *
     */
    public String getCountryCode()
    {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     */
    public void setCountryCode(String value)
    {
        this.countryCode = value;
    }
}
