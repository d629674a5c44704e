/*
 * Describes one range as a pair of strings, PrefixFrom and PrefixTo, both required and bound by
 * field.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRangeType", propOrder = {
		"prefixFrom",
		"prefixTo"
})
public class TredRangeType {

	// The bounds stay strings, so leading zeros survive; nothing here checks that the first
	// precedes the second or that either is set.
	@XmlElement(name = "PrefixFrom", required = true)
	protected String prefixFrom;
	@XmlElement(name = "PrefixTo", required = true)
	protected String prefixTo;


	public String getPrefixFrom() {
		return prefixFrom;
	}


	public void setPrefixFrom(String value) {
		this.prefixFrom = value;
	}


	public String getPrefixTo() {
		return prefixTo;
	}


	public void setPrefixTo(String value) {
		this.prefixTo = value;
	}

}
