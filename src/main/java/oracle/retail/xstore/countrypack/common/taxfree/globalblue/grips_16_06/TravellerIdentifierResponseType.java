/*
 * Carries the identifier details sent back about a traveller: a lookup value plus display values
 * for the identifier and for its type. All three elements are optional strings bound by field.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentifierResponseType", propOrder = {
		"identifierLookupValue",
		"identifierDisplayValue",
		"identifierTypeDisplayValue"
})
public class TravellerIdentifierResponseType {

	// Lookup and display values are stored independently, with no link kept between them, and each
	// may be null after unmarshalling when its element is missing from the reply.
	@XmlElement(name = "IdentifierLookupValue")
	protected String identifierLookupValue;
	@XmlElement(name = "IdentifierDisplayValue")
	protected String identifierDisplayValue;
	@XmlElement(name = "IdentifierTypeDisplayValue")
	protected String identifierTypeDisplayValue;


	public String getIdentifierLookupValue() {
		return identifierLookupValue;
	}


	public void setIdentifierLookupValue(String value) {
		this.identifierLookupValue = value;
	}


	public String getIdentifierDisplayValue() {
		return identifierDisplayValue;
	}


	public void setIdentifierDisplayValue(String value) {
		this.identifierDisplayValue = value;
	}


	public String getIdentifierTypeDisplayValue() {
		return identifierTypeDisplayValue;
	}


	public void setIdentifierTypeDisplayValue(String value) {
		this.identifierTypeDisplayValue = value;
	}

}
