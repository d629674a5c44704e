package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TredType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PrefixFrom" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PrefixTo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredType", propOrder = {
    "prefixFrom",
    "prefixTo",
    "countryCode"
})
public class TredType {

    // The three elements are marshalled in propOrder sequence: PrefixFrom, PrefixTo, CountryCode.
    // Changing propOrder changes the XML element order.
    @XmlElement(name = "PrefixFrom", required = true)
    protected String prefixFrom;
    // Nothing here checks that PrefixFrom sorts before PrefixTo or that the two have the same
    // length. The prefixes are kept as text exactly as received.
    @XmlElement(name = "PrefixTo", required = true)
    protected String prefixTo;
    // The country code is a plain String with no format or length check. Each field stays null
    // until it is set or unmarshalled.
    @XmlElement(name = "CountryCode", required = true)
    protected String countryCode;

    /**
     * Gets the value of the prefixFrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefixFrom() {
        return prefixFrom;
    }

    /**
     * Sets the value of the prefixFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefixFrom(String value) {
        // Setters store the value as given, including null, with no trimming or validation.
        this.prefixFrom = value;
    }

    /**
     * Gets the value of the prefixTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefixTo() {
        return prefixTo;
    }

    /**
     * Sets the value of the prefixTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefixTo(String value) {
        this.prefixTo = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

}
