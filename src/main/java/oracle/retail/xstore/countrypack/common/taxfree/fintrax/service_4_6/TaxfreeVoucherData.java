package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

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
 * 
 * XML message with Voucher Data to be printed on receipts
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" type="{http://www.w3.org/2001/XMLSchema}string" default="taxfree voucher data"/>
 *         &lt;element name="version">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="voucher_data">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="voucher_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="barcode_data" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="barcode_type" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="number_of_invoices" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" minOccurs="0"/>
 *                   &lt;element name="price_incl_vat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="price_excl_vat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="vat_eligible_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="vat_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="admin_fee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="refund_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="topos_amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="merchat_vat_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="operator_message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="sequence_number" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *                   &lt;element name="customs_registration_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="customs_registration_date" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *                   &lt;element name="customs_registration_qrcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="invoice_barcodes" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="invoice_barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
 *         &lt;element name="voucher_lines" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="total_number_of_lines" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
 *                   &lt;element name="print_line" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "xmlMessageType", "version", "voucherData",
    "voucherLines" })
@XmlRootElement(name = "taxfree_voucher_data")
public class TaxfreeVoucherData
{

   // Element names in this message are lower case with underscores, unlike TaxFreeVoucherDocument,
   // and the root element is taxfree_voucher_data. The default text is again applied only to an
   // empty incoming element, never to a null field.
   @XmlElement(name = "xml_message_type", required = true, defaultValue = "taxfree voucher data")
   protected String xmlMessageType;
   // No name is given, so JAXB derives the element name "version" from the field name. Renaming
   // this field renames the XML element.
   @XmlElement(required = true)
   protected TaxfreeVoucherData.Version version;
   @XmlElement(name = "voucher_data", required = true)
   protected TaxfreeVoucherData.VoucherData voucherData;
   // Optional. When null, the whole voucher_lines element is omitted.
   @XmlElement(name = "voucher_lines")
   protected TaxfreeVoucherData.VoucherLines voucherLines;

   /**
    * Gets the value of the xmlMessageType property.
    * 
    * @return
    *         possible object is {@link String }
    * 
    */
   public String getXmlMessageType()
   {
      return xmlMessageType;
   }

   /**
    * Sets the value of the xmlMessageType property.
    * 
    * @param value
    *        allowed object is {@link String }
    * 
    */
   public void setXmlMessageType(String value)
   {
      this.xmlMessageType = value;
   }

   /**
    * Gets the value of the version property.
    * 
    * @return
    *         possible object is {@link TaxfreeVoucherData.Version }
    * 
    */
   public TaxfreeVoucherData.Version getVersion()
   {
      // Returns null until set. No Version is created on demand.
      return version;
   }

   /**
    * Sets the value of the version property.
    * 
    * @param value
    *        allowed object is {@link TaxfreeVoucherData.Version }
    * 
    */
   public void setVersion(TaxfreeVoucherData.Version value)
   {
      this.version = value;
   }

   /**
    * Gets the value of the voucherData property.
    * 
    * @return
    *         possible object is {@link TaxfreeVoucherData.VoucherData }
    * 
    */
   public TaxfreeVoucherData.VoucherData getVoucherData()
   {
      return voucherData;
   }

   /**
    * Sets the value of the voucherData property.
    * 
    * @param value
    *        allowed object is {@link TaxfreeVoucherData.VoucherData }
    * 
    */
   public void setVoucherData(TaxfreeVoucherData.VoucherData value)
   {
      this.voucherData = value;
   }

   /**
    * Gets the value of the voucherLines property.
    * 
    * @return
    *         possible object is {@link TaxfreeVoucherData.VoucherLines }
    * 
    */
   public TaxfreeVoucherData.VoucherLines getVoucherLines()
   {
      // May return null, since no wrapper is created on demand. Check it before reading print
      // lines.
      return voucherLines;
   }

