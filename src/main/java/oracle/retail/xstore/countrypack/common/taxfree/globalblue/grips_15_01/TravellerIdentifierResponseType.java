package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravellerIdentifierResponseType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TravellerIdentifierResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentifierLookupValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentifierDisplayValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentifierTypeDisplayValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentifierResponseType", propOrder = {
        "identifierLookupValue",
        "identifierDisplayValue",
        "identifierTypeDisplayValue"
})
public class TravellerIdentifierResponseType {

    // All three elements are optional and read independently, so any getter may return null after
    // unmarshalling. A missing element gives null, while an empty element gives an empty string,
    // so callers checking for "no value" may need to test both.
    @XmlElement(name = "IdentifierLookupValue")
    protected String identifierLookupValue;
    // Held apart from the lookup value, so one may be present without the other. Keep this field
    // name matched to its propOrder entry, or binding of the class fails.
    @XmlElement(name = "IdentifierDisplayValue")
    protected String identifierDisplayValue;
    // The same null and empty-string rule applies; no default is supplied when the element is
    // absent.
    @XmlElement(name = "IdentifierTypeDisplayValue")
    protected String identifierTypeDisplayValue;

    /**
     * Gets the value of the identifierLookupValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentifierLookupValue() {
        // Returns the field as stored, with no fallback, so null here means the element was absent
        // or never set.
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
     * Gets the value of the identifierDisplayValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentifierDisplayValue() {
        return identifierDisplayValue;
    }

    /**
     * Sets the value of the identifierDisplayValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdentifierDisplayValue(String value) {
        this.identifierDisplayValue = value;
    }

    /**
     * Gets the value of the identifierTypeDisplayValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentifierTypeDisplayValue() {
        return identifierTypeDisplayValue;
    }

    /**
     * Sets the value of the identifierTypeDisplayValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdentifierTypeDisplayValue(String value) {
        this.identifierTypeDisplayValue = value;
    }
}
