package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type only wraps a repeated AmountsPerGoodCategory element. Its order follows the list
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerGoodCategoryListType", propOrder = {
        "amountsPerGoodCategory"
})
public class AmountsPerGoodCategoryListType{

    @XmlElement(name = "AmountsPerGoodCategory", required = true)
    protected List<AmountsPerGoodCategoryType> amountsPerGoodCategory;

    /**
     * Gets the list of amounts per good category, creating it if absent.
     *
     * @return
     *     possible object is
     *     {@link List<AmountsPerGoodCategoryType> }
     *     
     */
    public List<AmountsPerGoodCategoryType> getAmountsPerGoodCategory() {
        // The list is created lazily so entries can be added through the getter. It never returns
        // null.
        if (amountsPerGoodCategory == null) {
            amountsPerGoodCategory = new ArrayList<AmountsPerGoodCategoryType>();
        }
        // This returns the live list. Changes to it reach the marshalled output.
        return this.amountsPerGoodCategory;
    }

    /**
     * Sets the value of the amountsPerGoodCategory property.
     *
     * @param amountsPerGoodCategory
     *     allowed object is
     *     {@link List<AmountsPerGoodCategoryType> }
     *     
     */
    public void setAmountsPerGoodCategory(List<AmountsPerGoodCategoryType> amountsPerGoodCategory) {
        // The list is stored without copying. A null becomes an empty list on the next get.
        this.amountsPerGoodCategory = amountsPerGoodCategory;
    }

}