   /**
    * Sets the value of the voucherLines property.
    * 
    * @param value
    *        allowed object is {@link TaxfreeVoucherData.VoucherLines }
    * 
    */
   public void setVoucherLines(TaxfreeVoucherData.VoucherLines value)
   {
      this.voucherLines = value;
   }

   /**
    * <p>
    * Java class for anonymous complex type.
    * 
    * <p>
    * The following schema fragment specifies the expected content contained within this
    * class.
    * 
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    * 
    * 
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "xmlVersion" })
   public static class Version
   {

      // "1.0" is used only when an incoming xml_version element is empty. New instances need it
      // set explicitly.
      @XmlElement(name = "xml_version", required = true, defaultValue = "1.0")
      protected String xmlVersion;

      /**
       * Gets the value of the xmlVersion property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getXmlVersion()
      {
         return xmlVersion;
      }

      /**
       * Sets the value of the xmlVersion property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setXmlVersion(String value)
      {
         this.xmlVersion = value;
      }

   }

   /**
    * <p>
    * Java class for anonymous complex type.
    * 
    * <p>
    * The following schema fragment specifies the expected content contained within this
    * class.
    * 
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element name="voucher_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="barcode_data" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="barcode_type" type="{http://www.w3.org/2001/XMLSchema}int"/>
    *         &lt;element name="number_of_invoices" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" minOccurs="0"/>
    *         &lt;element name="price_incl_vat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="price_excl_vat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="vat_eligible_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="vat_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="admin_fee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="refund_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="topos_amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
    *         &lt;element name="merchat_vat_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="operator_message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *         &lt;element name="sequence_number" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
    *         &lt;element name="customs_registration_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *         &lt;element name="customs_registration_date" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
    *         &lt;element name="customs_registration_qrcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *         &lt;element name="invoice_barcodes" minOccurs="0">
    *           &lt;complexType>
    *             &lt;complexContent>
    *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *                 &lt;sequence>
    *                   &lt;element name="invoice_barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
   @XmlType(name = "", propOrder = { "voucherNumber", "barcodeData",
       "barcodeType", "numberOfInvoices", "priceInclVat", "priceExclVat",
       "vatEligibleAmount", "vatAmount", "adminFee", "refundAmount",
       "toposAmount", "merchatVatNumber", "operatorMessage", "sequenceNumber",
       "customsRegistrationNumber", "customsRegistrationDate",
       "customsRegistrationQrcode", "invoiceBarcodes" })
   public static class VoucherData
   {

      // The 18 names in propOrder above must match these fields exactly, and they fix the element
      // order on output.
      @XmlElement(name = "voucher_number", required = true)
      protected String voucherNumber;
      @XmlElement(name = "barcode_data", required = true)
      protected String barcodeData;
      // A primitive int is always written, as 0 when never set.
      @XmlElement(name = "barcode_type")
      protected int barcodeType;
      // Declared as unsignedByte, range 0 to 255, and held in a short because a Java byte stops at
      // 127. The setter does not check the range, so 300 would be written unchanged. As a
      // primitive, it is always written even though it is optional.
      @XmlElement(name = "number_of_invoices")
      @XmlSchemaType(name = "unsignedByte")
      protected short numberOfInvoices;
      // The BigDecimal scale is kept on output, so 12.50 is written as "12.50".
      @XmlElement(name = "price_incl_vat", required = true)
      protected BigDecimal priceInclVat;
      @XmlElement(name = "price_excl_vat", required = true)
      protected BigDecimal priceExclVat;
      @XmlElement(name = "vat_eligible_amount", required = true)
      protected BigDecimal vatEligibleAmount;
      // Nothing checks vat_amount against the two prices. For example, 21.00 beside 121.00 and
      // 100.00 is consistent only if the caller makes it so.
      @XmlElement(name = "vat_amount", required = true)
      protected BigDecimal vatAmount;
      @XmlElement(name = "admin_fee", required = true)
      protected BigDecimal adminFee;
      @XmlElement(name = "refund_amount", required = true)
      protected BigDecimal refundAmount;
      // Optional. A null value leaves the element out.
      @XmlElement(name = "topos_amount")
      protected BigDecimal toposAmount;
      // The element name is matched character for character on unmarshal. An incoming element
      // spelled differently is ignored and this field stays null. The accessors carry the same
      // spelling as the field.
      @XmlElement(name = "merchat_vat_number", required = true)
      protected String merchatVatNumber;
      // Optional. A null value leaves the element out.
      @XmlElement(name = "operator_message")
      protected String operatorMessage;
      // Optional in the schema, but a primitive int is always written, as 0 when unset. A missing
      // element on input also yields 0.
      @XmlElement(name = "sequence_number")
      protected int sequenceNumber;
      @XmlElement(name = "customs_registration_number")
      protected String customsRegistrationNumber;
      // Optional and not nillable, so a null date is simply omitted. This differs from
      // CustomsRegistrationDate in TaxFreeVoucherDocument, which is written as nil.
      @XmlElement(name = "customs_registration_date")
      @XmlSchemaType(name = "dateTime")
      protected XMLGregorianCalendar customsRegistrationDate;
      // Optional. A null value leaves the element out.
      @XmlElement(name = "customs_registration_qrcode")
      protected String customsRegistrationQrcode;
      // Optional wrapper that is omitted when null. The list inside may be empty.
      @XmlElement(name = "invoice_barcodes")
      protected TaxfreeVoucherData.VoucherData.InvoiceBarcodes invoiceBarcodes;

      /**
       * Gets the value of the voucherNumber property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getVoucherNumber()
      {
         return voucherNumber;
      }

      /**
       * Sets the value of the voucherNumber property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setVoucherNumber(String value)
      {
         this.voucherNumber = value;
      }

      /**
       * Gets the value of the barcodeData property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getBarcodeData()
      {
         return barcodeData;
      }

      /**
       * Sets the value of the barcodeData property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setBarcodeData(String value)
      {
         this.barcodeData = value;
      }

      /**
       * Gets the value of the barcodeType property.
       * 
       */
      public int getBarcodeType()
      {
         return barcodeType;
      }

