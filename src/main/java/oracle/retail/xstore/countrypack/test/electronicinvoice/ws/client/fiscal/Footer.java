package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"totalAmount", "tax", "tender"})
@XmlRootElement(name = "Footer")
public class Footer
{
    @XmlElement(name = "TotalAmount", required = true)
    protected BigDecimal totalAmount;
    // Tax and Tender repeat once per list entry. "required" only affects the schema, so an empty
    // list writes no elements at all.
    @XmlElement(name = "Tax", required = true)
    protected List<Tax> tax;
    @XmlElement(name = "Tender", required = true)
    protected List<Tender> tender;

    /**
     * Gets the value of the totalAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTotalAmount(final BigDecimal value)
    {
        totalAmount = value;
    }

    /**
     * Gets the value of the tax property.
     *
     * @return possible object is {@link List }
     */
    public List<Tax> getTax()
    {
        // The list is created on first access so that entries can be added through the getter
        // without a null check. The returned list is the live field, not a copy.
        if (tax == null)
        {
            tax = new ArrayList<>();
        }
        return tax;
    }

    /**
     * Gets the value of the tender property.
     *
     * @return possible object is {@link List }
     */
    public List<Tender> getTender()
    {
        if (tender == null)
        {
            tender = new ArrayList<>();
        }
        return tender;
    }


    // This replaces the live list by reference. Passing null makes the next getTax call start a
    // fresh empty list.
    public void setTax(List<Tax> tax)
    {
        this.tax = tax;
    }

    public void setTender(List<Tender> tender)
    {
        this.tender = tender;
    }
}
