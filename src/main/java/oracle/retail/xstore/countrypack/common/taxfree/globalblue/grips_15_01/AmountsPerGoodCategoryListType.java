package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The refund information per good category.
 *
 *
 * <p>Java class for AmountsPerGoodCategoryListType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AmountsPerGoodCategoryListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AmountsPerGoodCategory" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}AmountsPerGoodCategoryType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerGoodCategoryListType", propOrder =
{
  "amountsPerGoodCategory"
 })
public class AmountsPerGoodCategoryListType
{
    /** The collection of per-category amounts. */
    @XmlElement(name = "AmountsPerGoodCategory", required = true)
    protected List<AmountsPerGoodCategoryType> amountsPerGoodCategory;

    /**
     * Gets the value of the amountsPerGoodCategory property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getAmountsPerGoodCategory().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AmountsPerGoodCategoryType}
     *
     *
     */
    public List<AmountsPerGoodCategoryType> getAmountsPerGoodCategory()
    {
        // The list is created on first access, so this never returns null, even when no category
        // element was read.
        if(amountsPerGoodCategory == null)
        {
            amountsPerGoodCategory = new ArrayList<AmountsPerGoodCategoryType>();
        }
        return amountsPerGoodCategory;
    }

    /**
     * Sets the value of the amountsPerGoodCategory property.
     *
     */
    public void setAmountsPerGoodCategory(List<AmountsPerGoodCategoryType> amountsPerGoodCategory)
    {
        // This replaces the list reference. A null becomes an empty list on the next get. The
        // schema needs at least one entry, and an empty list writes none.
        this.amountsPerGoodCategory = amountsPerGoodCategory;
    }
}
