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
 *         &lt;element name="xml_message_type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}version"/>
 *         &lt;element ref="{}terminal"/>
 *         &lt;element ref="{}operator_info"/>
 *         &lt;element ref="{}card_number"/>
 *         &lt;element ref="{}respond_in_language" minOccurs="0"/>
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
    "terminal",
    "operatorInfo",
    "cardNumber",
    "respondInLanguage"
})
@XmlRootElement(name = "BRTSearchRequest")
public class BRTSearchRequest
{

    // With field access, JAXB binds these fields directly and ignores the getters and setters.
    // propOrder lists field names, not element names, and fixes the output order to the schema
    // sequence. A renamed field must be renamed there too, or creating the JAXB context fails.
    // defaultValue does not initialise the field, so a new instance has a null message type. A
    // null field is left out when marshalled despite required=true, so callers set it explicitly.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS perform BRT search")
    protected String xmlMessageType;
    // This Version is the nested class below with three elements. BRTSearchResponse declares its
    // own Version holding only xml_version, so the two are not interchangeable.
    @XmlElement(required = true)
    protected BRTSearchRequest.Version version;
    // Terminal is a shared top-level type referenced by name from the schema. Version and
    // OperatorInfo, by contrast, are nested per message.
    @XmlElement(required = true)
    protected Terminal terminal;
    // required=true only shapes the schema and is not checked when marshalling. A missing
    // OperatorInfo just drops the element.
    @XmlElement(name = "operator_info", required = true)
    protected BRTSearchRequest.OperatorInfo operatorInfo;
    // The card number stays a String, so leading zeros and formatting reach the service unchanged.
    // The customer search, by contrast, parses its card number into a Long.
    @XmlElement(name = "card_number", required = true)
    protected String cardNumber;
    // Integer rather than int so the element can be omitted: null means no respond_in_language is
    // sent. The schema allows 0 to 65535, a range the Java type does not enforce.
    @XmlElement(name = "respond_in_language")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer respondInLanguage;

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
     *     {@link BRTSearchRequest.Version }
     *     
     */
    public BRTSearchRequest.Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link BRTSearchRequest.Version }
     *     
     */
    public void setVersion(BRTSearchRequest.Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the terminal property.
     * 
     * @return
     *     possible object is
     *     {@link Terminal }
     *     
     */
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Sets the value of the terminal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Terminal }
     *     
     */
    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    /**
     * Gets the value of the operatorInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BRTSearchRequest.OperatorInfo }
     *     
     */
    public BRTSearchRequest.OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BRTSearchRequest.OperatorInfo }
     *     
     */
    public void setOperatorInfo(BRTSearchRequest.OperatorInfo value) {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the cardNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the respondInLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRespondInLanguage() {
        return respondInLanguage;
    }

    /**
     * Sets the value of the respondInLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRespondInLanguage(Integer value) {
        this.respondInLanguage = value;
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
     *         &lt;element name="operator_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="operator_name">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="operator_title" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="operator_first_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="operator_last_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "operatorId",
        "operatorName"
    })
    public static class OperatorInfo {

        // Both children are required in the schema. A null operatorName is still simply omitted,
        // which sends an id with no name block.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        @XmlElement(name = "operator_name", required = true)
        protected BRTSearchRequest.OperatorInfo.OperatorName operatorName;

        /**
         * Gets the value of the operatorId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOperatorId() {
            return operatorId;
        }

        /**
         * Sets the value of the operatorId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOperatorId(String value) {
            this.operatorId = value;
        }

        /**
         * Gets the value of the operatorName property.
         * 
         * @return
         *     possible object is
         *     {@link BRTSearchRequest.OperatorInfo.OperatorName }
         *     
         */
        public BRTSearchRequest.OperatorInfo.OperatorName getOperatorName() {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         * 
         * @param value
         *     allowed object is
         *     {@link BRTSearchRequest.OperatorInfo.OperatorName }
         *     
         */
        public void setOperatorName(BRTSearchRequest.OperatorInfo.OperatorName value) {
            this.operatorName = value;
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
         *         &lt;element name="operator_title" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="operator_first_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="operator_last_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
            "operatorTitle",
            "operatorFirstName",
            "operatorLastName"
        })
        public static class OperatorName {

            // Title, first name and last name are written in this order, as propOrder lists them.
            // All three are required strings.
            @XmlElement(name = "operator_title", required = true)
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name", required = true)
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name", required = true)
            protected String operatorLastName;

            /**
             * Gets the value of the operatorTitle property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOperatorTitle() {
                return operatorTitle;
            }

            /**
             * Sets the value of the operatorTitle property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOperatorTitle(String value) {
                this.operatorTitle = value;
            }

            /**
             * Gets the value of the operatorFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOperatorFirstName() {
                return operatorFirstName;
            }

            /**
             * Sets the value of the operatorFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOperatorFirstName(String value) {
                this.operatorFirstName = value;
            }

            /**
             * Gets the value of the operatorLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOperatorLastName() {
                return operatorLastName;
            }

            /**
             * Sets the value of the operatorLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOperatorLastName(String value) {
                this.operatorLastName = value;
            }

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
     *         &lt;element name="pos_application_version" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="client_version" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "xmlVersion",
        "posApplicationVersion",
        "clientVersion"
    })
    public static class Version {

        // xs:decimal maps to BigDecimal, which keeps its scale: new BigDecimal("4.40") is written
        // as 4.40 and new BigDecimal("4.4") as 4.4. Build it from a string rather than a double,
        // because new BigDecimal(0.1) carries the double's full binary expansion.
        @XmlElement(name = "xml_version", required = true)
        protected BigDecimal xmlVersion;
        @XmlElement(name = "pos_application_version", required = true)
        protected String posApplicationVersion;
        @XmlElement(name = "client_version", required = true)
        protected String clientVersion;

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

        /**
         * Gets the value of the posApplicationVersion property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPosApplicationVersion() {
            return posApplicationVersion;
        }

        /**
         * Sets the value of the posApplicationVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPosApplicationVersion(String value) {
            this.posApplicationVersion = value;
        }

        /**
         * Gets the value of the clientVersion property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getClientVersion() {
            return clientVersion;
        }

        /**
         * Sets the value of the clientVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setClientVersion(String value) {
            this.clientVersion = value;
        }

    }

}
