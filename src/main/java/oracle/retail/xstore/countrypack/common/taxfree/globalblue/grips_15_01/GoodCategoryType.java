package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoodCategoryType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodCategoryType", propOrder =
        {"category", "categoryID", "minimumPurchaseAmount", "maximumPurchaseAmount"})
public class GoodCategoryType
{
    // Required in the schema only. A null category is simply omitted when marshalled.
    @XmlElement(name = "Category", required = true)
    protected String category;
    // Primitive int defaults to 0 and is always written, so an unset ID and a real ID of 0 look
    // the same.
    @XmlElement(name = "CategoryID")
    protected int categoryID;
    // Nothing here checks that the minimum is at most the maximum; either may also be null.
    @XmlElement(name = "MinimumPurchaseAmount", required = true)
    protected BigDecimal minimumPurchaseAmount;
    // BigDecimal keeps the scale it was parsed with. 10.0 and 10.00 are not equal(), so compare
    // limits with compareTo.
    @XmlElement(name = "MaximumPurchaseAmount", required = true)
    protected BigDecimal maximumPurchaseAmount;

    /**
     * Gets the value of the category property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCategory()
    {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCategory(String value)
    {
        this.category = value;
    }

    /**
     * Gets the value of the categoryID property.
     * 
     */
    public int getCategoryID()
    {
        return categoryID;
    }

    /**
     * Sets the value of the categoryID property.
     * 
     */
    public void setCategoryID(int value)
    {
        this.categoryID = value;
    }

    /**
     * Gets the value of the minimumPurchaseAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMinimumPurchaseAmount()
    {
        return minimumPurchaseAmount;
    }

    /**
     * Sets the value of the minimumPurchaseAmount property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setMinimumPurchaseAmount(BigDecimal value)
    {
        this.minimumPurchaseAmount = value;
    }

    /**
     * Gets the value of the maximumPurchaseAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMaximumPurchaseAmount()
    {
        return maximumPurchaseAmount;
    }

    /**
     * Sets the value of the maximumPurchaseAmount property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setMaximumPurchaseAmount(BigDecimal value)
    {
        this.maximumPurchaseAmount = value;
    }

}
