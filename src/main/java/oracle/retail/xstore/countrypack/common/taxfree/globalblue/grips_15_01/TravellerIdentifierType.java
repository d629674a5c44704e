package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravellerIdentifierType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TravellerIdentifierType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentifierMaskedValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentifierLookupValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GBIdentifierLookupValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentifierType", propOrder = {
        "identifierMaskedValue",
        "identifierLookupValue",
        "gbIdentifierLookupValue"
})
public class TravellerIdentifierType {

    // Every element is optional, so each field may be null; an empty element reads back as an
    // empty string rather than null.
    @XmlElement(name = "IdentifierMaskedValue")
    protected String identifierMaskedValue;
    // Shares the element name IdentifierLookupValue with TravellerIdentifierResponseType, but the
    // two classes hold separate values and nothing copies one into the other.
    @XmlElement(name = "IdentifierLookupValue")
    protected String identifierLookupValue;
    // The accessors are named getGBIdentifierLookupValue and setGBIdentifierLookupValue, but
    // binding goes by this field, so the element name comes from this annotation. The propOrder
    // entry must stay gbIdentifierLookupValue to match the field, not the accessor.
    @XmlElement(name = "GBIdentifierLookupValue")
    protected String gbIdentifierLookupValue;

    /**
     * Gets the value of the identifierMaskedValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentifierMaskedValue() {
        return identifierMaskedValue;
    }

    /**
     * Sets the value of the identifierMaskedValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdentifierMaskedValue(String value) {
        this.identifierMaskedValue = value;
    }

    /**
     * Gets the value of the identifierLookupValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentifierLookupValue() {
        return identifierLookupValue;
    }

    /**
     * Sets the value of the identifierLookupValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdentifierLookupValue(String value) {
        this.identifierLookupValue = value;
    }

    /**
     * Gets the value of the gbIdentifierLookupValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGBIdentifierLookupValue() {
        // Returns the stored field unchanged; null when the element was absent.
        return gbIdentifierLookupValue;
    }

    /**
     * Sets the value of the gbIdentifierLookupValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGBIdentifierLookupValue(String value) {
        this.gbIdentifierLookupValue = value;
    }
}
