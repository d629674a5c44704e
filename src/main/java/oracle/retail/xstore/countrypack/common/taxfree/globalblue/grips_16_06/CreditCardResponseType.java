package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response-side card view. Unlike the request type, it carries no encrypted number, key or expiry,
 * only the display number, holder name and company, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardResponseType", propOrder = {
    "creditCardNumberDisplay",
    "cardholderName",
    "creditCardCompany"
})
public class CreditCardResponseType {

    // Taken as the text received, with no masking or formatting applied here.
    @XmlElement(name = "CreditCardNumberDisplay")
    protected String creditCardNumberDisplay;
    @XmlElement(name = "CardholderName")
    protected String cardholderName;
    @XmlElement(name = "CreditCardCompany")
    protected String creditCardCompany;

    /**
     * Gets the value of the creditCardNumberDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditCardNumberDisplay() {
        return creditCardNumberDisplay;
    }

    /**
     * Sets the value of the creditCardNumberDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditCardNumberDisplay(String value) {
        this.creditCardNumberDisplay = value;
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

}
