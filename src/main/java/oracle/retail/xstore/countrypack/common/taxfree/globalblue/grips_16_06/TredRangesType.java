/*
 * Wraps a list of ranges, each marshalled as a repeated Range element.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRangesType", propOrder = {
	"range"
})
public class TredRangesType {

	@XmlElement(name = "Range", required = true)
	protected List<TredRangeType> range;

	// Creates an empty list on first call when none is set, so the result is never null; it
	// returns the live list, so adding to it changes this object.
	public List<TredRangeType> getRange() {
		if (range == null) {
			range = new ArrayList<TredRangeType>();
		}
		return this.range;
	}

	// Replaces the reference outright; passing null makes the next getRange call start a fresh
	// empty list.
	public void setRange(final List<TredRangeType> pRange){
		this.range = pRange;
	}
}
