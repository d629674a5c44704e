package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the anonymous complex type of the search_customer request.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlMessageType",
    "version",
    "terminal",
    "operatorInfo",
    "searchParameters"
})
@XmlRootElement(name = "search_customer")
public class SearchCustomer {

    // Field access: JAXB binds these fields directly, and propOrder above must list each field
    // name, so a renamed field needs the same change there. The defaultValue applies only when an
    // empty element is read. An unset field is omitted on marshal, so the caller must set this
    // text.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS Search Customer")
    protected String xmlMessageType;
    // The element name defaults to the field name, version. SearchCustomer.Version is its own
    // class, not interchangeable with ReprintVoucher.Version, and its default xml_version differs.
    @XmlElement(required = true)
    protected Version version;
    // The package-level Terminal type, the same type ReprintVoucher uses.
    @XmlElement(required = true)
    protected Terminal terminal;
    // SearchCustomer.OperatorInfo adds operator_partner_code and requires operator_name. It is a
    // different class from ReprintVoucher.OperatorInfo.
    @XmlElement(name = "operator_info", required = true)
    protected OperatorInfo operatorInfo;
    // Required wrapper. Every field inside is optional, so a SearchParameters with nothing set
    // still marshals as an empty search_parameters element.
    @XmlElement(name = "search_parameters", required = true)
    protected SearchParameters searchParameters;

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
     * Gets the value of the terminal property.
     * 
     * @return possible object is {@link Terminal }
     * 
     */
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Sets the value of the terminal property.
     * 
     * @param value
     *            allowed object is {@link Terminal }
     * 
     */
    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    /**
     * Gets the value of the operatorInfo property.
     * 
     * @return possible object is {@link OperatorInfo }
     * 
     */
    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     * 
     * @param value
     *            allowed object is {@link OperatorInfo }
     * 
     */
    public void setOperatorInfo(OperatorInfo value) {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the searchParameters property.
     * 
     * @return possible object is {@link SearchParameters }
     * 
     */
    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    /**
     * Sets the value of the searchParameters property.
     * 
     * @param value
     *            allowed object is {@link SearchParameters }
     * 
     */
    public void setSearchParameters(SearchParameters value) {
        this.searchParameters = value;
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
     *       &lt;all>
     *         &lt;element name="operator_id">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *               &lt;maxLength value="20"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="operator_name">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;all>
     *                   &lt;element name="operator_title" minOccurs="0">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;minLength value="2"/>
     *                         &lt;maxLength value="30"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/element>
     *                   &lt;element name="operator_first_name" minOccurs="0">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;minLength value="2"/>
     *                         &lt;maxLength value="30"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/element>
     *                   &lt;element name="operator_last_name" minOccurs="0">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;minLength value="2"/>
     *                         &lt;maxLength value="30"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/element>
     *                 &lt;/all>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="operator_partner_code" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *               &lt;minLength value="1"/>
     *               &lt;maxLength value="20"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *       &lt;/all>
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
        "operatorName",
        "operatorPartnerCode"
    })
    public static class OperatorInfo {

        // At most 20 characters per the schema; the setter does not check the length. A null value
        // drops the element despite required.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        // Required here, unlike in ReprintVoucher. The setter still accepts null, which omits
        // operator_name.
        @XmlElement(name = "operator_name", required = true)
        protected OperatorName operatorName;
        // Optional, 1 to 20 characters per the schema; the setter does not enforce the range. Null
        // omits the element.
        @XmlElement(name = "operator_partner_code")
        protected String operatorPartnerCode;