      /**
       * Sets the value of the barcodeType property.
       * 
       */
      public void setBarcodeType(int value)
      {
         this.barcodeType = value;
      }

      /**
       * Gets the value of the numberOfInvoices property.
       * 
       */
      public short getNumberOfInvoices()
      {
         // Values above 255 can be stored through the setter and are returned unchanged.
         return numberOfInvoices;
      }

      /**
       * Sets the value of the numberOfInvoices property.
       * 
       */
      public void setNumberOfInvoices(short value)
      {
         this.numberOfInvoices = value;
      }

      /**
       * Gets the value of the priceInclVat property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getPriceInclVat()
      {
         return priceInclVat;
      }

      /**
       * Sets the value of the priceInclVat property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setPriceInclVat(BigDecimal value)
      {
         this.priceInclVat = value;
      }

      /**
       * Gets the value of the priceExclVat property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getPriceExclVat()
      {
         return priceExclVat;
      }

      /**
       * Sets the value of the priceExclVat property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setPriceExclVat(BigDecimal value)
      {
         this.priceExclVat = value;
      }

      /**
       * Gets the value of the vatEligibleAmount property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getVatEligibleAmount()
      {
         return vatEligibleAmount;
      }

      /**
       * Sets the value of the vatEligibleAmount property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setVatEligibleAmount(BigDecimal value)
      {
         this.vatEligibleAmount = value;
      }

      /**
       * Gets the value of the vatAmount property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getVatAmount()
      {
         return vatAmount;
      }

      /**
       * Sets the value of the vatAmount property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setVatAmount(BigDecimal value)
      {
         this.vatAmount = value;
      }

      /**
       * Gets the value of the adminFee property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getAdminFee()
      {
         return adminFee;
      }

      /**
       * Sets the value of the adminFee property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setAdminFee(BigDecimal value)
      {
         this.adminFee = value;
      }

      /**
       * Gets the value of the refundAmount property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getRefundAmount()
      {
         return refundAmount;
      }

      /**
       * Sets the value of the refundAmount property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setRefundAmount(BigDecimal value)
      {
         this.refundAmount = value;
      }

      /**
       * Gets the value of the toposAmount property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getToposAmount()
      {
         return toposAmount;
      }

      /**
       * Sets the value of the toposAmount property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setToposAmount(BigDecimal value)
      {
         this.toposAmount = value;
      }

      /**
       * Gets the value of the merchatVatNumber property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getMerchatVatNumber()
      {
         return merchatVatNumber;
      }

      /**
       * Sets the value of the merchatVatNumber property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setMerchatVatNumber(String value)
      {
         this.merchatVatNumber = value;
      }

      /**
       * Gets the value of the operatorMessage property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getOperatorMessage()
      {
         return operatorMessage;
      }

      /**
       * Sets the value of the operatorMessage property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setOperatorMessage(String value)
      {
         this.operatorMessage = value;
      }

      /**
       * Gets the value of the sequenceNumber property.
       * 
       */
      public int getSequenceNumber()
      {
         // Returns 0 when never set or when the element was absent on input.
         return sequenceNumber;
      }

