package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardSchemeConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CardSchemeConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CardScheme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CardType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VoidLimitInDays" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardSchemeConfigurationType", propOrder = {
    "cardScheme",
    "cardType",
    "voidLimitInDays"
})
public class CardSchemeConfigurationType {

    // CardScheme and CardType are required in the schema, yet a null is not rejected on marshal;
    // the element is omitted.
    @XmlElement(name = "CardScheme", required = true)
    protected String cardScheme;
    @XmlElement(name = "CardType", required = true)
    protected String cardType;
    // A primitive int always has a value. It is therefore always written, and a value never set
    // goes out as 0. An absent element and an explicit 0 look the same after unmarshalling.
    @XmlElement(name = "VoidLimitInDays")
    protected int voidLimitInDays;

    /**
     * Gets the value of the cardScheme property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardScheme() {
        return cardScheme;
    }

    /**
     * Sets the value of the cardScheme property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardScheme(String value) {
        this.cardScheme = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the voidLimitInDays property.
     * 
     */
    public int getVoidLimitInDays() {
        // No range check: a negative or zero limit from the XML is returned as is.
        return voidLimitInDays;
    }

    /**
     * Sets the value of the voidLimitInDays property.
     * 
     */
    public void setVoidLimitInDays(int value) {
        this.voidLimitInDays = value;
    }

}
