package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GoodType
 *         -----------------------------------------------------------------------
 *         description :	An article with its VAT rate and category
 *         -----------------------------------------------------------------------
 *         --GoodType
 *               |
 *               +-------IsRefundable
 *               +-------VATRate
 *               +-------Category
 *               +-------Description
 *               +-------GoodID
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoodType", propOrder = {
    
})
public class GoodType {

    // The empty propOrder maps this type to xs:all, so these five elements may appear in any
    // order, unlike the sequence types elsewhere in this package. IsRefundable is a primitive
    // boolean and reads as false when absent; its getter is named isIsRefundable after the field.
    @XmlElement(name = "IsRefundable")
    protected boolean isRefundable;
    // The field is named vatRate, while the element is VATRate. The annotation's name bridges the
    // two, so changing it alters the XML.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;
    // Category has no required flag, so null simply omits it.
    @XmlElement(name = "Category")
    protected String category;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // GoodID is a primitive long: it defaults to 0 and is always written.
    @XmlElement(name = "GoodID")
    protected long goodID;

    /**
     * Gets the value of the isRefundable property.
     * 
     */
    public boolean isIsRefundable() {
        return isRefundable;
    }

    /**
     * Sets the value of the isRefundable property.
     * 
     */
    public void setIsRefundable(boolean value) {
        this.isRefundable = value;
    }

    /**
     * Gets the value of the vatRate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVATRate() {
        return vatRate;
    }

    /**
     * Sets the value of the vatRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVATRate(BigDecimal value) {
        this.vatRate = value;
    }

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
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the goodID property.
     * 
     */
    public long getGoodID() {
        return goodID;
    }

    /**
     * Sets the value of the goodID property.
     * 
     */
    public void setGoodID(long value) {
        this.goodID = value;
    }

}
