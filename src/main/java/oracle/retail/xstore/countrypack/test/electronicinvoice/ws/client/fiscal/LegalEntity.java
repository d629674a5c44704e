package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {"internalId",
                      "description",
                      "legalForm",
                      "taxId",
                      "fiscalCode",
                      "address",
                      "additionalFields",
                      "additionalProperties"})
@XmlRootElement(name = "LegalEntity")
public class LegalEntity
{
    // With FIELD access the fields are bound directly, and propOrder fixes their output order.
    // Only InternalId is required, and even that is not checked when marshalling, so a null value
    // drops the element.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // Description and LegalForm are optional plain strings. A null value omits each element.
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "LegalForm")
    protected String legalForm;
    // TaxId and FiscalCode are separate optional elements. Neither is filled from the other.
    @XmlElement(name = "TaxId")
    protected String taxId;
    @XmlElement(name = "FiscalCode")
    protected String fiscalCode;
    // Address is an optional nested block that is held by reference, so later changes to the
    // object show up in the output. A null value omits it.
    @XmlElement(name = "Address")
    protected Address address;
    // AdditionalFields and AdditionalProperties share a type but are written under distinct
    // element names. Content set on one never appears under the other.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the internalId property.
     *
     * @return possible object is {@link String }
     */
    public String getInternalId()
    {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInternalId(final String value)
    {
        internalId = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(final String value)
    {
        description = value;
    }

    /**
     * Gets the value of the legalForm property.
     *
     * @return possible object is {@link String }
     */
    public String getLegalForm()
    {
        return legalForm;
    }

    /**
     * Sets the value of the legalForm property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLegalForm(final String value)
    {
        legalForm = value;
    }

    /**
     * Gets the value of the taxId property.
     *
     * @return possible object is {@link String }
     */
    public String getTaxId()
    {
        return taxId;
    }

    /**
     * Sets the value of the taxId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaxId(final String value)
    {
        taxId = value;
    }

    /**
     * Gets the value of the fiscalCode property.
     *
     * @return possible object is {@link String }
     */
    public String getFiscalCode()
    {
        return fiscalCode;
    }

    /**
     * Sets the value of the fiscalCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFiscalCode(final String value)
    {
        fiscalCode = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is {@link Address }
     */
    public Address getAddress()
    {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value allowed object is {@link Address }
     */
    public void setAddress(final Address value)
    {
        address = value;
    }

    /**
     * Gets the value of the additionalFields property.
     *
     * @return possible object is {@link VariableElements }
     */
    public VariableElements getAdditionalFields()
    {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     *
     * @param value allowed object is {@link VariableElements }
     */
    public void setAdditionalFields(final VariableElements value)
    {
        additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     *
     * @return possible object is {@link VariableElements }
     */
    public VariableElements getAdditionalProperties()
    {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     *
     * @param value allowed object is {@link VariableElements }
     */
    public void setAdditionalProperties(final VariableElements value)
    {
        additionalProperties = value;
    }
}
