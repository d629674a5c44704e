package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Response to the BRT search request, with the card's country and refund eligibility.
 *
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xmlMessageType", "version", "cardCountryCode", "refundOptionCode", "countryEligible", "vatRefundEligible", "immediateVatRefundEligible", "cardCountryName"})
@XmlRootElement(name = "BRTSearchResponse")
public class BRTSearchResponse
{
    // defaultValue fills this field only when the element arrives empty. It does not check that a
    // received message actually carries this message type.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "SC Perform BRT Search")
    protected String xmlMessageType;
    @XmlElement(required = true)
    protected BRTSearchResponse.Version version;
    // This is a primitive int, so when the element is absent the field stays 0. A missing code
    // then cannot be told apart from a code of 0. unsignedShort ranges from 0 to 65535, which fits
    // in an int without overflow.
    @XmlElement(name = "card_country_code")
    @XmlSchemaType(name = "unsignedShort")
    protected int cardCountryCode;
    // This element is optional, so the field stays null when the response leaves it out.
    @XmlElement(name = "refund_option_code")
    protected String refundOptionCode;
    // The eligibility flags are kept as the raw text the service sends. Callers compare them as
    // strings, and none of them is converted to a boolean.
    @XmlElement(name = "country_eligible", required = true)
    protected String countryEligible;
    @XmlElement(name = "vat_refund_eligible", required = true)
    protected String vatRefundEligible;
    @XmlElement(name = "immediate_vat_refund_eligible", required = true)
    protected String immediateVatRefundEligible;
    // This holds both a default and a localized country name, and both are marked required.
    @XmlElement(name = "card_country_name", required = true)
    protected BRTSearchResponse.CardCountryName cardCountryName;

    /**
     * Gets the value of the xmlMessageType property.
     *
     */
    public String getXmlMessageType()
    {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     *
     */
    public void setXmlMessageType(String value)
    {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     *
     */
    public BRTSearchResponse.Version getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     */
    public void setVersion(BRTSearchResponse.Version value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the cardCountryCode property.
     *
     */
    public int getCardCountryCode()
    {
        return cardCountryCode;
    }

    /**
     * Sets the value of the cardCountryCode property.
     *
     */
    public void setCardCountryCode(int value)
    {
        this.cardCountryCode = value;
    }

    /**
     * Gets the value of the refundOptionCode property.
     *
     */
    public String getRefundOptionCode()
    {
        return refundOptionCode;
    }

    /**
     * Sets the value of the refundOptionCode property.
     *
     */
    public void setRefundOptionCode(String value)
    {
        this.refundOptionCode = value;
    }

    /**
     * Gets the value of the countryEligible property.
     *
     */
    public String getCountryEligible()
    {
        return countryEligible;
    }

    /**
     * Sets the value of the countryEligible property.
     *
     */
    public void setCountryEligible(String value)
    {
        this.countryEligible = value;
    }

    /**
     * Gets the value of the vatRefundEligible property.
     *
     */
    public String getVatRefundEligible()
    {
        return vatRefundEligible;
    }

    /**
     * Sets the value of the vatRefundEligible property.
     *
     */
    public void setVatRefundEligible(String value)
    {
        this.vatRefundEligible = value;
    }

    /**
     * Gets the value of the immediateVatRefundEligible property.
     *
     */
    public String getImmediateVatRefundEligible()
    {
        return immediateVatRefundEligible;
    }

    /**
     * Sets the value of the immediateVatRefundEligible property.
     *
     */
    public void setImmediateVatRefundEligible(String value)
    {
        this.immediateVatRefundEligible = value;
    }

    /**
     * Gets the value of the cardCountryName property.
     *
     */
    public CardCountryName getCardCountryName()
    {
        return cardCountryName;
    }

    /**
     * Sets the value of the cardCountryName property.
     *
     */
    public void setCardCountryName(BRTSearchResponse.CardCountryName value)
    {
        this.cardCountryName = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"_default", "localized"})
    public static class CardCountryName
    {

        // The field is named _default because default is a Java keyword. The XML element is still
        // called default, and propOrder must use the field name, not the element name.
        @XmlElement(name = "default", required = true)
        protected String _default;
        @XmlElement(required = true)
        protected String localized;

        /**
         * Gets the value of the default property.
         *
         */
        public String getDefault()
        {
            return _default;
        }

        /**
         * Sets the value of the default property.
         *
         */
        public void setDefault(String value)
        {
            this._default = value;
        }

        /**
         * Gets the value of the localized property.
         *
         */
        public String getLocalized()
        {
            return localized;
        }

        /**
         * Sets the value of the localized property.
         *
         */
        public void setLocalized(String value)
        {
            this.localized = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "xmlVersion")
    public static class Version
    {

        /**
         * The response Version carries only xml_version, unlike the request's three-part Version.
         * It also gets its value only from an empty element on unmarshal.
         */
        @XmlElement(name = "xml_version", required = true, defaultValue = "PISCHEMA_V3.0")
        protected String xmlVersion;

        /**
         * Gets the value of the xmlVersion property.
         *
         */
        public String getXmlVersion()
        {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         *
         */
        public void setXmlVersion(String value)
        {
            this.xmlVersion = value;
        }

    }

}
