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
 * <p>Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {"store",
                      "fiscalYear",
                      "date",
                      "internalNumber",
                      "type",
                      "additionalFields",
                      "additionalProperties"})
@XmlRootElement(name = "InvoiceReference")
public class InvoiceReference
{
    // The schema requires every element except the two VariableElements blocks. JAXB does not
    // enforce this when marshalling, so unset required fields are just omitted.
    @XmlElement(name = "Store", required = true)
    protected Store store;
    // positiveInteger means the value must be 1 or greater. BigInteger also accepts zero and
    // negative values, which only schema validation would catch.
    @XmlElement(name = "FiscalYear", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger fiscalYear;
    // The schema types this as xs:date, so only year, month and day belong in the calendar value.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    // InternalNumber is also a positiveInteger, so it must be at least 1.
    @XmlElement(name = "InternalNumber", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger internalNumber;
    // Type is a free string. This class fixes no set of allowed values.
    @XmlElement(name = "Type", required = true)
    protected String type;
    // Both optional blocks use VariableElements but are written under separate element names. A
    // null value omits the block.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the store property.
     *
     * @return possible object is {@link Store }
     */
    public Store getStore()
    {
        return store;
    }

    /**
     * Sets the value of the store property.
     *
     * @param value allowed object is {@link Store }
     */
    public void setStore(final Store value)
    {
        store = value;
    }

    /**
     * Gets the value of the fiscalYear property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getFiscalYear()
    {
        return fiscalYear;
    }

    /**
     * Sets the value of the fiscalYear property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setFiscalYear(final BigInteger value)
    {
        fiscalYear = value;
    }

    /**
     * Gets the value of the date property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDate()
    {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setDate(final XMLGregorianCalendar value)
    {
        date = value;
    }

    /**
     * Gets the value of the internalNumber property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getInternalNumber()
    {
        return internalNumber;
    }

    /**
     * Sets the value of the internalNumber property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setInternalNumber(final BigInteger value)
    {
        internalNumber = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(final String value)
    {
        type = value;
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
