package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}version"/>
 *         &lt;element name="card_country_code" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="VATRefundEligible" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="card_country_name">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="in_english" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="in_requested_language" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlMessageType",
    "version",
    "cardCountryCode",
    "vatRefundEligible",
    "cardCountryName"
})
@XmlRootElement(name = "BRTSearchResponse")
public class BRTSearchResponse {

    // Bound field by field like the request. On unmarshal, an element absent from the reply leaves
    // its field at the Java default, which is null for objects.
    @XmlElement(name = "xml_message_type", required = true)
    protected String xmlMessageType;
    @XmlElement(required = true)
    protected BRTSearchResponse.Version version;
    // unsignedShort (0 to 65535) maps to int because values such as 40000 do not fit in a Java
    // short. Being a primitive, the field unmarshals to 0 when the reply has no card_country_code,
    // which cannot be told apart from a sent 0.
    @XmlElement(name = "card_country_code")
    @XmlSchemaType(name = "unsignedShort")
    protected int cardCountryCode;
    // Eligibility arrives as free text, not a boolean, so callers compare strings. The schema
    // restricts it to nothing beyond xs:string.
    @XmlElement(name = "VATRefundEligible", required = true)
    protected String vatRefundEligible;
    // Carries the country name twice, in English and in the requested language. Both are required
    // in the schema, but either field is null if the reply omits it.
    @XmlElement(name = "card_country_name", required = true)
    protected BRTSearchResponse.CardCountryName cardCountryName;

    /**
     * Gets the value of the xmlMessageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlMessageType() {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlMessageType(String value) {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link BRTSearchResponse.Version }
     *     
     */
    public BRTSearchResponse.Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link BRTSearchResponse.Version }
     *     
     */
    public void setVersion(BRTSearchResponse.Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the cardCountryCode property.
     * 
     */
    public int getCardCountryCode() {
        return cardCountryCode;
    }

    /**
     * Sets the value of the cardCountryCode property.
     * 
     */
    public void setCardCountryCode(int value) {
        this.cardCountryCode = value;
    }

    /**
     * Gets the value of the vatRefundEligible property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVATRefundEligible() {
        return vatRefundEligible;
    }

    /**
     * Sets the value of the vatRefundEligible property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVATRefundEligible(String value) {
        this.vatRefundEligible = value;
    }

    /**
     * Gets the value of the cardCountryName property.
     * 
     * @return
     *     possible object is
     *     {@link BRTSearchResponse.CardCountryName }
     *     
     */
    public BRTSearchResponse.CardCountryName getCardCountryName() {
        return cardCountryName;
    }

    /**
     * Sets the value of the cardCountryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link BRTSearchResponse.CardCountryName }
     *     
     */
    public void setCardCountryName(BRTSearchResponse.CardCountryName value) {
        this.cardCountryName = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="in_english" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="in_requested_language" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "inEnglish",
        "inRequestedLanguage"
    })
    public static class CardCountryName {

        @XmlElement(name = "in_english", required = true)
        protected String inEnglish;
        @XmlElement(name = "in_requested_language", required = true)
        protected String inRequestedLanguage;

        /**
         * Gets the value of the inEnglish property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInEnglish() {
            return inEnglish;
        }

        /**
         * Sets the value of the inEnglish property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInEnglish(String value) {
            this.inEnglish = value;
        }

        /**
         * Gets the value of the inRequestedLanguage property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInRequestedLanguage() {
            return inRequestedLanguage;
        }

        /**
         * Sets the value of the inRequestedLanguage property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInRequestedLanguage(String value) {
            this.inRequestedLanguage = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "xmlVersion"
    })
    public static class Version {

        // Unlike the request's Version, this one holds only xml_version, so a request Version
        // cannot be reused here.
        @XmlElement(name = "xml_version", required = true)
        protected BigDecimal xmlVersion;

        /**
         * Gets the value of the xmlVersion property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getXmlVersion() {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setXmlVersion(BigDecimal value) {
            this.xmlVersion = value;
        }

    }

}
