package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GoodCategoryListType
 *         -----------------------------------------------------------------------
 *         description :	The list of article categories
 *         -----------------------------------------------------------------------
 *         --GoodCategoryListType
 *               |
 *               +-------GoodCategory
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodCategoryListType", propOrder = {
    "goodCategory"
})
public class GoodCategoryListType {

    // Required in the schema means at least one GoodCategory, but an empty list is still accepted
    // here and marshals no elements.
    @XmlElement(name = "GoodCategory", required = true)
    protected List<GoodCategoryType> goodCategory;

    /**
     * Gets the value of the goodCategory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGoodCategory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GoodCategoryType }
     * 
     * 
     */
    public List<GoodCategoryType> getGoodCategory() {
        // The list is created on first access, so callers can add items to it directly and never
        // see null.
        if (goodCategory == null) {
            goodCategory = new ArrayList<GoodCategoryType>();
        }
        return this.goodCategory;
    }
    
    // Stores the given list reference, not a copy. Passing null makes the next getter call create
    // a new empty list.
    public void setGoodCategory(List<GoodCategoryType> goodCategory) {
		this.goodCategory = goodCategory;
	}

}
