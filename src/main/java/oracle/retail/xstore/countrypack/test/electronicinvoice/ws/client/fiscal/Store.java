package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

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
 *         &lt;element ref="{}InternalId"/>
 *         &lt;element ref="{}Description" minOccurs="0"/>
 *         &lt;element ref="{}Address" minOccurs="0"/>
 *         &lt;element ref="{}LocalCurrency"/>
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
          "internalId",
          "description",
          "address",
          "localCurrency",
          "additionalFields",
          "additionalProperties"
})
@XmlRootElement(name = "Store")
public class Store
{

    // InternalId and LocalCurrency are required. Description and Address may be null, and they are
    // then left out. The written order is InternalId, Description, Address, LocalCurrency, as set
    // by propOrder.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // Free text. No length or content limit is applied here.
    @XmlElement(name = "Description")
    protected String description;
    // Optional. A null value omits the Address element.
    @XmlElement(name = "Address")
    protected Address address;
    // Plain String. No currency code format is checked here, so whatever is set is written
    // unchanged, and an empty string still produces the element.
    @XmlElement(name = "LocalCurrency", required = true)
    protected String localCurrency;
    // Optional and written after LocalCurrency. AdditionalProperties is a separate element of the
    // same type, not an alias for this one.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the internalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInternalId()
    {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInternalId(String value)
    {
        this.internalId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return possible object is {@link Address }
     * 
     */
    public Address getAddress()
    {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value allowed object is {@link Address }
     * 
     */
    public void setAddress(Address value)
    {
        this.address = value;
    }

    /**
     * Gets the value of the localCurrency property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocalCurrency()
    {
        return localCurrency;
    }

    /**
     * Sets the value of the localCurrency property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLocalCurrency(String value)
    {
        this.localCurrency = value;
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
