package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element name="XmlMessageType" type="{http://www.w3.org/2001/XMLSchema}string" fixed="TaxFree Voucher Document"/>
 *         &lt;element name="Version" type="{}Version"/>
 *         &lt;element name="VoucherData" type="{}VoucherData"/>
 *         &lt;element name="VoucherForm" type="{}VoucherForm"/>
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
    "voucherData",
    "voucherForm"
})
@XmlRootElement(name = "TaxFreeVoucherDocument")
public class TaxFreeVoucherDocument {

    // The root element is TaxFreeVoucherDocument. Its child names are capitalised, unlike the
    // snake_case names in the other messages, so each field names its element explicitly. The
    // defaultValue is applied only to an empty XmlMessageType element on unmarshal. A new instance
    // holds null, which is omitted when marshalling.
    @XmlElement(name = "XmlMessageType", required = true, defaultValue = "TaxFree Voucher Document")
    protected String xmlMessageType;
    // This nested Version fixes XmlVersion at "1.0", not the "2.0" used by the other messages in
    // this package.
    @XmlElement(name = "Version", required = true)
    protected TaxFreeVoucherDocument.Version version;
    @XmlElement(name = "VoucherData", required = true)
    protected TaxFreeVoucherDocument.VoucherData voucherData;
    // VoucherForm holds the rendered voucher as base64 text together with its format.
    @XmlElement(name = "VoucherForm", required = true)
    protected TaxFreeVoucherDocument.VoucherForm voucherForm;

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
     * Version – Information about used XML version
     * 
     * @return possible object is {@link TaxFreeVoucherDocument.Version }
     * 
     */
    public TaxFreeVoucherDocument.Version getVersion() {
        // Null on a new instance and null after unmarshal if the Version element was absent.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link TaxFreeVoucherDocument.Version }
     * 
     */
    public void setVersion(TaxFreeVoucherDocument.Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the voucherData property.
     * 
     * @return possible object is {@link TaxFreeVoucherDocument.VoucherData }
     * 
     */
    public TaxFreeVoucherDocument.VoucherData getVoucherData() {
        return voucherData;
    }

    /**
     * Sets the value of the voucherData property.
     * 
     * @param value
     *            allowed object is {@link TaxFreeVoucherDocument.VoucherData }
     * 
     */
    public void setVoucherData(TaxFreeVoucherDocument.VoucherData value) {
        this.voucherData = value;
    }

    /**
     * Gets the value of the voucherForm property.
     * 
     * @return possible object is {@link TaxFreeVoucherDocument.VoucherForm }
     * 
     */
    public TaxFreeVoucherDocument.VoucherForm getVoucherForm() {
        return voucherForm;
    }

    /**
     * Sets the value of the voucherForm property.
     * 
     * @param value
     *            allowed object is {@link TaxFreeVoucherDocument.VoucherForm }
     * 
     */
    public void setVoucherForm(TaxFreeVoucherDocument.VoucherForm value) {
        this.voucherForm = value;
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
     *         &lt;element name="XmlVersion" type="{http://www.w3.org/2001/XMLSchema}string" fixed="1.0"/>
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

        // The defaultValue "1.0" applies only when an empty XmlVersion element is unmarshalled.
        // Set it explicitly on a new instance.
        @XmlElement(name = "XmlVersion", required = true, defaultValue = "1.0")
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
     *         &lt;element name="VoucherNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="BarcodeData" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="VoucherDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;element name="BarcodeType" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="NumberOfInvoices" type="{http://www.w3.org/2001/XMLSchema}short"/>
     *         &lt;element name="PriceInclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="PriceExclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="VatEligibleAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="VatAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="AdminFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="RefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ToposAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="VatOffServiceFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="VatOffDebitAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="MerchantVatNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="MerchantId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="InvoicesBarcodes" type="{}InvoicesBarcodes"/>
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
        "voucherNumber",
        "barcodeData",
        "voucherDateTime",
        "barcodeType",
        "numberOfInvoices",
        "priceInclVat",
        "priceExclVat",
        "vatEligibleAmount",
        "vatAmount",
        "adminFee",
        "refundAmount",
        "toposAmount",
        "vatOffServiceFee",
        "vatOffDebitAmount",
        "merchantVatNumber",
        "merchantId",
        "invoicesBarcodes"
    })
    public static class VoucherData {

        // Fields marked required=true must be set before marshalling for the output to follow the
        // schema, but JAXB does not enforce that. A null is simply left out.
        @XmlElement(name = "VoucherNumber", required = true)
        protected String voucherNumber;
        @XmlElement(name = "BarcodeData", required = true)
        protected String barcodeData;
        // @XmlSchemaType("dateTime") makes JAXB write this in xsd:dateTime lexical form.
        // XMLGregorianCalendar keeps only the fields that were given, so a timezone is written
        // only if one was set.
        @XmlElement(name = "VoucherDateTime", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar voucherDateTime;
        // This is a primitive int. An absent element leaves 0, and the value is always marshalled,
        // as 0 if never set.
        @XmlElement(name = "BarcodeType")
        protected int barcodeType;
        // This is a short, so the range is -32768 to 32767, and an absent element leaves 0.
        // Nothing here checks it against the number of entries in InvoicesBarcodes.
        @XmlElement(name = "NumberOfInvoices")
        protected short numberOfInvoices;
        // The amounts are BigDecimal and are parsed from decimal text without floating-point
        // rounding. This class derives none of them from the others. For example, PriceInclVat
        // 121.00 and PriceExclVat 100.00 are stored as given, and VatAmount is not computed as
        // 21.00 here.
        @XmlElement(name = "PriceInclVat", required = true)
        protected BigDecimal priceInclVat;
        @XmlElement(name = "PriceExclVat", required = true)
        protected BigDecimal priceExclVat;
        @XmlElement(name = "VatEligibleAmount", required = true)
        protected BigDecimal vatEligibleAmount;
        @XmlElement(name = "VatAmount", required = true)
        protected BigDecimal vatAmount;
        @XmlElement(name = "AdminFee", required = true)
        protected BigDecimal adminFee;
        // RefundAmount is taken as received and is not calculated from AdminFee or VatAmount in
        // this class.
        @XmlElement(name = "RefundAmount", required = true)
        protected BigDecimal refundAmount;
        // These three amounts have no required flag and are null when the elements are absent.
        @XmlElement(name = "ToposAmount")
        protected BigDecimal toposAmount;
        @XmlElement(name = "VatOffServiceFee")
        protected BigDecimal vatOffServiceFee;
        @XmlElement(name = "VatOffDebitAmount")
        protected BigDecimal vatOffDebitAmount;
        @XmlElement(name = "MerchantVatNumber", required = true)
        protected String merchantVatNumber;
        @XmlElement(name = "MerchantId", required = true)
        protected String merchantId;
        // This is a wrapper element around the repeated Barcode entries.
        @XmlElement(name = "InvoicesBarcodes", required = true)
        protected TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes invoicesBarcodes;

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
         * Gets the value of the barcodeData property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getBarcodeData() {
            return barcodeData;
        }

        /**
         * Sets the value of the barcodeData property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setBarcodeData(String value) {
            this.barcodeData = value;
        }

        /**
         * Date and time when voucher was issued
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getVoucherDateTime() {
            return voucherDateTime;
        }

        /**
         * Sets the value of the voucherDateTime property.
         * 
         * @param value
         *            allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setVoucherDateTime(XMLGregorianCalendar value) {
            this.voucherDateTime = value;
        }

        /**
         * Gets the value of the barcodeType property.
         * 
         */
        public int getBarcodeType() {
            return barcodeType;
        }

        /**
         * Sets the value of the barcodeType property.
         * 
         */
        public void setBarcodeType(int value) {
            this.barcodeType = value;
        }

        /**
         * Gets the value of the numberOfInvoices property.
         * 
         */
        public short getNumberOfInvoices() {
            // Returns 0 when NumberOfInvoices was absent, since the field is primitive.
            return numberOfInvoices;
        }

        /**
         * Sets the value of the numberOfInvoices property.
         * 
         */
        public void setNumberOfInvoices(short value) {
            this.numberOfInvoices = value;
        }

        /**
         * Gets the value of the priceInclVat property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getPriceInclVat() {
            return priceInclVat;
        }

        /**
         * Sets the value of the priceInclVat property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setPriceInclVat(BigDecimal value) {
            this.priceInclVat = value;
        }

        /**
         * Gets the value of the priceExclVat property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getPriceExclVat() {
            return priceExclVat;
        }

        /**
         * Sets the value of the priceExclVat property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setPriceExclVat(BigDecimal value) {
            this.priceExclVat = value;
        }

        /**
         * Gets the value of the vatEligibleAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatEligibleAmount() {
            return vatEligibleAmount;
        }

        /**
         * Sets the value of the vatEligibleAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatEligibleAmount(BigDecimal value) {
            this.vatEligibleAmount = value;
        }

        /**
         * Gets the value of the vatAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatAmount() {
            return vatAmount;
        }

        /**
         * Sets the value of the vatAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatAmount(BigDecimal value) {
            this.vatAmount = value;
        }

        /**
         * Gets the value of the adminFee property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getAdminFee() {
            return adminFee;
        }

        /**
         * Sets the value of the adminFee property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setAdminFee(BigDecimal value) {
            this.adminFee = value;
        }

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
         * Gets the value of the toposAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getToposAmount() {
            return toposAmount;
        }

        /**
         * Sets the value of the toposAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setToposAmount(BigDecimal value) {
            this.toposAmount = value;
        }

        /**
         * VAT Off Service Fee amount, if any.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatOffServiceFee() {
            return vatOffServiceFee;
        }

        /**
         * Sets the value of the vatOffServiceFee property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatOffServiceFee(BigDecimal value) {
            this.vatOffServiceFee = value;
        }

        /**
         * Gets the value of the vatOffDebitAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getVatOffDebitAmount() {
            return vatOffDebitAmount;
        }

        /**
         * Sets the value of the vatOffDebitAmount property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setVatOffDebitAmount(BigDecimal value) {
            this.vatOffDebitAmount = value;
        }

        /**
         * Gets the value of the merchantVatNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantVatNumber() {
            return merchantVatNumber;
        }

        /**
         * Sets the value of the merchantVatNumber property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setMerchantVatNumber(String value) {
            this.merchantVatNumber = value;
        }

        /**
         * Gets the value of the merchantId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantId() {
            return merchantId;
        }

        /**
         * Sets the value of the merchantId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setMerchantId(String value) {
            this.merchantId = value;
        }

        /**
         * Gets the value of the invoicesBarcodes property.
         * 
         * @return possible object is {@link TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes }
         * 
         */
        public TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes getInvoicesBarcodes() {
            return invoicesBarcodes;
        }

        /**
         * Sets the value of the invoicesBarcodes property.
         * 
         * @param value
         *            allowed object is {@link TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes }
         * 
         */
        public void setInvoicesBarcodes(TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes value) {
            this.invoicesBarcodes = value;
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
         *         &lt;element name="Barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
            "barcode"
        })
        public static class InvoicesBarcodes {

            // Barcode repeats inside InvoicesBarcodes with no minOccurs, so the schema expects at
            // least one. An empty list marshals no Barcode element at all.
            @XmlElement(name = "Barcode", required = true)
            protected List<String> barcode;

            /**
             * Gets the value of the barcode property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getBarcode().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link String }
             * 
             * 
             */
            public List<String> getBarcode() {
                // The list is created lazily, so the getter never returns null, even after
                // setBarcode(null).
                if (barcode == null) {
                    barcode = new ArrayList<String>();
                }
                // This returns the live list. Changes to it change the marshalled document.
                return barcode;
            }

            /**
             * Sets the value of the barcode property.
             * 
             */
            public void setBarcode(List<String> barcode) {
                // The reference is stored as passed, not copied.
                this.barcode = barcode;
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
     *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PDF"/>
     *         &lt;element name="FormData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
        "format",
        "formData"
    })
    public static class VoucherForm {

        // The defaultValue "PDF" is used only when an empty Format element is unmarshalled. A new
        // VoucherForm holds null.
        @XmlElement(name = "Format", defaultValue = "PDF")
        protected String format;
        // The schema types FormData as base64Binary, but the field is a String with no
        // @XmlSchemaType. JAXB therefore keeps the base64 text as it is and does not decode it to
        // bytes.
        @XmlElement(name = "FormData")
        protected String formData;

        /**
         * Gets the value of the format property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFormat() {
            return format;
        }

        /**
         * Sets the value of the format property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setFormat(String value) {
            this.format = value;
        }

        /**
         * Gets the value of the formData property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFormData() {
            // Returns the base64 text, not the decoded form. java.util.Base64.getDecoder rejects
            // line breaks in the text, while getMimeDecoder skips them.
            return formData;
        }

        /**
         * Sets the value of the formData property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setFormData(String value) {
            this.formData = value;
        }

    }

}
