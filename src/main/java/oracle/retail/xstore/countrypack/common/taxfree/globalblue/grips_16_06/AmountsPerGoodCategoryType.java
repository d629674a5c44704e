package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and propOrder set the XML layout. Both elements are marked required, though neither
 * is checked when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerGoodCategoryType", propOrder = {
        "netAmount",
        "goodCategory"
})
public class AmountsPerGoodCategoryType{

    // This is written with its own scale, with no rounding here. A null amount is omitted.
    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;

    // The category is a plain String. No check against a known set of categories happens here.
    @XmlElement(name = "GoodCategory", required = true)
    protected String goodCategory;

    /**
     * Gets the value of the netAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNetAmount() {
        return netAmount;
    }

    /**
     * Sets the value of the netAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNetAmount(BigDecimal value) {
        this.netAmount = value;
    }

    /**
     * Gets the value of the goodCategory property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoodCategory() {
        return goodCategory;
    }

    /**
     * Sets the value of the goodCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoodCategory(String value) {
        this.goodCategory = value;
    }

}
