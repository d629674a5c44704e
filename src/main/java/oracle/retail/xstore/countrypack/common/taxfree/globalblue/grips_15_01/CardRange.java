package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CardRange complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CardRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IINFrom" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IINTo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Identifier" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Validation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CardType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RefundTarget" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="MinLength" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="MaxLength" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="IdentifierHashed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRange", propOrder = {"iinFrom", "iinTo", "identifier", "validation", "cardType", "refundTarget", "minLength", "maxLength",
        "identifierHashed"})
public class CardRange {

    // Every element is optional, so every field is a reference type: null means the element was
    // absent and is not written on marshal. propOrder lists field names, not accessor names, so
    // renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(name = "IINFrom")
    protected String iinFrom;
    // IINFrom and IINTo stay as text, so leading zeros survive. Ordering them as text differs from
    // ordering them as numbers once their lengths differ; for example "9" sorts after "10".
    @XmlElement(name = "IINTo")
    protected String iinTo;
    // Boolean, not boolean, so an absent element (null) is kept apart from false. Unboxing it
    // without a null check throws NullPointerException.
    @XmlElement(name = "Identifier")
    protected Boolean identifier;
    @XmlElement(name = "Validation")
    protected String validation;
    @XmlElement(name = "CardType")
    protected String cardType;
    @XmlElement(name = "RefundTarget")
    protected Boolean refundTarget;
    // Nothing here checks that minLength is at most maxLength, or that either is non-negative.
    // Both hold whatever the XML carried.
    @XmlElement(name = "MinLength")
    protected Integer minLength;
    @XmlElement(name = "MaxLength")
    protected Integer maxLength;
    @XmlElement(name = "IdentifierHashed")
    protected Boolean identifierHashed;

    /**
     * Gets the value of the iinFrom property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIINFrom() {
        // The accessor name differs from the field name. With field access JAXB does not depend on
        // it.
        return iinFrom;
    }

    /**
     * Sets the value of the iinFrom property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIINFrom(String value) {
        this.iinFrom = value;
    }

    /**
     * Gets the value of the iinTo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIINTo() {
        return iinTo;
    }

    /**
     * Sets the value of the iinTo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIINTo(String value) {
        this.iinTo = value;
    }

    /**
     * Gets the value of the identifier property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIdentifier(Boolean value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the validation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValidation() {
        return validation;
    }

    /**
     * Sets the value of the validation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValidation(String value) {
        this.validation = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the refundTarget property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getRefundTarget() {
        return refundTarget;
    }

    /**
     * Sets the value of the refundTarget property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setRefundTarget(Boolean value) {
        this.refundTarget = value;
    }

    /**
     * Gets the value of the minLength property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getMinLength() {
        // Returns null when MinLength was absent or never set. Unboxing that into an int throws
        // NullPointerException.
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setMinLength(Integer value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the maxLength property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setMaxLength(Integer value) {
        this.maxLength = value;
    }

    /**
     * Gets the value of the identifierHashed property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getIdentifierHashed() {
        return identifierHashed;
    }

    /**
     * Sets the value of the identifierHashed property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIdentifierHashed(Boolean value) {
        this.identifierHashed = value;
    }

}
