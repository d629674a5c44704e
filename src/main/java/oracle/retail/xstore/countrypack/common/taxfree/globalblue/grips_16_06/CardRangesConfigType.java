package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field, so renaming cardRanges without updating it stops the JAXB
 * context from building. required=true only shapes the generated schema, and a null value is
 * simply left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRangesConfigType", propOrder = {"cardRanges"})
public class CardRangesConfigType
{

	@XmlElement(name = "CardRanges", required = true)
	protected CardRangesType cardRanges;


	/**
	 * Gets the value of the cardRanges property.
	 *
	 * @return possible object is {@link CardRangesType }
	 */
	public CardRangesType getCardRanges()
	{
		return cardRanges;
	}

	/**
	 * Sets the value of the cardRanges property.
	 *
	 * @param value allowed object is {@link CardRangesType }
	 */
	public void setCardRanges(CardRangesType value)
	{
		this.cardRanges = value;
	}

}
