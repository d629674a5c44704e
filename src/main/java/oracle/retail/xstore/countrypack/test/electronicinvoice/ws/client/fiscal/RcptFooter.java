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
 *         &lt;element ref="{}TotalAmount"/>
 *         &lt;element ref="{}Tax" maxOccurs="unbounded"/>
 *         &lt;element ref="{}Tender" maxOccurs="unbounded"/>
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
          "totalAmount",
          "tax",
          "tender"
})
@XmlRootElement(name = "RcptFooter")
public class RcptFooter
{

    // TotalAmount is stored as given. Nothing here sums the line or tender amounts to check it
    // against them.
    @XmlElement(name = "TotalAmount", required = true)
    protected BigDecimal totalAmount;
    // Under the schema, Tax and Tender each need at least one entry. Both lists start null, and a
    // null or empty list writes no elements.
    @XmlElement(name = "Tax", required = true)
    protected List<Tax> tax;
    @XmlElement(name = "Tender", required = true)
    protected List<Tender> tender;

    /**
     * Gets the value of the totalAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTotalAmount(BigDecimal value)
    {
        this.totalAmount = value;
    }

    /**
     * Gets the value of the tax property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTax().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Tax }
     * 
     * 
     */
    public List<Tax> getTax()
    {
        // The list is created on first access so callers can add taxes without a null check. It
        // never returns null.
        if (tax == null)
        {
            tax = new ArrayList<Tax>();
        }
        return this.tax;
    }

    /**
     * Gets the value of the tender property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTender().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Tender }
     * 
     * 
     */
    public List<Tender> getTender()
    {
        // Same lazy creation for tenders. A footer whose list stays empty is written without any
        // Tender element.
        if (tender == null)
        {
            tender = new ArrayList<Tender>();
        }
        return this.tender;
    }

    // Keeps the caller's list as is, without copying, so later edits to it change this footer.
    // Null lets getTax() start a new list.
    public void setTax(List<Tax> tax)
    {
        this.tax = tax;
    }

    // Same as setTax. No copy is made, and null resets the field to lazy creation.
    public void setTender(List<Tender> tender)
    {
        this.tender = tender;
    }

}
