package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for terminal complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType name="terminal">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="terminal_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="merchant_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="merchant_vat_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="training_mode" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" minOccurs="0"/>
 *         &lt;element name="merchant_country_code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminal", propOrder = { "terminalId", "merchantId",
    "merchantVatNumber", "trainingMode", "merchantCountryCode" })
public class Terminal
{

   // Terminal is a named schema type without a root element annotation, so it is marshalled only
   // as a child of another element or wrapped in a JAXBElement. A null terminal_id is omitted on
   // marshal, not rejected.
   @XmlElement(name = "terminal_id", required = true)
   protected String terminalId;
   @XmlElement(name = "merchant_id", required = true)
   protected String merchantId;
   @XmlElement(name = "merchant_vat_number", required = true)
   protected String merchantVatNumber;
   // A primitive short is always written, as 0 when unset, even though the element is optional.
   // The setter does not check the unsignedByte range of 0 to 255.
   @XmlElement(name = "training_mode")
   @XmlSchemaType(name = "unsignedByte")
   protected short trainingMode;
   // Required, but a null value is omitted on marshal rather than rejected.
   @XmlElement(name = "merchant_country_code", required = true)
   protected String merchantCountryCode;

   /**
    * Gets the value of the terminalId property.
    * 
    * @return
    *         possible object is {@link String }
    * 
    */
   public String getTerminalId()
   {
      return terminalId;
   }

   /**
    * Sets the value of the terminalId property.
    * 
    * @param value
    *        allowed object is {@link String }
    * 
    */
   public void setTerminalId(String value)
   {
      this.terminalId = value;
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
    * Gets the value of the trainingMode property.
    * 
    */
   public short getTrainingMode()
   {
      // Returns 0 both when never set and when the element was absent on input.
      return trainingMode;
   }

   /**
    * Sets the value of the trainingMode property.
    * 
    */
   public void setTrainingMode(short value)
   {
      this.trainingMode = value;
   }

   /**
    * Gets the value of the merchantCountryCode property.
    * 
    * @return
    *         possible object is {@link String }
    * 
    */
   public String getMerchantCountryCode()
   {
      return merchantCountryCode;
   }

   /**
    * Sets the value of the merchantCountryCode property.
    * 
    * @param value
    *        allowed object is {@link String }
    * 
    */
   public void setMerchantCountryCode(String value)
   {
      this.merchantCountryCode = value;
   }

}
