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
 * The voucher document that contains the data in the voucher document, as well as the
 * voucher itself in different formats, for example PDF.
 * 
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
 *         &lt;element name="XmlMessageType" type="{http://www.w3.org/2001/XMLSchema}string" default="TaxFree Voucher Document"/>
 *         &lt;element name="Version">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="XmlVersion" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="VoucherData">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="VoucherNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="BarcodeData" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="VoucherDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="BarcodeType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="NumberOfInvoices" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
 *                   &lt;element name="PriceInclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="PriceExclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="VatEligibleAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="VatAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="AdminFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="RefundOptionCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="RefundOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="RefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                   &lt;element name="ToposAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="VatOffServiceFee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="VatOffDebitAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="MerchantVatNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="MerchantId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="CustomsRegistrationNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="CustomsRegistrationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="InvoicesBarcodes">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
 *         &lt;element name="VoucherForm">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string" default="PDF"/>
 *                   &lt;element name="FormData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "voucherForm" })
@XmlRootElement(name = "TaxFreeVoucherDocument")
public class TaxFreeVoucherDocument
{

   // The defaultValue is used by JAXB only when an incoming element is present but empty. It is
   // never copied into this field, so a new instance holds null here, and the message type has to
   // be set before marshalling.
   @XmlElement(name = "XmlMessageType", required = true, defaultValue = "TaxFree Voucher Document")
   protected String xmlMessageType;
   // Element order in the XML comes from propOrder on the class annotation, not from the order of
   // the fields. A renamed field must be renamed there too, or creating the JAXB context fails.
   @XmlElement(name = "Version", required = true)
   protected Version version;
   // Although marked required, a null value is not rejected on marshal. The VoucherData element is
   // simply left out of the output.
   @XmlElement(name = "VoucherData", required = true)
   protected VoucherData voucherData;
   // Required like the other three children. The Format and FormData elements inside it are both
   // optional.
   @XmlElement(name = "VoucherForm", required = true)
   protected VoucherForm voucherForm;