        /**
         * Gets the value of the operatorId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getOperatorId() {
            return operatorId;
        }

        /**
         * Sets the value of the operatorId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setOperatorId(String value) {
            this.operatorId = value;
        }

        /**
         * Gets the value of the operatorName property.
         * 
         * @return possible object is {@link OperatorName }
         * 
         */
        public OperatorName getOperatorName() {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         * 
         * @param value
         *            allowed object is {@link OperatorName }
         * 
         */
        public void setOperatorName(OperatorName value) {
            this.operatorName = value;
        }

        /**
         * Gets the value of the operatorPartnerCode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getOperatorPartnerCode() {
            return operatorPartnerCode;
        }

        /**
         * Sets the value of the operatorPartnerCode property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setOperatorPartnerCode(String value) {
            this.operatorPartnerCode = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;all>
         *         &lt;element name="operator_title" minOccurs="0">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;minLength value="2"/>
         *               &lt;maxLength value="30"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/element>
         *         &lt;element name="operator_first_name" minOccurs="0">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;minLength value="2"/>
         *               &lt;maxLength value="30"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/element>
         *         &lt;element name="operator_last_name" minOccurs="0">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;minLength value="2"/>
         *               &lt;maxLength value="30"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/element>
         *       &lt;/all>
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

            // Title, first name and last name are each optional and 2 to 30 characters per the
            // schema, unchecked by the setters. The schema uses an all group, which allows any
            // order, but marshalling always writes them in propOrder.
            @XmlElement(name = "operator_title")
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name")
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name")
            protected String operatorLastName;

            /**
             * Gets the value of the operatorTitle property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorTitle() {
                return operatorTitle;
            }

            /**
             * Sets the value of the operatorTitle property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setOperatorTitle(String value) {
                this.operatorTitle = value;
            }

            /**
             * Gets the value of the operatorFirstName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorFirstName() {
                return operatorFirstName;
            }

            /**
             * Sets the value of the operatorFirstName property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setOperatorFirstName(String value) {
                this.operatorFirstName = value;
            }

            /**
             * Gets the value of the operatorLastName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorLastName() {
                return operatorLastName;
            }

            /**
             * Sets the value of the operatorLastName property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setOperatorLastName(String value) {
                this.operatorLastName = value;
            }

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
     *         &lt;element name="customer_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="premier_pass_id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
     *         &lt;element name="passport_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="card_token" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="iso_country_of_origin" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
     *         &lt;element name="iso_nationality" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
     *         &lt;element name="customs_registration_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "customerId",
        "premierPassId",
        "passportNumber",
        "cardToken",
        "isoCountryOfOrigin",
        "isoNationality",
        "customsRegistrationNumber"
    })
    public static class SearchParameters {

        // All search keys are optional and independent, and each null field is left out. The
        // numeric keys use wrapper types, so an unset key stays null instead of becoming 0 and
        // being sent.
        @XmlElement(name = "customer_id")
        protected String customerId;
        // Long matches xs:long, which spans -2^63 to 2^63-1; null omits premier_pass_id.
        @XmlElement(name = "premier_pass_id")
        protected Long premierPassId;
        @XmlElement(name = "passport_number")
        protected String passportNumber;
        @XmlElement(name = "card_token")
        protected String cardToken;
        // Integer matches xs:int; null leaves iso_country_of_origin out. The same holds for
        // isoNationality below.
        @XmlElement(name = "iso_country_of_origin")
        protected Integer isoCountryOfOrigin;
        @XmlElement(name = "iso_nationality")
        protected Integer isoNationality;
        @XmlElement(name = "customs_registration_number")
        protected String customsRegistrationNumber;

        /**
         * Gets the value of the customerId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCustomerId() {
            return customerId;
        }

        /**
         * Sets the value of the customerId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCustomerId(String value) {
            this.customerId = value;
        }

        /**
         * Gets the value of the premierPassId property.
         * 
         * @return possible object is {@link Long }
         * 
         */
        public Long getPremierPassId() {
            return premierPassId;
        }

        /**
         * Sets the value of the premierPassId property.
         * 
         * @param value
         *            allowed object is {@link Long }
         * 
         */
        public void setPremierPassId(Long value) {
            this.premierPassId = value;
        }

        /**
         * Gets the value of the passportNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPassportNumber() {
            return passportNumber;
        }

        /**
         * Sets the value of the passportNumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPassportNumber(String value) {
            this.passportNumber = value;
        }

        /**
         * Gets the value of the cardToken property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCardToken() {
            return cardToken;
        }

        /**
         * Sets the value of the cardToken property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCardToken(String value) {
            this.cardToken = value;
        }

        /**
         * Gets the value of the isoCountryOfOrigin property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIsoCountryOfOrigin() {
            return isoCountryOfOrigin;
        }

        /**
         * Sets the value of the isoCountryOfOrigin property.
         * 
         * @param value
         *            allowed object is {@link Integer }
         * 
         */
        public void setIsoCountryOfOrigin(Integer value) {
            this.isoCountryOfOrigin = value;
        }

        /**
         * Gets the value of the isoNationality property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIsoNationality() {
            return isoNationality;
        }

        /**
         * Sets the value of the isoNationality property.
         * 
         * @param value
         *            allowed object is {@link Integer }
         * 
         */
        public void setIsoNationality(Integer value) {
            this.isoNationality = value;
        }

        /**
         * Gets the value of the customsRegistrationNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCustomsRegistrationNumber() {
            return customsRegistrationNumber;
        }

        /**
         * Sets the value of the customsRegistrationNumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCustomsRegistrationNumber(String value) {
            this.customsRegistrationNumber = value;
        }

    }

    /**
     * <p>
     * Java class for the anonymous version complex type: XML version, POS
     * application version and optional client version.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "xmlVersion",
        "posApplicationVersion",
        "clientVersion"
    })
    public static class Version {

        // This default differs from the 2.0 used by ReprintVoucher.Version. Like the other
        // defaults, it is used only when an empty element is read and is never written for a null
        // field.
        @XmlElement(name = "xml_version", required = true, defaultValue = "PISCHEMA_V3.0")
        protected String xmlVersion;
        // Required with no default; null omits pos_application_version.
        @XmlElement(name = "pos_application_version", required = true)
        protected String posApplicationVersion;
        
        @XmlElement(name = "client_version", required = false)
        protected String clientVersion;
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

        /**
         * @return the posApplicationVersion
         */
        public String getPosApplicationVersion() {
            return posApplicationVersion;
        }

        /**
         * @param posApplicationVersion the posApplicationVersion to set
         */
        public void setPosApplicationVersion(String posApplicationVersion) {
            this.posApplicationVersion = posApplicationVersion;
        }

        /**
         * @return the clientVersion
         */
        public String getClientVersion() {
            return clientVersion;
        }

        /**
         * @param clientVersion the clientVersion to set
         */
        public void setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
        }

    }

}
