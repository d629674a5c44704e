package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetTotalsResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTotalsResponseType", propOrder =
        {"totalAmounts", "count"})
public class GetTotalsResponseType
{
    // Repeating optional element: each TotalAmounts element becomes one list entry, and a response
    // without any reads as an empty list.
    @XmlElement(name = "TotalAmounts")
    protected List<TotalAmountsListType> totalAmounts;
    // Nothing ties this to the list. For example, count 3 with two entries in getTotalAmounts() is
    // accepted as is.
    @XmlElement(name = "Count")
    protected int count;

    /**
     * Gets the value of the totalAmounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTotalAmounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TotalAmountsListType }
     * 
     * 
     */
    public List<TotalAmountsListType> getTotalAmounts()
    {
        // Created on first access, so this getter never returns null. Entries added to the
        // returned list are the ones that get marshalled.
        if (totalAmounts == null)
        {
            totalAmounts = new ArrayList<TotalAmountsListType>();
        }
        return this.totalAmounts;
    }

    /**
     * Gets the value of the count property.
     * 
     */
    public int getCount()
    {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(int value)
    {
        this.count = value;
    }
    
    // Keeps the given reference without copying. Passing null makes the next getTotalAmounts()
    // start a fresh empty list.
    public void setTotalAmounts(List<TotalAmountsListType> totalAmounts)
    {
        this.totalAmounts = totalAmounts;
    }

}