      /**
       * Sets the value of the sequenceNumber property.
       * 
       */
      public void setSequenceNumber(int value)
      {
         this.sequenceNumber = value;
      }

      /**
       * Gets the value of the customsRegistrationNumber property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getCustomsRegistrationNumber()
      {
         return customsRegistrationNumber;
      }

      /**
       * Sets the value of the customsRegistrationNumber property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setCustomsRegistrationNumber(String value)
      {
         this.customsRegistrationNumber = value;
      }

      /**
       * Gets the value of the customsRegistrationDate property.
       * 
       * @return
       *         possible object is {@link XMLGregorianCalendar }
       * 
       */
      public XMLGregorianCalendar getCustomsRegistrationDate()
      {
         // Returns the stored mutable instance, not a copy.
         return customsRegistrationDate;
      }

      /**
       * Sets the value of the customsRegistrationDate property.
       * 
       * @param value
       *        allowed object is {@link XMLGregorianCalendar }
       * 
       */
      public void setCustomsRegistrationDate(XMLGregorianCalendar value)
      {
         this.customsRegistrationDate = value;
      }

      /**
       * Gets the value of the customsRegistrationQrcode property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getCustomsRegistrationQrcode()
      {
         return customsRegistrationQrcode;
      }

      /**
       * Sets the value of the customsRegistrationQrcode property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setCustomsRegistrationQrcode(String value)
      {
         this.customsRegistrationQrcode = value;
      }

      /**
       * Gets the value of the invoiceBarcodes property.
       * 
       * @return
       *         possible object is {@link TaxfreeVoucherData.VoucherData.InvoiceBarcodes }
       * 
       */
      public TaxfreeVoucherData.VoucherData.InvoiceBarcodes getInvoiceBarcodes()
      {
         return invoiceBarcodes;
      }

      /**
       * Sets the value of the invoiceBarcodes property.
       * 
       * @param value
       *        allowed object is {@link TaxfreeVoucherData.VoucherData.InvoiceBarcodes }
       * 
       */
      public void setInvoiceBarcodes(
          TaxfreeVoucherData.VoucherData.InvoiceBarcodes value)
      {
         this.invoiceBarcodes = value;
      }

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
      @XmlType(name = "", propOrder = { "invoiceBarcode" })
      public static class InvoiceBarcodes
      {

         // Zero or more entries, written in list order. A null list and an empty list both give an
         // empty invoice_barcodes wrapper when the parent holds this object.
         @XmlElement(name = "invoice_barcode")
         protected List<String> invoiceBarcode;