   /**
    * Gets the value of the xmlMessageType property.
    * 
    * @return
    *         possible object is {@link String }
    * 
    */
   public String getXmlMessageType()
   {
      // Returns null until set or unmarshalled. An empty XmlMessageType element in an incoming
      // document yields the default text instead.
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
    *         possible object is {@link Version }
    * 
    */
   public Version getVersion()
   {
      // May be null. Nothing here creates a Version on demand, unlike the barcode list accessor
      // further down.
      return version;
   }

   /**
    * Sets the value of the version property.
    * 
    * @param value
    *        allowed object is {@link Version }
    * 
    */
   public void setVersion(Version value)
   {
      this.version = value;
   }

   /**
    * Gets the value of the voucherData property.
    * 
    * @return
    *         possible object is {@link VoucherData }
    * 
    */
   public VoucherData getVoucherData()
   {
      return voucherData;
   }

   /**
    * Sets the value of the voucherData property.
    * 
    * @param value
    *        allowed object is {@link VoucherData }
    * 
    */
   public void setVoucherData(VoucherData value)
   {
      this.voucherData = value;
   }

   /**
    * Gets the value of the voucherForm property.
    * 
    * @return
    *         possible object is {@link VoucherForm }
    * 
    */
   public VoucherForm getVoucherForm()
   {
      return voucherForm;
   }

   /**
    * Sets the value of the voucherForm property.
    * 
    * @param value
    *        allowed object is {@link VoucherForm }
    * 
    */
   public void setVoucherForm(VoucherForm value)
   {
      this.voucherForm = value;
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
    *         &lt;element name="XmlVersion" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0"/>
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

      // As with the message type, "1.0" is applied only to an empty incoming element. New
      // instances need it set explicitly or the element is omitted.
      @XmlElement(name = "XmlVersion", required = true, defaultValue = "1.0")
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
    *         &lt;element name="VoucherNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="BarcodeData" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="VoucherDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
    *         &lt;element name="BarcodeType" type="{http://www.w3.org/2001/XMLSchema}int"/>
    *         &lt;element name="NumberOfInvoices" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
    *         &lt;element name="PriceInclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="PriceExclVat" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="VatEligibleAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="VatAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="AdminFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="RefundOptionCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="RefundOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *         &lt;element name="RefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
    *         &lt;element name="ToposAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
    *         &lt;element name="VatOffServiceFee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
    *         &lt;element name="VatOffDebitAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
    *         &lt;element name="MerchantVatNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="MerchantId" type="{http://www.w3.org/2001/XMLSchema}string"/>
    *         &lt;element name="CustomsRegistrationNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *         &lt;element name="CustomsRegistrationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
    *         &lt;element name="InvoicesBarcodes">
    *           &lt;complexType>
    *             &lt;complexContent>
    *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *                 &lt;sequence>
    *                   &lt;element name="Barcode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
       "voucherDateTime", "barcodeType", "numberOfInvoices", "priceInclVat",
       "priceExclVat", "vatEligibleAmount", "vatAmount", "adminFee",
       "refundOptionCode", "refundOption", "refundAmount", "toposAmount",
       "vatOffServiceFee", "vatOffDebitAmount", "merchantVatNumber",
       "merchantId", "customsRegistrationNumber", "customsRegistrationDate",
       "invoicesBarcodes" })
   public static class VoucherData
   {

      // The 21 names in propOrder above must match these fields one to one. Adding a field without
      // listing it, or listing a name with no field, makes JAXB context creation fail.
      @XmlElement(name = "VoucherNumber", required = true)
      protected String voucherNumber;
      @XmlElement(name = "BarcodeData", required = true)
      protected String barcodeData;
      // Written in xs:dateTime lexical form. Fields left undefined, such as the timezone, are left
      // out of the text rather than filled in from the JVM default.
      @XmlElement(name = "VoucherDateTime", required = true)
      @XmlSchemaType(name = "dateTime")
      protected XMLGregorianCalendar voucherDateTime;
      // A primitive int is always marshalled and goes out as 0 when never set. A missing element
      // on input also leaves 0, so the two cases cannot be told apart.
      @XmlElement(name = "BarcodeType")
      protected int barcodeType;
      // Optional in the schema, but as a primitive it is always written, as 0 when unset. Values
      // are held as a Java short, range -32768 to 32767.
      @XmlElement(name = "NumberOfInvoices")
      protected short numberOfInvoices;
      // The BigDecimal scale is kept on output, so 12.50 is written as "12.50", not "12.5", and no
      // exponent notation is used.
      @XmlElement(name = "PriceInclVat", required = true)
      protected BigDecimal priceInclVat;
      // Nothing here checks that the including, excluding and VAT amounts agree. Each setter
      // stores its value as given, so keeping for example 121.00 = 100.00 + 21.00 consistent is up
      // to the caller.
      @XmlElement(name = "PriceExclVat", required = true)
      protected BigDecimal priceExclVat;
      @XmlElement(name = "VatEligibleAmount", required = true)
      protected BigDecimal vatEligibleAmount;
      @XmlElement(name = "VatAmount", required = true)
      protected BigDecimal vatAmount;
      // AdminFee and RefundAmount are likewise independent. This class derives no figure from
      // another.
      @XmlElement(name = "AdminFee", required = true)
      protected BigDecimal adminFee;
      @XmlElement(name = "RefundOptionCode", required = true)
      protected String refundOptionCode;
      // Optional. A null value leaves the element out, while RefundOptionCode above is required.
      @XmlElement(name = "RefundOption")
      protected String refundOption;
      @XmlElement(name = "RefundAmount", required = true)
      protected BigDecimal refundAmount;
      // These three optional amounts are omitted when null. Unlike the primitive fields above,
      // they can express absence.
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
      @XmlElement(name = "CustomsRegistrationNumber")
      protected String customsRegistrationNumber;
      // Because this is nillable, a null date is written as an empty element with xsi:nil="true"
      // instead of being dropped. The CustomsRegistrationDate element is therefore always present
      // in the output.
      @XmlElement(name = "CustomsRegistrationDate", required = true, nillable = true)
      @XmlSchemaType(name = "dateTime")
      protected XMLGregorianCalendar customsRegistrationDate;
      // A null reference omits the whole wrapper. A wrapper holding an empty list is written as an
      // empty InvoicesBarcodes element, even though the schema asks for at least one Barcode.
      @XmlElement(name = "InvoicesBarcodes", required = true)
      protected InvoicesBarcodes invoicesBarcodes;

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
       * Gets the value of the voucherDateTime property.
       * 
       * @return
       *         possible object is {@link XMLGregorianCalendar }
       * 
       */
      public XMLGregorianCalendar getVoucherDateTime()
      {
         // Returns the stored instance, not a copy. XMLGregorianCalendar is mutable, so changing
         // the returned object changes this voucher.
         return voucherDateTime;
      }

      /**
       * Sets the value of the voucherDateTime property.
       * 
       * @param value
       *        allowed object is {@link XMLGregorianCalendar }
       * 
       */
      public void setVoucherDateTime(XMLGregorianCalendar value)
      {
         // Keeps the caller's instance, so later changes made by the caller show up here. Null is
         // accepted and drops the element on marshal.
         this.voucherDateTime = value;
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
         // Returns 0 both when never set and when the element was absent on input.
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
         // Null is accepted. Because the field is required, a null simply disappears from the
         // marshalled output rather than failing.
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
       * Gets the value of the refundOptionCode property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getRefundOptionCode()
      {
         return refundOptionCode;
      }

      /**
       * Sets the value of the refundOptionCode property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setRefundOptionCode(String value)
      {
         this.refundOptionCode = value;
      }

      /**
       * Gets the value of the refundOption property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getRefundOption()
      {
         return refundOption;
      }

      /**
       * Sets the value of the refundOption property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setRefundOption(String value)
      {
         this.refundOption = value;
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
       * Gets the value of the vatOffServiceFee property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getVatOffServiceFee()
      {
         return vatOffServiceFee;
      }

      /**
       * Sets the value of the vatOffServiceFee property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setVatOffServiceFee(BigDecimal value)
      {
         this.vatOffServiceFee = value;
      }

      /**
       * Gets the value of the vatOffDebitAmount property.
       * 
       * @return
       *         possible object is {@link BigDecimal }
       * 
       */
      public BigDecimal getVatOffDebitAmount()
      {
         return vatOffDebitAmount;
      }

      /**
       * Sets the value of the vatOffDebitAmount property.
       * 
       * @param value
       *        allowed object is {@link BigDecimal }
       * 
       */
      public void setVatOffDebitAmount(BigDecimal value)
      {
         this.vatOffDebitAmount = value;
      }

      /**
       * Gets the value of the merchantVatNumber property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getMerchantVatNumber()
      {
         return merchantVatNumber;
      }

      /**
       * Sets the value of the merchantVatNumber property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setMerchantVatNumber(String value)
      {
         this.merchantVatNumber = value;
      }

      /**
       * Gets the value of the merchantId property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getMerchantId()
      {
         return merchantId;
      }

      /**
       * Sets the value of the merchantId property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setMerchantId(String value)
      {
         this.merchantId = value;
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
         // Returns the stored mutable instance. A null value here marshals as xsi:nil, not as an
         // absent element.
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
       * Gets the value of the invoicesBarcodes property.
       * 
       * @return
       *         possible object is {@link InvoicesBarcodes }
       * 
       */
      public InvoicesBarcodes getInvoicesBarcodes()
      {
         return invoicesBarcodes;
      }

      /**
       * Sets the value of the invoicesBarcodes property.
       * 
       * @param value
       *        allowed object is {@link InvoicesBarcodes }
       * 
       */
      public void setInvoicesBarcodes(InvoicesBarcodes value)
      {
         this.invoicesBarcodes = value;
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
      @XmlType(name = "", propOrder = { "barcode" })
      public static class InvoicesBarcodes
      {

         // JAXB writes one Barcode element per list entry, in list order. A null list and an empty
         // list both produce no Barcode elements.
         @XmlElement(name = "Barcode", required = true)
         protected List<String> barcode;

         /**
          * Gets the value of the barcode property.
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
          * getBarcode().add(newItem);
          * </pre>
          * 
          * 
          * <p>
          * Objects of the following type(s) are allowed in the list
          * {@link String }
          * 
          * 
          */
         public List<String> getBarcode()
         {
            // The list is created on first access so callers can add to it without a null check.
            // An instance never read through this getter may still hold null in the field.
            if (barcode == null)
            {
               barcode = new ArrayList<String>();
            }
            return this.barcode;
         }

         /**
          * Sets the value of the barcode property.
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
          * barcodes.setBarcode(list);
          * </pre>
          * 
          * 
          *@param barcode
          *           the list of barcodes
          */
         public void setBarcode(List<String> barcode)
         {
            // Null is allowed here. The next getBarcode call then starts a fresh empty list.
            this.barcode = barcode;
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
    *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string" default="PDF"/>
    *         &lt;element name="FormData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    * 
    * 
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "format", "formData" })
   public static class VoucherForm
   {

      // Not required, so a null format omits the element. "PDF" is applied only to an empty
      // incoming element, never to a null field.
      @XmlElement(name = "Format", defaultValue = "PDF")
      protected String format;
      // Optional. When null, the element is left out.
      @XmlElement(name = "FormData")
      protected String formData;

      /**
       * Gets the value of the format property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getFormat()
      {
         // Returns null rather than "PDF" for a new instance.
         return format;
      }

      /**
       * Sets the value of the format property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setFormat(String value)
      {
         this.format = value;
      }

      /**
       * Gets the value of the formData property.
       * 
       * @return
       *         possible object is {@link String }
       * 
       */
      public String getFormData()
      {
         return formData;
      }

      /**
       * Sets the value of the formData property.
       * 
       * @param value
       *        allowed object is {@link String }
       * 
       */
      public void setFormData(String value)
      {
         this.formData = value;
      }

   }

}
