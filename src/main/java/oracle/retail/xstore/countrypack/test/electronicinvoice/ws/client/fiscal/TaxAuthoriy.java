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
 *         &lt;element ref="{}Name" minOccurs="0"/>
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
          "name",
          "additionalFields",
          "additionalProperties"
})
@XmlRootElement(name = "TaxAuthoriy")
public class TaxAuthoriy
{

    // The XML name comes from @XmlRootElement and is spelled TaxAuthoriy. Renaming the class
    // leaves that name unchanged, while editing the annotation changes what is written and read.
    // InternalId is required and comes first.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // Optional. A null value omits the Name element.
    @XmlElement(name = "Name")
    protected String name;
    // AdditionalFields and AdditionalProperties are both optional and are separate elements. They
    // are written after Name in that order.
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
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value)
    {
        this.name = value;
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
