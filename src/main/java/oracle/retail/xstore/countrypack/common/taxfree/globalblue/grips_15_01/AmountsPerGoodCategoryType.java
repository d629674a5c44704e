package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The refund amount per good category.
 *
 *
 * <p>Java class for AmountsPerGoodCategoryType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AmountsPerGoodCategoryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="GoodCategory" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerGoodCategoryType", propOrder =
{
  "netAmount",
  "goodCategory"
 })
public class AmountsPerGoodCategoryType
{
    /** The net amount for the category. */
    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;
    /** The code of the category of goods. */
    @XmlElement(name = "GoodCategory", required = true)
    protected String goodCategory;

    /**
     * Gets the value of the netAmount property.
     *
     */
    public BigDecimal getNetAmount()
    {
        // NetAmount is required by the schema, yet the field stays null until set. Nothing here
        // enforces it.
        return netAmount;
    }

    /**
     * Sets the value of the netAmount property.
     *
     */
    public void setNetAmount(BigDecimal value)
    {
        this.netAmount = value;
    }

    /**
     * Gets the value of the goodCategory property.
     *
     */
    public String getGoodCategory()
    {
        // The category code is free text here. No check against a code list is made.
        return goodCategory;
    }

    /**
     * Sets the value of the goodCategory property.
     *
     */
    public void setGoodCategory(String value)
    {
        this.goodCategory = value;
    }
}
