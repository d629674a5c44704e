/*
 * Carries the reply to an eligibility check: a yes/no flag and the traveller's country code, bound
 * to XML through fields in propOrder order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerEligibleResponseType", propOrder = {
		"isTravellerEligible",
		"travellerCountryCode"
})
public class TravellerEligibleResponseType {

	// A primitive boolean cannot be null, so a missing IsTravellerEligible element reads as false
	// rather than unknown.
	@XmlElement(name = "IsTravellerEligible")
	protected boolean isTravellerEligible;
	// Marked required in the mapping, but nothing here checks it; the field stays null if the
	// element is absent and no schema validation runs.
	@XmlElement(name = "TravellerCountryCode", required = true)
	protected String travellerCountryCode;


	public boolean isIsTravellerEligible() {
		return isTravellerEligible;
	}


	public void setIsTravellerEligible(boolean value) {
		this.isTravellerEligible = value;
	}


	public String getTravellerCountryCode() {
		return travellerCountryCode;
	}


	public void setTravellerCountryCode(String value) {
		this.travellerCountryCode = value;
	}

}
