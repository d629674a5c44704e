package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request-side card data, written in propOrder from CreditCardNumberEncrypted through
 * PaymentReferenceMetadata. Every element is optional, so unset fields are left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardRequestType", propOrder = {
    "creditCardNumberEncrypted",
    "keyId",
    "creditCardNumberMasked",
    "creditCardCompany",
    "cardholderName",
    "expirationYear",
    "expirationMonth",
    "paymentReferenceMetadata"
})
public class CreditCardRequestType {

    // Stored exactly as given. This class does no encryption, so the caller must supply the
    // finished value.
    @XmlElement(name = "CreditCardNumberEncrypted")
    protected String creditCardNumberEncrypted;
    @XmlElement(name = "KeyId")
    protected String keyId;
    // Also stored as given. No masking is applied here.
    @XmlElement(name = "CreditCardNumberMasked")
    protected String creditCardNumberMasked;
    @XmlElement(name = "CreditCardCompany")
    protected String creditCardCompany;
    @XmlElement(name = "CardholderName")
    protected String cardholderName;
    // Year and month are separate nullable Integers with no range check. A month outside 1 to 12
    // passes through unchanged, and callers must check for null before unboxing.
    @XmlElement(name = "ExpirationYear")
    protected Integer expirationYear;
    @XmlElement(name = "ExpirationMonth")
    protected Integer expirationMonth;
    @XmlElement(name = "PaymentReferenceMetadata")
    protected PaymentReferenceMetadataType paymentReferenceMetadata;

    /**
     * Gets the value of the creditCardNumberEncrypted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditCardNumberEncrypted() {
        return creditCardNumberEncrypted;
    }

    /**
     * Sets the value of the creditCardNumberEncrypted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditCardNumberEncrypted(String value) {
        this.creditCardNumberEncrypted = value;
    }

    /**
     * Gets the value of the keyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyId(String value) {
        this.keyId = value;
    }

    /**
     * Gets the value of the creditCardNumberMasked property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditCardNumberMasked() {
        return creditCardNumberMasked;
    }

    /**
     * Sets the value of the creditCardNumberMasked property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditCardNumberMasked(String value) {
        this.creditCardNumberMasked = value;
    }

    /**
     * Gets the value of the creditCardCompany property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditCardCompany() {
        return creditCardCompany;
    }

    /**
     * Sets the value of the creditCardCompany property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditCardCompany(String value) {
        this.creditCardCompany = value;
    }

    /**
     * Gets the value of the cardholderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * Sets the value of the cardholderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardholderName(String value) {
        this.cardholderName = value;
    }

    /**
     * Gets the value of the expirationYear property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpirationYear() {
        return expirationYear;
    }

    /**
     * Sets the value of the expirationYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpirationYear(Integer value) {
        this.expirationYear = value;
    }

    /**
     * Gets the value of the expirationMonth property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * Sets the value of the expirationMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpirationMonth(Integer value) {
        this.expirationMonth = value;
    }

    /**
     * Gets the value of the paymentReferenceMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentReferenceMetadataType }
     *     
     */
    public PaymentReferenceMetadataType getPaymentReferenceMetadata() {
        return paymentReferenceMetadata;
    }

    /**
     * Sets the value of the paymentReferenceMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentReferenceMetadataType }
     *     
     */
    public void setPaymentReferenceMetadata(PaymentReferenceMetadataType value) {
        this.paymentReferenceMetadata = value;
    }

}
