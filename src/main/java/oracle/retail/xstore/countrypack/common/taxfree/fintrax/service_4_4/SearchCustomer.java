package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" type="{http://www.w3.org/2001/XMLSchema}string" fixed="CS Search Customer"/>
 *         &lt;element ref="{}version"/>
 *         &lt;element ref="{}terminal"/>
 *         &lt;element name="operator_info">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="operator_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="operator_name">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="operator_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="operator_first_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="operator_last_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="search_parameters">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="customer_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="premier_pass_id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *                   &lt;element name="passport_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="cardnumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="hashed_cardnumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="diplomat_card" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="visa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="tourist_document" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="voucher_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="voucher_barcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="invoice_barcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="invoice_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="iso_country_of_origin" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "terminal",
    "operatorInfo",
    "searchParameters"
})
@XmlRootElement(name = "search_customer")
public class SearchCustomer {

    // JAXB binds this class through its fields (XmlAccessType.FIELD). It reads and writes them
    // directly and never calls the setters below, so a check added to a setter is skipped on
    // unmarshal. The defaultValue is used only when an unmarshalled document has an empty
    // xml_message_type element. A new instance holds null, and a null field is left out when
    // marshalling, so "CS Search Customer" has to be set explicitly. required=true only shapes a
    // generated schema. It does not stop a null from being marshalled.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS Search Customer")
    protected String xmlMessageType;
    // No element name is given here or on terminal, so the names come from the fields: "version"
    // and "terminal". Renaming either field changes the XML. Every field must also keep a matching
    // entry in propOrder, or creating the JAXBContext fails.
    @XmlElement(required = true)
    protected SearchCustomer.Version version;
    // Unlike the other children, terminal uses a top-level type rather than a class nested in this
    // one.
    @XmlElement(required = true)
    protected Terminal terminal;
    // The schema requires operator_info with both operator_id and operator_name. A null field here
    // is not rejected; it is simply left out of the output.
    @XmlElement(name = "operator_info", required = true)
    protected SearchCustomer.OperatorInfo operatorInfo;
    // search_parameters is required, but every child in it is optional. An instance with all
    // criteria null marshals as an empty search_parameters element.
    @XmlElement(name = "search_parameters", required = true)
    protected SearchCustomer.SearchParameters searchParameters;

