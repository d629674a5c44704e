package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so the accessors below take no part in marshalling.
 * propOrder fixes the element order in the XML, and must list every mapped field by its Java name.
 * Renaming a field without updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATOffRequestType", propOrder = {
        "shopTakesRisk",
        "travellerFee",
        "expirationYear",
        "expirationMonth",
        "cardholderName",
        "creditCardCompany"
})
public class VATOffRequestType{

    // As a primitive boolean this is always written, as false when never set. An absent element
    // also reads back as false, so the two cases cannot be told apart.
    @XmlElement(name = "ShopTakesRisk")
    protected boolean shopTakesRisk;

    @XmlElement(name = "TravellerFee")
    protected TravellerFeeType travellerFee;

    // Null leaves the element out. No range is checked here for either expiry part.
    @XmlElement(name = "ExpirationYear")
    protected Integer expirationYear;

    // Any integer is accepted; nothing limits the month to a calendar range.
    @XmlElement(name = "ExpirationMonth")
    protected Integer expirationMonth;

    @XmlElement(name = "CardholderName")
    protected String cardholderName;

    @XmlElement(name = "CreditCardCompany")
    protected String creditCardCompany;

    /**
     * Gets the value of the shopTakesRisk property.
     *
     */
    public boolean isShopTakesRisk() {
        return shopTakesRisk;
    }

    /**
     * Sets the value of the shopTakesRisk property.
     *
     */
    public void setShopTakesRisk(boolean value) {
        this.shopTakesRisk = value;
    }

    /**
     * Gets the value of the travellerFee property.
     *
     * @return
     *     possible object is
     *     {@link TravellerFeeType }
     *
     */
    public TravellerFeeType getTravellerFee() {
        return travellerFee;
    }

    /**
     * Sets the value of the travellerFee property.
     *
     * @param value
     *     allowed object is
     *     {@link TravellerFeeType }
     *
     */
    public void setTravellerFee(TravellerFeeType value) {
        this.travellerFee = value;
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
     * Gets the value of the cardholderName property.
     * 
     */
    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * Sets the value of the cardholderName property.
     * 
     */
    public void setCardholderName(String value) {
        this.cardholderName = value;
    }

    /**
     * Gets the value of the creditCardCompany property.
     * 
     */
    public String getCreditCardCompany() {
        return creditCardCompany;
    }

    /**
     * Sets the value of the creditCardCompany property.
     * 
     */
    public void setCreditCardCompany(String value) {
        this.creditCardCompany = value;
    }

}
