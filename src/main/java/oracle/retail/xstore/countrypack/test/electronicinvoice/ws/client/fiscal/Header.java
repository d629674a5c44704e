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
@XmlType(name = "", propOrder = {"customer", "invoiceReference"})
@XmlRootElement(name = "Header")
public class Header
{
    // Both children are required by the schema, but this class performs no checks. A null customer
    // or invoice reference is omitted from the XML rather than rejected.
    @XmlElement(name = "Customer", required = true)
    protected Customer customer;
    @XmlElement(name = "InvoiceReference", required = true)
    protected InvoiceReference invoiceReference;

    /**
     * Gets the value of the customer property.
     *
     * @return possible object is {@link Customer }
     */
    public Customer getCustomer()
    {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     *
     * @param value allowed object is {@link Customer }
     */
    public void setCustomer(final Customer value)
    {
        customer = value;
    }

    /**
     * Gets the value of the invoiceReference property.
     *
     * @return possible object is {@link InvoiceReference }
     */
    public InvoiceReference getInvoiceReference()
    {
        return invoiceReference;
    }

    /**
     * Sets the value of the invoiceReference property.
     *
     * @param value allowed object is {@link InvoiceReference }
     */
    public void setInvoiceReference(final InvoiceReference value)
    {
        invoiceReference = value;
    }
}
