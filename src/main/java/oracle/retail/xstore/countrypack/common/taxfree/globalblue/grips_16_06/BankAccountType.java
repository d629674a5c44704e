package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The first three elements are required and the last three optional. propOrder fixes the order in
 * which all six are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankAccountType", propOrder = {
        "accountHolder",
        "accountNumber",
        "bankCode",
        "bankName",
        "bankAddress",
        "bankCountryCode"
})
public class BankAccountType{

    // The required flag is not enforced when marshalling. A null holder is just omitted from the
    // XML.
    @XmlElement(name = "AccountHolder", required = true)
    protected String accountHolder;

    // This is kept as a String with no format or length check. Leading zeros survive because it is
    // never parsed as a number.
    @XmlElement(name = "AccountNumber", required = true)
    protected String accountNumber;

    // The bank code is a plain String, passed through unchecked.
    @XmlElement(name = "BankCode", required = true)
    protected String bankCode;

    // The optional bank details are omitted from the XML when null.
    @XmlElement(name = "BankName")
    protected String bankName;

    @XmlElement(name = "BankAddress")
    protected String bankAddress;

    // No check is made that this is a valid country code.
    @XmlElement(name = "BankCountryCode")
    protected String bankCountryCode;

    /**
     * Gets the value of the accountHolder property.
     * 
     */
    public String getAccountHolder() {
        return accountHolder;
    }

    /**
     * Sets the value of the accountHolder property.
     * 
     */
    public void setAccountHolder(String value) {
        this.accountHolder = value;
    }

    /**
     * Gets the value of the accountNumber property.
     * 
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     */
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    /**
     * Gets the value of the bankCode property.
     * 
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Sets the value of the bankCode property.
     * 
     */
    public void setBankCode(String value) {
        this.bankCode = value;
    }

    /**
     * Gets the value of the bankName property.
     * 
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * Sets the value of the bankName property.
     * 
     */
    public void setBankName(String value) {
        this.bankName = value;
    }

    /**
     * Gets the value of the bankAddress property.
     * 
     */
    public String getBankAddress() {
        return bankAddress;
    }

    /**
     * Sets the value of the bankAddress property.
     * 
     */
    public void setBankAddress(String value) {
        this.bankAddress = value;
    }

    /**
     * Gets the value of the bankCountryCode property.
     * 
     */
    public String getBankCountryCode() {
        return bankCountryCode;
    }

    /**
     * Sets the value of the bankCountryCode property.
     * 
     */
    public void setBankCountryCode(String value) {
        this.bankCountryCode = value;
    }

}
