package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;enumeration value="SC server refund amount data"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="version">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="refund_data">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="refund_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="country_treshold_reached" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                   &lt;element name="country_treshold" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="ToposEnable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                   &lt;element name="vatoff_service_fee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="vatoff_debit_amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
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
    "refundData"
})
@XmlRootElement(name = "ServerRefundAmountData")
public class ServerRefundAmountData {

    // The root element is named ServerRefundAmountData rather than snake_case, so unmarshalling
    // this class as a root accepts only that exact name. The defaultValue fills only an empty
    // xml_message_type on read; an absent element leaves the field null.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "SC server refund amount data")
    protected String xmlMessageType;
    // ServerRefundAmountData.Version, with a default xml_version of 1.4, is separate from the
    // Version classes of the other messages.
    @XmlElement(required = true)
    protected Version version;
    // Required by the schema, but null if refund_data is missing from the reply, so check it
    // before reading the amount.
    @XmlElement(name = "refund_data", required = true)
    protected RefundData refundData;

    /**
     * Gets the value of the xmlMessageType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlMessageType() {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setXmlMessageType(String value) {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link Version }
     * 
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link Version }
     * 
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the refundData property.
     * 
     * @return possible object is {@link RefundData }
     * 
     */
    public RefundData getRefundData() {
        return refundData;
    }

    /**
     * Sets the value of the refundData property.
     * 
     * @param value
     *            allowed object is {@link RefundData }
     * 
     */
    public void setRefundData(RefundData value) {
        this.refundData = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="refund_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="country_treshold_reached" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="country_treshold" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="ToposEnable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="vatoff_service_fee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="vatoff_debit_amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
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
        "refundAmount",
        "countryTresholdReached",
        "countryTreshold",
        "toposEnable",
        "vatoffServiceFee",
        "vatoffDebitAmount"
    })
    public static class RefundData {

        // The only required amount. BigDecimal preserves the scale of the reply, so 10.00 keeps
        // scale 2 and is not equal to 10 under equals.
        @XmlElement(name = "refund_amount", required = true)
        protected BigDecimal refundAmount;
        // Element names here must match the reply exactly, including the spelling country_treshold
        // and the PascalCase ToposEnable. The Boolean stays null when the element is absent, so
        // null means not sent rather than false.
        @XmlElement(name = "country_treshold_reached")
        protected Boolean countryTresholdReached;
        // Optional; null when country_treshold is absent.
        @XmlElement(name = "country_treshold")
        protected BigDecimal countryTreshold;
        @XmlElement(name = "ToposEnable")
        protected Boolean toposEnable;
        // Both vatoff amounts are optional and null when absent. Nothing in this class relates
        // them to refundAmount.
        @XmlElement(name = "vatoff_service_fee")
        protected BigDecimal vatoffServiceFee;
        @XmlElement(name = "vatoff_debit_amount")
        protected BigDecimal vatoffDebitAmount;

        /**
         * Gets the value of the refundAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getRefundAmount() {
            return refundAmount;
        }

        /**
         * Sets the value of the refundAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setRefundAmount(BigDecimal value) {
            this.refundAmount = value;
        }

        /**
         * Gets the value of the countryTresholdReached property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getCountryTresholdReached() {
            return countryTresholdReached;
        }

        /**
         * Sets the value of the countryTresholdReached property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setCountryTresholdReached(Boolean value) {
            this.countryTresholdReached = value;
        }

        /**
         * Gets the value of the countryTreshold property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getCountryTreshold() {
            return countryTreshold;
        }

        /**
         * Sets the value of the countryTreshold property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setCountryTreshold(BigDecimal value) {
            this.countryTreshold = value;
        }

        /**
         * Gets the value of the toposEnable property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getToposEnable() {
            return toposEnable;
        }

        /**
         * Sets the value of the toposEnable property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setToposEnable(Boolean value) {
            this.toposEnable = value;
        }

        /**
         * Gets the value of the vatoffServiceFee property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatoffServiceFee() {
            return vatoffServiceFee;
        }

        /**
         * Sets the value of the vatoffServiceFee property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatoffServiceFee(BigDecimal value) {
            this.vatoffServiceFee = value;
        }

        /**
         * Gets the value of the vatoffDebitAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatoffDebitAmount() {
            return vatoffDebitAmount;
        }

        /**
         * Sets the value of the vatoffDebitAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatoffDebitAmount(BigDecimal value) {
            this.vatoffDebitAmount = value;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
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

        // Binding a schema decimal as a String keeps the text as received. The 1.4 default fills
        // only an empty element on read.
        @XmlElement(name = "xml_version", required = true, defaultValue = "1.4")
        protected String xmlVersion;

        /**
         * Gets the value of the xmlVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getXmlVersion() {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setXmlVersion(String value) {
            this.xmlVersion = value;
        }

    }

}
