package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardRange complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CardRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *      &lt;attribute name="PrefixFrom" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;attribute name="PrefixTo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;attribute name="CardType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;attribute name="MinLength" type="{http://www.w3.org/2001/XMLSchema}int" />
 *      &lt;attribute name="MaxLength" type="{http://www.w3.org/2001/XMLSchema}int" />
 *      &lt;attribute name="CardSchemeName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRange")
public class CardRange {

    /**
     * Fields are bound directly, so each field here is an XML attribute under the name given in
     * its annotation, not the Java name. Attributes carry no order, so there is no propOrder to
     * keep in step when fields are added or renamed.
     */
    @XmlAttribute(name = "PrefixFrom")
    protected String prefixFrom;
    /**
     * PrefixFrom and PrefixTo are plain strings, so any comparison between them is textual unless
     * a caller converts them first.
     */
    @XmlAttribute(name = "PrefixTo")
    protected String prefixTo;
    @XmlAttribute(name = "CardType")
    protected String cardType;
    /**
     * Integer rather than int, so a missing MinLength attribute reads back as null and a null one
     * is left out on output. Unboxing without a null check throws NullPointerException.
     */
    @XmlAttribute(name = "MinLength")
    protected Integer minLength;
    /**
     * Also null when absent. Values are held as given, and no ordering between MinLength and
     * MaxLength is enforced here.
     */
    @XmlAttribute(name = "MaxLength")
    protected Integer maxLength;
    @XmlAttribute(name = "CardSchemeName")
    protected String cardSchemeName;

    /**
     * Gets the value of the prefixFrom property.
     *
     * @return possible object is {@link String }
     */
    public String getPrefixFrom() {
        return prefixFrom;
    }

    /**
     * Sets the value of the prefixFrom property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrefixFrom(String value) {
        this.prefixFrom = value;
    }

    /**
     * Gets the value of the prefixTo property.
     *
     * @return possible object is {@link String }
     */
    public String getPrefixTo() {
        return prefixTo;
    }

    /**
     * Sets the value of the prefixTo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrefixTo(String value) {
        this.prefixTo = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is {@link String }
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the minLength property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getMinLength() {
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setMinLength(Integer value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the maxLength property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setMaxLength(Integer value) {
        this.maxLength = value;
    }

    /**
     * Gets the value of the cardSchemeName property.
     *
     * @return possible object is {@link String }
     */
    public String getCardSchemeName() {
        return cardSchemeName;
    }

    /**
     * Sets the value of the cardSchemeName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardSchemeName(String value) {
        this.cardSchemeName = value;
    }

}
