package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TredType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PrefixFrom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrefixTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredType", propOrder = {
        "prefixFrom",
        "prefixTo",
        "countryCode"
})
public class TredType {

    // Each row pairs a prefix range with a country code. All three elements are required, yet
    // nothing here rejects null. The bounds stay as strings, so leading zeros survive and no
    // numeric ordering is applied.
    @XmlElement(name = "PrefixFrom", required = true)
    protected String prefixFrom;
    // Whether prefixFrom sorts at or before prefixTo is not checked in this class.
    @XmlElement(name = "PrefixTo", required = true)
    protected String prefixTo;
    // Kept as text with no length or case check in this class.
    @XmlElement(name = "CountryCode", required = true)
    protected String countryCode;

    /**
     * Gets the value of the prefixFrom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPrefixFrom() {
        return prefixFrom;
    }

    /**
     * Sets the value of the prefixFrom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrefixFrom(String value) {
        this.prefixFrom = value;
    }

    /**
     * Gets the value of the prefixTo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPrefixTo() {
        return prefixTo;
    }

    /**
     * Sets the value of the prefixTo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrefixTo(String value) {
        this.prefixTo = value;
    }

    /**
     * Gets the value of the countryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }
}
