package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{}TaxExemption" minOccurs="0"/>
 *         &lt;element ref="{}TaxRate" maxOccurs="unbounded"/>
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
          "taxExemption",
          "taxRate",
          "additionalFields",
          "additionalProperties"
})
@XmlRootElement(name = "Tax")
public class Tax
{

    // This same Tax type appears both in Line and in RcptFooter. InternalId is required, is
    // written first, and has no format check here.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // Optional. A Tax may carry its own exemption, independent of the one in RcptHeader, and
    // nothing here checks that they agree.
    @XmlElement(name = "TaxExemption")
    protected TaxExemption taxExemption;
    // The schema requires at least one TaxRate. The list starts null, and a null or empty list
    // marshals with no TaxRate element, which nothing here prevents.
    @XmlElement(name = "TaxRate", required = true)
    protected List<TaxRate> taxRate;
    // Both additional elements are optional and are written after the tax rates, as propOrder
    // requires.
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
     * Gets the value of the taxExemption property.
     * 
     * @return possible object is {@link TaxExemption }
     * 
     */
    public TaxExemption getTaxExemption()
    {
        return taxExemption;
    }

    /**
     * Sets the value of the taxExemption property.
     * 
     * @param value allowed object is {@link TaxExemption }
     * 
     */
    public void setTaxExemption(TaxExemption value)
    {
        this.taxExemption = value;
    }

    /**
     * Gets the value of the taxRate property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTaxRate().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxRate }
     * 
     * 
     */
    public List<TaxRate> getTaxRate()
    {
        // Created on first access so callers can add rates without a null check. It never returns
        // null after this point.
        if (taxRate == null)
        {
            taxRate = new ArrayList<TaxRate>();
        }
        return this.taxRate;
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

    // No copy of the caller's list is made, so later edits to it change this Tax. Null lets
    // getTaxRate() create a new list.
    public void setTaxRate(List<TaxRate> taxRate)
    {
        this.taxRate = taxRate;
    }

}
