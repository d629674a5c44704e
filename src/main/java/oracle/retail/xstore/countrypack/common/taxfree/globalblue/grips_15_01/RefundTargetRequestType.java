package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundTargetRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefundTargetRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice minOccurs="0">
 *           &lt;element name="CreditCard" type="{http://globalblue.com/pos/grips-v15.01}CreditCardRequestType" minOccurs="0"/>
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
@XmlType(name = "RefundTargetRequestType", propOrder = {
    "creditCard",
    "bankCheque",
    "bankAccount",
    "cashInStore",
    "refundMethodID"
})
public class RefundTargetRequestType {

    // CreditCard, BankCheque, BankAccount and CashInStore form an xs:choice that allows at most
    // one of them. The class does not enforce this: setting more than one marshals all of them in
    // propOrder, and the resulting XML falls outside the schema. Leaving all four null is allowed
    // and sends only RefundMethodID.
    @XmlElement(name = "CreditCard")
    protected CreditCardRequestType creditCard;
    @XmlElement(name = "BankCheque")
    protected BankChequeType bankCheque;
    @XmlElement(name = "BankAccount")
    protected BankAccountType bankAccount;
    // CashInStore is a boxed Boolean, and only null omits it. Boolean.FALSE still writes the
    // element with false, and that counts as the chosen option of the choice.
    @XmlElement(name = "CashInStore")
    protected Boolean cashInStore;
    // refundMethodID is a primitive long, so it is always written and defaults to 0 when never
    // set.
    @XmlElement(name = "RefundMethodID")
    protected long refundMethodID;

    /**
     * Gets the value of the creditCard property.
     * 
     * @return possible object is {@link CreditCardRequestType }
     */
    public CreditCardRequestType getCreditCard() {
        return creditCard;
    }

    /**
     * Sets the value of the creditCard property.
     * 
     * @param value allowed object is {@link CreditCardRequestType }
     */
    public void setCreditCard(CreditCardRequestType value) {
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
