package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are optional. A null field is left out, and propOrder fixes their order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllowedCreditCardsType", propOrder = {
        "cardSchemes",
        "validityInMonths"
})
public class AllowedCreditCardsType{

    // Null omits the card schemes element altogether.
    @XmlElement(name = "CardSchemes")
    protected CardSchemeType cardSchemes;

    // Null omits the element. Zero or negative values are accepted, since no range is checked
    // here.
    @XmlElement(name = "ValidityInMonths")
    protected Integer validityInMonths;

    /**
     * The types of allowed credit cards.
     *
     * @return
     *     possible object is
     *     {@link CardSchemeType }
     *     
     */
    public CardSchemeType getCardSchemes() {
        return cardSchemes;
    }

    /**
     * Sets the value of the cardSchemes property.
     *
     * @param value
     *     allowed object is
     *     {@link CardSchemeType }
     *     
     */
    public void setCardSchemes(CardSchemeType value) {
        this.cardSchemes = value;
    }

    /**
     * Gets the value of the validityInMonths property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getValidityInMonths() {
        return validityInMonths;
    }

    /**
     * Sets the value of the validityInMonths property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setValidityInMonths(Integer value) {
        this.validityInMonths = value;
    }

}
