package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundTargetResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefundTargetResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice minOccurs="0">
 *           &lt;element name="CreditCard" type="{http://globalblue.com/pos/grips-v15.01}CreditCardResponseType" minOccurs="0"/>
 *           &lt;element name="BankCheque" type="{http://globalblue.com/pos/grips-v15.01}BankChequeType" minOccurs="0"/>
 *           &lt;element name="BankAccount" type="{http://globalblue.com/pos/grips-v15.01}BankAccountType" minOccurs="0"/>
 *           &lt;element name="CashInStore" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;/choice>
 *         &lt;element name="RefundMethodID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundTargetResponseType", propOrder = {
    "creditCard",
    "bankCheque",
    "bankAccount",
    "cashInStore",
    "refundMethodID"
})
public class RefundTargetResponseType {

    // Exactly one of CreditCard, BankCheque, BankAccount and CashInStore, or none, is expected
    // from the choice. To find which option a response carries, check which of these fields is
    // non-null. CreditCard here uses the response type, not the request type.
    @XmlElement(name = "CreditCard")
    protected CreditCardResponseType creditCard;
    @XmlElement(name = "BankCheque")
    protected BankChequeType bankCheque;
    @XmlElement(name = "BankAccount")
    protected BankAccountType bankAccount;
    // getCashInStore returns null when the element was absent. Unboxing it without a null check
    // throws NullPointerException.
    @XmlElement(name = "CashInStore")
    protected Boolean cashInStore;
    // refundMethodID is a primitive long. A missing element unmarshals to 0, which cannot be told
    // apart from an explicit 0.
    @XmlElement(name = "RefundMethodID")
    protected long refundMethodID;

    /**
     * Gets the value of the creditCard property.
     * 
     * @return possible object is {@link CreditCardResponseType }
     */
    public CreditCardResponseType getCreditCard() {
        return creditCard;
    }

    /**
     * Sets the value of the creditCard property.
     * 
     * @param value allowed object is {@link CreditCardResponseType }
     */
    public void setCreditCard(CreditCardResponseType value) {
        this.creditCard = value;
    }

    /**
     * Gets the value of the bankCheque property.
     * 
     * @return possible object is {@link BankChequeType }
     */
    public BankChequeType getBankCheque() {
        return bankCheque;
    }

    /**
     * Sets the value of the bankCheque property.
     * 
     * @param value allowed object is {@link BankChequeType }
     */
    public void setBankCheque(BankChequeType value) {
        this.bankCheque = value;
    }

    /**
     * Gets the value of the bankAccount property.
     * 
     * @return possible object is {@link BankAccountType }
     */
    public BankAccountType getBankAccount() {
        return bankAccount;
    }

    /**
     * Sets the value of the bankAccount property.
     * 
     * @param value allowed object is {@link BankAccountType }
     */
    public void setBankAccount(BankAccountType value) {
        this.bankAccount = value;
    }

    /**
     * Gets the value of the cashInStore property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean getCashInStore() {
        return cashInStore;
    }

    /**
     * Sets the value of the cashInStore property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setCashInStore(Boolean value) {
        this.cashInStore = value;
    }

    /**
     * Gets the value of the refundMethodID property.
     * 
     */
    public long getRefundMethodID() {
        return refundMethodID;
    }

    /**
     * Sets the value of the refundMethodID property.
     * 
     */
    public void setRefundMethodID(long value) {
        this.refundMethodID = value;
    }

}
