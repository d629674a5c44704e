package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element is optional and most use wrapper types, so each can be null. They are written in
 * propOrder sequence from TravellerFeeParameters to IsFastRefundAllowedForAffiliatedTravellerOnly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarlyRefundParameterType", propOrder = {
    "travellerFeeParameters",
    "notSupportedCardBehaviour",
    "notificationAmount",
    "notificationPhoneNumber",
    "useCardHolderName",
    "hideCreditCardBlock",
    "penalty",
    "poxPeriod",
    "isFastRefundAllowedForAffiliatedTravellerOnly"
})
public class EarlyRefundParameterType {

    @XmlElement(name = "TravellerFeeParameters")
    protected TravellerFeeParametersType travellerFeeParameters;
    // Free text with no allowed-value check here.
    @XmlElement(name = "NotSupportedCardBehaviour")
    protected String notSupportedCardBehaviour;
    // BigDecimal keeps the scale it was read or set with, so 50 and 50.00 compare unequal under
    // equals.
    @XmlElement(name = "NotificationAmount")
    protected BigDecimal notificationAmount;
    @XmlElement(name = "NotificationPhoneNumber")
    protected String notificationPhoneNumber;
    // Held as a String rather than a Boolean, so any text is carried through unchanged.
    @XmlElement(name = "UseCardHolderName")
    protected String useCardHolderName;
    // Null means the element was absent, which callers must tell apart from false. Unboxing a null
    // into a boolean throws NullPointerException.
    @XmlElement(name = "HideCreditCardBlock")
    protected Boolean hideCreditCardBlock;
    @XmlElement(name = "Penalty")
    protected PenaltyType penalty;
    // An Integer with no range check. It is null when absent, so check before unboxing.
    @XmlElement(name = "PoxPeriod")
    protected Integer poxPeriod;
    // Nullable like HideCreditCardBlock: an absent element reads as null, not false.
    @XmlElement(name = "IsFastRefundAllowedForAffiliatedTravellerOnly")
    protected Boolean isFastRefundAllowedForAffiliatedTravellerOnly;

    /**
     * Gets the value of the travellerFeeParameters property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerFeeParametersType }
     *     
     */
    public TravellerFeeParametersType getTravellerFeeParameters() {
        return travellerFeeParameters;
    }

    /**
     * Sets the value of the travellerFeeParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerFeeParametersType }
     *     
     */
    public void setTravellerFeeParameters(TravellerFeeParametersType value) {
        this.travellerFeeParameters = value;
    }

    /**
     * Gets the value of the notSupportedCardBehaviour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotSupportedCardBehaviour() {
        return notSupportedCardBehaviour;
    }

    /**
     * Sets the value of the notSupportedCardBehaviour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotSupportedCardBehaviour(String value) {
        this.notSupportedCardBehaviour = value;
    }

    /**
     * Gets the value of the notificationAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNotificationAmount() {
        return notificationAmount;
    }

    /**
     * Sets the value of the notificationAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNotificationAmount(BigDecimal value) {
        this.notificationAmount = value;
    }

    /**
     * Gets the value of the notificationPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotificationPhoneNumber() {
        return notificationPhoneNumber;
    }

    /**
     * Sets the value of the notificationPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotificationPhoneNumber(String value) {
        this.notificationPhoneNumber = value;
    }

    /**
     * Gets the value of the useCardHolderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUseCardHolderName() {
        return useCardHolderName;
    }

    /**
     * Sets the value of the useCardHolderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUseCardHolderName(String value) {
        this.useCardHolderName = value;
    }

    /**
     * Gets the value of the hideCreditCardBlock property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getHideCreditCardBlock() {
        return hideCreditCardBlock;
    }

    /**
     * Sets the value of the hideCreditCardBlock property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHideCreditCardBlock(Boolean value) {
        this.hideCreditCardBlock = value;
    }

    /**
     * Gets the value of the penalty property.
     * 
     * @return
     *     possible object is
     *     {@link PenaltyType }
     *     
     */
    public PenaltyType getPenalty() {
        return penalty;
    }

    /**
     * Sets the value of the penalty property.
     * 
     * @param value
     *     allowed object is
     *     {@link PenaltyType }
     *     
     */
    public void setPenalty(PenaltyType value) {
        this.penalty = value;
    }

    /**
     * Gets the value of the poxPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoxPeriod() {
        return poxPeriod;
    }

    /**
     * Sets the value of the poxPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoxPeriod(Integer value) {
        this.poxPeriod = value;
    }

    /**
     * Gets the value of the isFastRefundAllowedForAffiliatedTravellerOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsFastRefundAllowedForAffiliatedTravellerOnly() {
        return isFastRefundAllowedForAffiliatedTravellerOnly;
    }

    /**
     * Sets the value of the isFastRefundAllowedForAffiliatedTravellerOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsFastRefundAllowedForAffiliatedTravellerOnly(Boolean value) {
        this.isFastRefundAllowedForAffiliatedTravellerOnly = value;
    }

}
