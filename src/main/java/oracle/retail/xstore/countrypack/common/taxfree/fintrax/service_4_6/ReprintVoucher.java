package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the anonymous complex type of the reprint_voucher request.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlMessageType",
    "version",
    "terminal",
    "encryptionMethodDetail",
    "operatorInfo",
    "voucherNumber",
    "voucherBarcode",
    "invoiceBarcodes"
})
@XmlRootElement(name = "reprint_voucher")
public class ReprintVoucher {

    // With field access, JAXB reads and writes these fields directly rather than through the
    // getters and setters. The propOrder list above names each field, so a renamed field must be
    // renamed there too, or creating the JAXB context fails. The defaultValue is used only when an
    // empty element is read. A null field is left out on marshal even though it is required, so
    // the caller must set the message type text.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS reprint voucher")
    protected String xmlMessageType;
    // No element name is given, so the field name version is used. This is the nested
    // ReprintVoucher.Version, a separate class from the Version types nested in the other
    // messages, so their instances cannot be swapped.
    @XmlElement(required = true)
    protected Version version;
    // Terminal is not nested here, so this is the package-level type, bound to an element named
    // terminal.
    @XmlElement(required = true)
    protected Terminal terminal;
    // Optional; when null, no encryption_method_detail element is written.
    @XmlElement(name = "encryption_method_detail")
    protected EncryptionMethodDetail encryptionMethodDetail;
    @XmlElement(name = "operator_info", required = true)
    protected OperatorInfo operatorInfo;
    // voucherNumber and voucherBarcode are both optional and independent. Nothing in this class
    // requires either one or checks that only one is set.
    @XmlElement(name = "voucher_number")
    protected String voucherNumber;
    @XmlElement(name = "voucher_barcode")
    protected String voucherBarcode;
    // Required by the annotation, but a null value is still just left out on marshal. Required
    // fields are checked only if a schema is set on the marshaller.
    @XmlElement(name = "invoice_barcodes", required = true)
    protected InvoiceBarcodes invoiceBarcodes;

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
     * Gets the value of the encryptionMethodDetail property.
     * 
     * @return possible object is {@link EncryptionMethodDetail }
     * 
     */
    public EncryptionMethodDetail getEncryptionMethodDetail() {
        return encryptionMethodDetail;
    }

    /**
     * Sets the value of the encryptionMethodDetail property.
     * 
     * @param value
     *            allowed object is {@link EncryptionMethodDetail }
     * 
     */
    public void setEncryptionMethodDetail(EncryptionMethodDetail value) {
        this.encryptionMethodDetail = value;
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
     * Gets the value of the invoiceBarcodes property.
     * 
     * @return possible object is {@link InvoiceBarcodes }
     * 
     */
    public InvoiceBarcodes getInvoiceBarcodes() {
        return invoiceBarcodes;
    }

    /**
     * Sets the value of the invoiceBarcodes property.
     * 
     * @param value
     *            allowed object is {@link InvoiceBarcodes }
     * 
     */
    public void setInvoiceBarcodes(InvoiceBarcodes value) {
        this.invoiceBarcodes = value;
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
     *         &lt;element name="credit_card_number_encrypted" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}unsignedByte">
     *               &lt;enumeration value="1"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="encryption_cert_subject" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *             &lt;/restriction>
     *           &lt;/simpleType>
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
        "creditCardNumberEncrypted",
        "encryptionCertSubject"
    })
    public static class EncryptionMethodDetail {

        // Typed Short rather than Byte because unsignedByte runs from 0 to 255, and 255 is above
        // Byte.MAX_VALUE of 127. The schema allows only the value 1, but the setter accepts any
        // Short, and null omits the element.
        @XmlElement(name = "credit_card_number_encrypted")
        @XmlSchemaType(name = "unsignedByte")
        protected Short creditCardNumberEncrypted;
        // Optional; null omits encryption_cert_subject.
        @XmlElement(name = "encryption_cert_subject")
        protected String encryptionCertSubject;

        /**
         * Gets the value of the creditCardNumberEncrypted property.
         * 
         * @return possible object is {@link Short }
         * 
         */
        public Short getCreditCardNumberEncrypted() {
            return creditCardNumberEncrypted;
        }

        /**
         * Sets the value of the creditCardNumberEncrypted property.
         * 
         * @param value
         *            allowed object is {@link Short }
         * 
         */
        public void setCreditCardNumberEncrypted(Short value) {
            this.creditCardNumberEncrypted = value;
        }

        /**
         * Gets the value of the encryptionCertSubject property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEncryptionCertSubject() {
            return encryptionCertSubject;
        }

        /**
         * Sets the value of the encryptionCertSubject property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setEncryptionCertSubject(String value) {
            this.encryptionCertSubject = value;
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
     *         &lt;element name="invoice_barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
        "invoiceBarcode"
    })
    public static class InvoiceBarcodes {

        // Bound through @XmlElementRef as a JAXBElement, so the JAXB context needs an
        // @XmlElementDecl for invoice_barcode in a registry class it knows, or context creation
        // fails. The field holds a single JAXBElement, so at most one invoice_barcode is written.
        // A null value inside a non-null InvoiceBarcodes gives an empty invoice_barcodes element.
        @XmlElementRef(name = "invoice_barcode", type = JAXBElement.class, required = false)
        protected JAXBElement<String> invoiceBarcode;

        /**
         * Gets the value of the invoiceBarcode property.
         * 
         * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
         * 
         */
        public JAXBElement<String> getInvoiceBarcode() {
            return invoiceBarcode;
        }

        /**
         * Sets the value of the invoiceBarcode property.
         * 
         * @param value
         *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
         * 
         */
        public void setInvoiceBarcode(JAXBElement<String> value) {
            this.invoiceBarcode = value;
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
     *         &lt;element name="operator_id">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *               &lt;maxLength value="20"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="operator_name" minOccurs="0">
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

        // The schema limits operator_id to 20 characters; the setter does not check the length. A
        // null value drops the element despite required.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        // Optional in this request, unlike SearchCustomer.OperatorInfo, where operator_name is
        // required. Null omits it.
        @XmlElement(name = "operator_name")
        protected OperatorName operatorName;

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

            // Each name part is optional and 2 to 30 characters long per the schema; the setters
            // do not enforce this, and a null part is omitted. The schema uses an all group, but
            // marshalling always writes title, first name, last name in propOrder.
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

        // Kept as a String so the text is written exactly as set. The 2.0 default applies only
        // when an empty xml_version is read, never to a null field on marshal.
        @XmlElement(name = "xml_version", required = true, defaultValue = "2.0")
        protected String xmlVersion;

        // Required with no default; a null value drops pos_application_version from the request.
        @XmlElement(name = "pos_application_version", required = true)
        protected String posApplicationVersion;
        
        // Optional; null omits client_version.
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