         /**
          * Gets the value of the invoiceBarcode property.
          * 
          * <p>
          * This accessor method returns a reference to the live list, not a snapshot.
          * Therefore any modification you make to the returned list will be present
          * inside the JAXB object.
          * 
          * <p>
          * For example, to add a new item, do as follows:
          * 
          * <pre>
          * getInvoiceBarcode().add(newItem);
          * </pre>
          * 
          * 
          * <p>
          * Objects of the following type(s) are allowed in the list
          * {@link String }
          * 
          * 
          */
         public List<String> getInvoiceBarcode()
         {
            // The list is created on first access so callers can add to it without a null check.
            if (invoiceBarcode == null)
            {
               invoiceBarcode = new ArrayList<String>();
            }
            return this.invoiceBarcode;
         }

         /**
          * Sets the value of the invoiceBarcode property.
          * 
          * <p>
          * This accessor method takes a reference to the live list, not a copy. Therefore
          * any previously set items in the list will be lost.
          * 
          * <p>
          * For example, to remove all previously set items, do as follows:
          * 
          * <pre>
          * List&lt;String> list = new ArrayList&lt;String>();
          * barcodes.setInvoiceBarcode(list);
          * </pre>
          * 
          * 
          *@param invoiceBarcode
          *           the list of invoice barcodes
          */
         public void setInvoiceBarcode(List<String> invoiceBarcode)
         {
            // Null is allowed here. The next getInvoiceBarcode call then starts a fresh empty
            // list.
            this.invoiceBarcode = invoiceBarcode;
         }

      }

   }

   /**
    * <p>
    * Java class for anonymous complex type.
    * 
    * <p>
    * The following schema fragment specifies the expected content contained within this
    * class.
    * 
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element name="total_number_of_lines" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
    *         &lt;element name="print_line" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    * 
    * 
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "totalNumberOfLines", "printLine" })
   public static class VoucherLines
   {

      // A boxed Integer, unlike the primitive counters, so null leaves the element out. The
      // unsignedShort range of 0 to 65535 fits in an int, and the setter does not check it.
      @XmlElement(name = "total_number_of_lines")
      @XmlSchemaType(name = "unsignedShort")
      protected Integer totalNumberOfLines;
      // One print_line element is written per entry, in list order. A null list and an empty list
      // both write none.
      @XmlElement(name = "print_line")
      protected List<String> printLine;

      /**
       * Gets the value of the totalNumberOfLines property.
       * 
       * @return
       *         possible object is {@link Integer }
       * 
       */
      public Integer getTotalNumberOfLines()
      {
         // Not derived from printLine. Adding three lines leaves this null, or whatever was set,
         // until the caller sets it to 3.
         return totalNumberOfLines;
      }

      /**
       * Sets the value of the totalNumberOfLines property.
       * 
       * @param value
       *        allowed object is {@link Integer }
       * 
       */
      public void setTotalNumberOfLines(Integer value)
      {
         this.totalNumberOfLines = value;
      }

      /**
       * Gets the value of the printLine property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot.
       * Therefore any modification you make to the returned list will be present inside
       * the JAXB object.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getPrintLine().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list
       * {@link String }
       * 
       * 
       */
      public List<String> getPrintLine()
      {
         // The list is created on first access so callers can add to it without a null check.
         if (printLine == null)
         {
            printLine = new ArrayList<String>();
         }
         return this.printLine;
      }

      /**
       * Sets the value of the printLine property.
       * 
       * <p>
       * This accessor method takes a reference to the live list, not a copy. Therefore
       * any previously set items in the list will be lost.
       * 
       * <p>
       * For example, to remove all previously set items, do as follows:
       * 
       * <pre>
       * List&lt;String> list = new ArrayList&lt;String>();
       * lines.setPrintLine(list);
       * </pre>
       * 
       * 
       *@param printLine
       *           the list of print lines
       */
      public void setPrintLine(List<String> printLine)
      {
         // Null is allowed here. The next getPrintLine call then starts a fresh empty list.
         this.printLine = printLine;
      }

   }

}
