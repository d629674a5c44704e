/*
 * Builds the request that identifies a traveller: the shop's client identification, the traveller
 * identifier, and an optional numeric profile ID, marshalled by field in that order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentificationRequestType", propOrder = {
		"shopInfo",
		"travellerIdentifier",
		"profileID"
})
public class TravellerIdentificationRequestType {

	// Both nested objects are required elements, yet a null field still marshals; the element is
	// then simply left out of the XML.
	@XmlElement(name = "ShopInfo", required = true)
	protected ClientIdentificationType shopInfo;
	@XmlElement(name = "TravellerIdentifier", required = true)
	protected TravellerIdentifierType travellerIdentifier;
	// Long rather than long, so a null profile ID drops the ProfileID element entirely instead of
	// sending zero.
	@XmlElement(name = "ProfileID")
	protected Long profileID;


	public ClientIdentificationType getShopInfo() {
		return shopInfo;
	}


	public void setShopInfo(ClientIdentificationType value) {
		this.shopInfo = value;
	}


	public TravellerIdentifierType getTravellerIdentifier() {
		return travellerIdentifier;
	}


	public void setTravellerIdentifier(TravellerIdentifierType value) {
		this.travellerIdentifier = value;
	}


	public Long getProfileID() {
		return profileID;
	}


	public void setProfileID(Long value) {
		this.profileID = value;
	}

}
