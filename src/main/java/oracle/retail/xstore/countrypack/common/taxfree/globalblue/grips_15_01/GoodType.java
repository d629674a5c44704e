package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoodType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodType", propOrder =
        {})
public class GoodType
{
    // The type's empty propOrder lets these elements appear in any order (xs:all). Field order
    // here does not fix the XML order. Primitive, so a missing IsRefundable reads as false.
    @XmlElement(name = "IsRefundable")
    protected boolean isRefundable;
    // The field is vatRate but the element and accessors use VATRate. BigDecimal keeps the parsed
    // scale, so use compareTo rather than equals for comparisons.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;
    // The only optional string here: a null category writes no Category element.
    @XmlElement(name = "Category")
    protected String category;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // Primitive long, always written, and 0 when unset or absent.
    @XmlElement(name = "GoodID")
    protected long goodID;

    /**
     * Gets the value of the isRefundable property.
     * 
     */
    public boolean isIsRefundable()
    {
        // The doubled "Is" follows the JavaBeans pattern for a boolean named isRefundable. Binding
        // uses the field, not this name.
        return isRefundable;
    }

    /**
     * Sets the value of the isRefundable property.
     * 
     */
    public void setIsRefundable(boolean value)
    {
        this.isRefundable = value;
    }

    /**
     * Gets the value of the vatRate property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getVATRate()
    {
        return vatRate;
    }

    /**
     * Sets the value of the vatRate property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setVATRate(BigDecimal value)
    {
        this.vatRate = value;
    }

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
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the goodID property.
     * 
     */
    public long getGoodID()
    {
        return goodID;
    }

    /**
     * Sets the value of the goodID property.
     * 
     */
    public void setGoodID(long value)
    {
        this.goodID = value;
    }

}
