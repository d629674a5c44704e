package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GetTotalsResponseType
 *         -----------------------------------------------------------------------
 *         description :	The calculated total amounts
 *         -----------------------------------------------------------------------
 *         --GetTotalsResponseType
 *               |
 *               +-------TotalAmounts
 *               +-------Count
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTotalsResponseType", propOrder = {
    "totalAmounts",
    "count"
})
public class GetTotalsResponseType {

    // TotalAmounts has no required flag, so a response with zero TotalAmounts elements is valid
    // and yields an empty list.
    @XmlElement(name = "TotalAmounts")
    protected List<TotalAmountsListType> totalAmounts;
    // Count is a primitive int and reads as 0 when the element is absent.
    @XmlElement(name = "Count")
    protected int count;

    /**
     * Gets the value of the totalAmounts property, creating an empty list if none is set.
     * 
     * @return
     *     list of
     *     {@link TotalAmountsListType }
     *     
     */
    public List<TotalAmountsListType> getTotalAmounts() {
        // The list is created lazily, so this getter never returns null, even when the response
        // carried no TotalAmounts.
        if (totalAmounts == null) {
            totalAmounts = new ArrayList<TotalAmountsListType>();
        }
        return this.totalAmounts;
    }

    /**
     * Gets the value of the count property.
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(int value) {
        this.count = value;
    }

	// Stores the caller's list itself, not a copy, so later changes to that list show up here.
	// Passing null makes the next getTotalAmounts call start a fresh empty list.
	public void setTotalAmounts(List<TotalAmountsListType> totalAmounts) {
		this.totalAmounts = totalAmounts;
	}

}
