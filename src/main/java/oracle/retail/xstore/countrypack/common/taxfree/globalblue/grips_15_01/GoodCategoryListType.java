package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoodCategoryListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodCategoryListType", propOrder =
        {"goodCategory"})
public class GoodCategoryListType
{
    // required=true means at least one GoodCategory in the schema, but an empty list is accepted
    // here and marshals to no elements.
    @XmlElement(name = "GoodCategory", required = true)
    protected List<GoodCategoryType> goodCategory;

    /**
     * Gets the value of the goodCategory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGoodCategory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GoodCategoryType }
     * 
     * 
     */
    public List<GoodCategoryType> getGoodCategory()
    {
        // Lazy creation keeps the getter non-null even after the setter was given null.
        if (goodCategory == null)
        {
            goodCategory = new ArrayList<GoodCategoryType>();
        }
        return this.goodCategory;
    }
    
    // Stores the caller's list itself, so later changes to that list show up in this object.
    public void setGoodCategory( List<GoodCategoryType> goodCategory )
    {
        this.goodCategory = goodCategory;
    }

}
