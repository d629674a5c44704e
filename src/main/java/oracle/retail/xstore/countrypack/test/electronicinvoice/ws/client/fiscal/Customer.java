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
                      "firstName",
                      "middleName",
                      "lastName",
                      "organizationName",
                      "organizationType",
                      "taxId",
                      "fiscalCode",
                      "address",
                      "additionalFields",
                      "additionalProperties"})
@XmlRootElement(name = "Customer")
public class Customer
{
    // With FIELD access JAXB binds these protected fields directly, so the getters and setters
    // play no part in marshalling, and propOrder must list field names, not XML element names.
    // InternalId is the only element the schema marks required. JAXB does not check this when
    // marshalling, so a null value simply drops the element.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // All name parts are optional. Any that are left null are omitted from the XML rather than
    // written as empty elements.
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "MiddleName")
    protected String middleName;
    @XmlElement(name = "LastName")
    protected String lastName;
    // The organization fields are optional as well, so either the personal or the organization set
    // may be left null.
    @XmlElement(name = "OrganizationName")
    protected String organizationName;
    @XmlElement(name = "OrganizationType")
    protected String organizationType;
    // TaxId and FiscalCode are separate optional elements. Neither is derived from the other, so
    // each must be set on its own.
    @XmlElement(name = "TaxId")
    protected String taxId;
    @XmlElement(name = "FiscalCode")
    protected String fiscalCode;
    // Address is a nested block. A null value omits it entirely, and the object is held by
    // reference, so later changes to it appear in the output.
    @XmlElement(name = "Address")
    protected Address address;
    // AdditionalFields and AdditionalProperties share the VariableElements type but map to
    // different element names. Content set on one never appears under the other.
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
     * Gets the value of the firstName property.
     *
     * @return possible object is {@link String }
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFirstName(final String value)
    {
        firstName = value;
    }

    /**
     * Gets the value of the middleName property.
     *
     * @return possible object is {@link String }
     */
    public String getMiddleName()
    {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMiddleName(final String value)
    {
        middleName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is {@link String }
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastName(final String value)
    {
        lastName = value;
    }

    /**
     * Gets the value of the organizationName property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganizationName()
    {
        return organizationName;
    }

    /**
     * Sets the value of the organizationName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganizationName(final String value)
    {
        organizationName = value;
    }

    /**
     * Gets the value of the organizationType property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganizationType()
    {
        return organizationType;
    }

    /**
     * Sets the value of the organizationType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganizationType(final String value)
    {
        organizationType = value;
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
