package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information on the bank account in which the refund must be transferred.
 *
 *
 * <p>Java class for BankAccountType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BankAccountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AccountHolder" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AccountNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BankName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankCountryCode" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}CountryCodeType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankAccountType", propOrder =
{
  "accountHolder",
  "accountNumber",
  "bankCode",
  "bankName",
  "bankAddress",
  "bankCountryCode"
 })
public class BankAccountType
{
    /** the account holder. */
    @XmlElement(name = "AccountHolder", required = true)
    protected String accountHolder;
    /** The account number. */
    @XmlElement(name = "AccountNumber", required = true)
    protected String accountNumber;
    /** The bank code. */
    @XmlElement(name = "BankCode", required = true)
    protected String bankCode;
    /**
     * The bank name.
     */
    @XmlElement(name = "BankName")
    protected String bankName;
    /** The bank's address. */
    @XmlElement(name = "BankAddress")
    protected String bankAddress;
    /**
     * The bank's country.
     */
    @XmlElement(name = "BankCountryCode")
    protected String bankCountryCode;

    /**
     * Gets the value of the accountHolder property.
     *
     */
    public String getAccountHolder()
    {
        // AccountHolder, AccountNumber and BankCode are required by the schema, but nulls are not
        // rejected here.
        return accountHolder;
    }

    /**
     * Sets the value of the accountHolder property.
     *
     */
    public void setAccountHolder(String value)
    {
        this.accountHolder = value;
    }

    /**
     * Gets the value of the accountNumber property.
     *
     */
    public String getAccountNumber()
    {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     *
     */
    public void setAccountNumber(String value)
    {
        // The account number is a string, so leading zeros and separators survive.
        this.accountNumber = value;
    }

    /**
     * Gets the value of the bankCode property.
     *
     */
    public String getBankCode()
    {
        return bankCode;
    }

    /**
     * Sets the value of the bankCode property.
     *
     */
    public void setBankCode(String value)
    {
        this.bankCode = value;
    }

    /**
     * Gets the value of the bankName property.
     *
     */
    public String getBankName()
    {
        // BankName, BankAddress and BankCountryCode are optional. A null leaves the element out of
        // the message.
        return bankName;
    }

    /**
     * Sets the value of the bankName property.
     *
     */
    public void setBankName(String value)
    {
        this.bankName = value;
    }

    /**
     * Gets the value of the bankAddress property.
     *
     */
    public String getBankAddress()
    {
        return bankAddress;
    }

    /**
     * Sets the value of the bankAddress property.
     *
     */
    public void setBankAddress(String value)
    {
        this.bankAddress = value;
    }

    /**
     * Gets the value of the bankCountryCode property.
     *
     */
    public String getBankCountryCode()
    {
        // The country code is a plain string. The schema's CountryCodeType restriction is not
        // checked on set.
        return bankCountryCode;
    }

    /**
     * Sets the value of the bankCountryCode property.
     *
     */
    public void setBankCountryCode(String value)
    {
        this.bankCountryCode = value;
    }
}
