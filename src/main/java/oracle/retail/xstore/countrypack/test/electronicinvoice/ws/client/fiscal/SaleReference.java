package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigInteger;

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
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Date"/>
 *         &lt;element ref="{}Store"/>
 *         &lt;element ref="{}RegisterNumber"/>
 *         &lt;element ref="{}InternalNumber"/>
 *         &lt;element ref="{}AdditionalFields" minOccurs="0"/>
 *         &lt;element ref="{}AdditionalProperties" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
          "date",
          "store",
          "registerNumber",
          "internalNumber",
          "additionalFields",
          "additionalProperties"
})
@XmlRootElement(name = "SaleReference")
public class SaleReference
{

    // xs:date holds year, month and day with an optional timezone. A calendar whose hour, minute
    // or second fields are set does not match that type.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    // Store is required and has its own required children, InternalId and LocalCurrency. A null
    // value is not refused here and simply leaves the element out.
    @XmlElement(name = "Store", required = true)
    protected Store store;
    // In the schema this is positiveInteger, so 1 or more. BigInteger allows zero and negatives,
    // and the setter passes any value through.
    @XmlElement(name = "RegisterNumber", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger registerNumber;
    // Required, with the same 1-or-more range as RegisterNumber. No uniqueness or ordering across
    // sales is checked here.
    @XmlElement(name = "InternalNumber", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger internalNumber;
    // AdditionalFields and AdditionalProperties are both optional VariableElements. They are
    // separate elements, so setting one does not fill the other, and propOrder writes them last.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the date property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDate()
    {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDate(XMLGregorianCalendar value)
    {
        this.date = value;
    }

    /**
     * Gets the value of the store property.
     * 
     * @return possible object is {@link Store }
     * 
     */
    public Store getStore()
    {
        return store;
    }

    /**
     * Sets the value of the store property.
     * 
     * @param value allowed object is {@link Store }
     * 
     */
    public void setStore(Store value)
    {
        this.store = value;
    }

    /**
     * Gets the value of the registerNumber property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getRegisterNumber()
    {
        return registerNumber;
    }

    /**
     * Sets the value of the registerNumber property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setRegisterNumber(BigInteger value)
    {
        this.registerNumber = value;
    }

    /**
     * Gets the value of the internalNumber property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getInternalNumber()
    {
        return internalNumber;
    }

    /**
     * Sets the value of the internalNumber property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setInternalNumber(BigInteger value)
    {
        this.internalNumber = value;
    }

    /**
     * Gets the value of the additionalFields property.
     * 
     * @return possible object is {@link VariableElements }
     * 
     */
    public VariableElements getAdditionalFields()
    {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     * 
     * @param value allowed object is {@link VariableElements }
     * 
     */
    public void setAdditionalFields(VariableElements value)
    {
        this.additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     * 
     * @return possible object is {@link VariableElements }
     * 
     */
    public VariableElements getAdditionalProperties()
    {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     * 
     * @param value allowed object is {@link VariableElements }
     * 
     */
    public void setAdditionalProperties(VariableElements value)
    {
        this.additionalProperties = value;
    }

}