    /**
     * Gets the value of the xmlMessageType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlMessageType() {
        // Returns null on a new instance, because the schema default is not filled in by the
        // constructor.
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
        // The value is stored as given. Nothing compares it with the fixed "CS Search Customer"
        // unless the marshaller validates against a schema.
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link SearchCustomer.Version }
     * 
     */
    public SearchCustomer.Version getVersion() {
        // Returns this class's own nested Version, which has three children.
        // ServerClientData.Version is a different class with one child.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link SearchCustomer.Version }
     * 
     */
    public void setVersion(SearchCustomer.Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the terminal property.
     * 
     * @return possible object is {@link Terminal }
     * 
     */
    public Terminal getTerminal() {
        // Null until set. A null terminal is left out of the marshalled message.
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
     * @return possible object is {@link SearchCustomer.OperatorInfo }
     * 
     */
    public SearchCustomer.OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     * 
     * @param value
     *            allowed object is {@link SearchCustomer.OperatorInfo }
     * 
     */
    public void setOperatorInfo(SearchCustomer.OperatorInfo value) {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the searchParameters property.
     * 
     * @return possible object is {@link SearchCustomer.SearchParameters }
     * 
     */
    public SearchCustomer.SearchParameters getSearchParameters() {
        return searchParameters;
    }

    /**
     * Sets the value of the searchParameters property.
     * 
     * @param value
     *            allowed object is {@link SearchCustomer.SearchParameters }
     * 
     */
    public void setSearchParameters(SearchCustomer.SearchParameters value) {
        this.searchParameters = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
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
     *                   &lt;element name="operator_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="operator_first_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="operator_last_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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

        // operator_id is the only mandatory text in the operator block. Title, first name and last
        // name are all optional.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        // operator_name has no minOccurs="0", so the schema expects the element even when all
        // three name parts are empty. Set an empty OperatorName rather than null if the element
        // must appear.
        @XmlElement(name = "operator_name", required = true)
        protected SearchCustomer.OperatorInfo.OperatorName operatorName;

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
         * @return possible object is {@link SearchCustomer.OperatorInfo.OperatorName }
         * 
         */
        public SearchCustomer.OperatorInfo.OperatorName getOperatorName() {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         * 
         * @param value
         *            allowed object is {@link SearchCustomer.OperatorInfo.OperatorName }
         * 
         */
        public void setOperatorName(SearchCustomer.OperatorInfo.OperatorName value) {
            this.operatorName = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="operator_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="operator_first_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="operator_last_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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

            // All three parts are optional, and a null part is left out. On the wire they appear
            // in propOrder sequence: title, first name, last name.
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
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="customer_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="premier_pass_id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
     *         &lt;element name="passport_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="cardnumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="hashed_cardnumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="diplomat_card" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="visa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="tourist_document" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="voucher_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="voucher_barcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="invoice_barcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="invoice_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="iso_country_of_origin" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
        "cardnumber",
        "hashedCardnumber",
        "diplomatCard",
        "visa",
        "touristDocument",
        "voucherNumber",
        "voucherBarcode",
        "invoiceBarcode",
        "invoiceNumber",
        "isoCountryOfOrigin"
    })
    public static class SearchParameters {

        // Each criterion is optional and a null field is omitted, so only the criteria that are
        // set reach the request. Output order follows propOrder, not the order in which setters
        // are called.
        @XmlElement(name = "customer_id")
        protected String customerId;
        // Long rather than long, so an unset pass id stays null and is left out of the message. A
        // primitive would always send 0. xs:long has the same range as Java long.
        @XmlElement(name = "premier_pass_id")
        protected Long premierPassId;
        @XmlElement(name = "passport_number")
        protected String passportNumber;
        // This field has no @XmlElement, so its element name is the field name "cardnumber" as
        // written. Renaming the field renames the element.
        protected String cardnumber;
        // Nothing here ties hashedCardnumber to cardnumber. Each is sent only when it is non-null,
        // and both may be sent together.
        @XmlElement(name = "hashed_cardnumber")
        protected String hashedCardnumber;
        @XmlElement(name = "diplomat_card")
        protected String diplomatCard;
        // Like cardnumber, this takes its element name "visa" from the field, so renaming the
        // field changes the XML.
        protected String visa;
        @XmlElement(name = "tourist_document")
        protected String touristDocument;
        @XmlElement(name = "voucher_number")
        protected String voucherNumber;
        @XmlElement(name = "voucher_barcode")
        protected String voucherBarcode;
        @XmlElement(name = "invoice_barcode")
        protected String invoiceBarcode;
        @XmlElement(name = "invoice_number")
        protected String invoiceNumber;
        // Integer rather than int, so an absent value stays null instead of becoming 0. xs:int has
        // the same range as Java int.
        @XmlElement(name = "iso_country_of_origin")
        protected Integer isoCountryOfOrigin;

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
            // Null when no premier_pass_id was set or received. Unboxing it without a check throws
            // NullPointerException.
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
         * Gets the value of the cardnumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCardnumber() {
            return cardnumber;
        }

        /**
         * Sets the value of the cardnumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCardnumber(String value) {
            this.cardnumber = value;
        }

        /**
         * Gets the value of the hashedCardnumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getHashedCardnumber() {
            return hashedCardnumber;
        }

        /**
         * Sets the value of the hashedCardnumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setHashedCardnumber(String value) {
            this.hashedCardnumber = value;
        }

        /**
         * Gets the value of the diplomatCard property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDiplomatCard() {
            return diplomatCard;
        }

        /**
         * Sets the value of the diplomatCard property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setDiplomatCard(String value) {
            this.diplomatCard = value;
        }

        /**
         * Gets the value of the visa property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVisa() {
            return visa;
        }

        /**
         * Sets the value of the visa property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setVisa(String value) {
            this.visa = value;
        }

        /**
         * Gets the value of the touristDocument property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTouristDocument() {
            return touristDocument;
        }

        /**
         * Sets the value of the touristDocument property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setTouristDocument(String value) {
            this.touristDocument = value;
        }

        /**
         * Gets the value of the voucherNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVoucherNumber() {
            return voucherNumber;
        }

        /**
         * Sets the value of the voucherNumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setVoucherNumber(String value) {
            this.voucherNumber = value;
        }

        /**
         * Gets the value of the voucherBarcode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVoucherBarcode() {
            return voucherBarcode;
        }

        /**
         * Sets the value of the voucherBarcode property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setVoucherBarcode(String value) {
            this.voucherBarcode = value;
        }

        /**
         * Gets the value of the invoiceBarcode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getInvoiceBarcode() {
            return invoiceBarcode;
        }

        /**
         * Sets the value of the invoiceBarcode property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setInvoiceBarcode(String value) {
            this.invoiceBarcode = value;
        }

        /**
         * Gets the value of the invoiceNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        /**
         * Sets the value of the invoiceNumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setInvoiceNumber(String value) {
            this.invoiceNumber = value;
        }

        /**
         * Gets the value of the isoCountryOfOrigin property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIsoCountryOfOrigin() {
            // Null when the element was absent. Check for null before unboxing.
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

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}string" fixed="2.0"/>
     *         &lt;element name="pos_application_version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="client_version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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

        // The defaultValue "2.0" is applied only when unmarshalling an empty xml_version element.
        // A new Version holds null, so set "2.0" explicitly before sending.
        @XmlElement(name = "xml_version", required = true, defaultValue = "2.0")
        protected String xmlVersion;
        // pos_application_version and client_version are optional. Leaving them null drops them
        // from the output.
        @XmlElement(name = "pos_application_version")
        protected String posApplicationVersion;
        @XmlElement(name = "client_version")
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
         * Gets the value of the posApplicationVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPosApplicationVersion() {
            return posApplicationVersion;
        }

        /**
         * Sets the value of the posApplicationVersion property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPosApplicationVersion(String value) {
            this.posApplicationVersion = value;
        }

        /**
         * Gets the value of the clientVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClientVersion() {
            return clientVersion;
        }

        /**
         * Sets the value of the clientVersion property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setClientVersion(String value) {
            this.clientVersion = value;
        }

    }

}
