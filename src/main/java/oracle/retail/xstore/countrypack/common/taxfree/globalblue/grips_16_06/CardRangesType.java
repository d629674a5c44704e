package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardRangesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRangesType", propOrder = {"cardRange"})
public class CardRangesType
{

    // Each CardRange is written as a repeated CardRange element with no wrapper, so an empty or
    // null list writes none.
    @XmlElement(name = "CardRange")
    protected List<CardRange> cardRange;

    /**
     * Gets the value of the cardRange property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getCardRange().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CardRange }
     */
    public List<CardRange> getCardRange()
    {
        // Created on first read, so callers can add to the list directly. After
        // setCardRange(null), the next get starts a fresh empty list.
        if (this.cardRange == null)
        {
            this.cardRange = new ArrayList<CardRange>();
        }
        return this.cardRange;
    }

	/**
	 * Sets the value of the cardRange property.
	 */
	public void setCardRange(List<CardRange> cardRange)
	{
		this.cardRange = cardRange;
	}

}
