package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VATOffParameterType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="VATOffParameterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TravellerFeeParameters" type="TravellerFeeParametersType" minOccurs="0"/>
 *         &lt;element name="NotSupportedCardBehaviour" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NotificationAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NotificationPhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UseCardHolderName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="HideCreditCardBlock" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="MinimumCreditcardValidityInMonths" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATOffParameterType", propOrder = {
        "travellerFeeParameters",
        "notSupportedCardBehaviour",
        "notificationAmount",
        "notificationPhoneNumber",
        "useCardHolderName",
        "hideCreditCardBlock",
        "minimumCreditcardValidityInMonths"
})
public class VATOffParameterType {

    // Optional; null leaves TravellerFeeParameters out. Fields are bound directly, so setters are
    // not called on unmarshal, and each field name must match its propOrder entry.
    @XmlElement(name = "TravellerFeeParameters")
    protected TravellerFeeParametersType travellerFeeParameters;
    // Free text; this class checks no set of allowed values.
    @XmlElement(name = "NotSupportedCardBehaviour")
    protected String notSupportedCardBehaviour;
    // Required and a BigDecimal, with no rounding applied here, yet nothing rejects null. Compare
    // it with compareTo, since equals also compares scale: 100 and 100.00 are not equal.
    @XmlElement(name = "NotificationAmount", required = true)
    protected BigDecimal notificationAmount;
    // Optional text; null when absent.
    @XmlElement(name = "NotificationPhoneNumber")
    protected String notificationPhoneNumber;
    // Held as a string, not a boolean, so its content is whatever text the element carries. Null
    // when absent.
    @XmlElement(name = "UseCardHolderName")
    protected String useCardHolderName;
    // A primitive boolean, so it can never be null. A missing element leaves it false, and it is
    // always written on marshal, even when never set.
    @XmlElement(name = "HideCreditCardBlock")
    protected boolean hideCreditCardBlock;
    // A wrapper Integer, so null means the element was absent. Unboxing it into an int without a
    // null check throws NullPointerException.
    @XmlElement(name = "MinimumCreditcardValidityInMonths")
    protected Integer minimumCreditcardValidityInMonths;

    /**
     * Gets the value of the travellerFeeParameters property.
     *
     * @return possible object is
     * {@link TravellerFeeParametersType }
     */
    public TravellerFeeParametersType getTravellerFeeParameters() {
        return travellerFeeParameters;
    }

    /**
     * Sets the value of the travellerFeeParameters property.
     *
     * @param value allowed object is
     *              {@link TravellerFeeParametersType }
     */
    public void setTravellerFeeParameters(TravellerFeeParametersType value) {
        this.travellerFeeParameters = value;
    }

    /**
     * Gets the value of the notSupportedCardBehaviour property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNotSupportedCardBehaviour() {
        return notSupportedCardBehaviour;
    }

    /**
     * Sets the value of the notSupportedCardBehaviour property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNotSupportedCardBehaviour(String value) {
        this.notSupportedCardBehaviour = value;
    }

    /**
     * Gets the value of the notificationAmount property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getNotificationAmount() {
        return notificationAmount;
    }

    /**
     * Sets the value of the notificationAmount property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setNotificationAmount(BigDecimal value) {
        this.notificationAmount = value;
    }

    /**
     * Gets the value of the notificationPhoneNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNotificationPhoneNumber() {
        return notificationPhoneNumber;
    }

    /**
     * Sets the value of the notificationPhoneNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNotificationPhoneNumber(String value) {
        this.notificationPhoneNumber = value;
    }

    /**
     * Gets the value of the useCardHolderName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUseCardHolderName() {
        return useCardHolderName;
    }

    /**
     * Sets the value of the useCardHolderName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUseCardHolderName(String value) {
        this.useCardHolderName = value;
    }

    /**
     * Gets the value of the hideCreditCardBlock property.
     */
    public boolean isHideCreditCardBlock() {
        // Cannot tell "absent" from "false", since both read as false.
        return hideCreditCardBlock;
    }

    /**
     * Sets the value of the hideCreditCardBlock property.
     */
    public void setHideCreditCardBlock(boolean value) {
        this.hideCreditCardBlock = value;
    }

    /**
     * Gets the value of the minimumCreditcardValidityInMonths property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMinimumCreditcardValidityInMonths() {
        // May return null; callers needing an int must choose their own value for the absent case.
        return minimumCreditcardValidityInMonths;
    }

    /**
     * Sets the value of the minimumCreditcardValidityInMonths property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMinimumCreditcardValidityInMonths(Integer value) {
        this.minimumCreditcardValidityInMonths = value;
    }
}
