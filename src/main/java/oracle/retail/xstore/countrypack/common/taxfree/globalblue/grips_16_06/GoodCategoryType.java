package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GoodCategoryType
 *         -----------------------------------------------------------------------
 *         description :	An article category with its minimum and maximum purchase amounts
 *         -----------------------------------------------------------------------
 *         --GoodCategoryType
 *               |
 *               +-------Category
 *               +-------CategoryID
 *               +-------MinimumPurchaseAmount
 *               +-------MaximumPurchaseAmount
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodCategoryType", propOrder = {
    "category",
    "categoryID",
    "minimumPurchaseAmount",
    "maximumPurchaseAmount"
})
public class GoodCategoryType {

    // Elements are written in the order Category, CategoryID, MinimumPurchaseAmount,
    // MaximumPurchaseAmount.
    @XmlElement(name = "Category", required = true)
    protected String category;
    // CategoryID is a primitive int, so a missing element reads as 0 and is always written on
    // marshalling.
    @XmlElement(name = "CategoryID")
    protected int categoryID;
    // The amounts are BigDecimal so they keep their exact decimal scale; for example, 100.50 stays
    // 100.50, not 100.5. Nothing here checks that either amount is non-null or that the minimum
    // does not exceed the maximum.
    @XmlElement(name = "MinimumPurchaseAmount", required = true)
    protected BigDecimal minimumPurchaseAmount;
    // Required in the schema like the minimum, but the field is still null when the element is
    // missing.
    @XmlElement(name = "MaximumPurchaseAmount", required = true)
    protected BigDecimal maximumPurchaseAmount;

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the categoryID property.
     * 
     */
    public int getCategoryID() {
        return categoryID;
    }

    /**
     * Sets the value of the categoryID property.
     * 
     */
    public void setCategoryID(int value) {
        this.categoryID = value;
    }

    /**
     * Gets the value of the minimumPurchaseAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    /**
     * Sets the value of the minimumPurchaseAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumPurchaseAmount(BigDecimal value) {
        this.minimumPurchaseAmount = value;
    }

    /**
     * Gets the value of the maximumPurchaseAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumPurchaseAmount() {
        return maximumPurchaseAmount;
    }

    /**
     * Sets the value of the maximumPurchaseAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumPurchaseAmount(BigDecimal value) {
        this.maximumPurchaseAmount = value;
    }

}
