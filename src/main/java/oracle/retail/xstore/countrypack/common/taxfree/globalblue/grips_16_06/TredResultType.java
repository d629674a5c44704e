/*
 * Result holder wrapping one required TredRows element.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredResultType", propOrder = {
		"tredRows"
})
public class TredResultType {

	// The getter returns the field as is, so callers must handle null when the element was
	// missing; unlike the ranges list, nothing is created lazily.
	@XmlElement(name = "TredRows", required = true)
	protected TredRowsType tredRows;


	public TredRowsType getTredRows() {
		return tredRows;
	}


	public void setTredRows(TredRowsType value) {
		this.tredRows = value;
	}

}
