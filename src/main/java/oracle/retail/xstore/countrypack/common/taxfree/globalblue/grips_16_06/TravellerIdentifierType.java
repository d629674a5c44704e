/*
 * Identifies a traveller in a request through up to three optional strings, a masked value, a
 * lookup value and a GB lookup value, written in that order; nothing here requires any one to be
 * set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentifierType", propOrder = {
		"identifierMaskedValue",
		"identifierLookupValue",
		"gbIdentifierLookupValue"
})
public class TravellerIdentifierType {

	// A null field is left out of the marshalled XML, so setting only one identifier sends a
	// single element.
	@XmlElement(name = "IdentifierMaskedValue")
	protected String identifierMaskedValue;
	@XmlElement(name = "IdentifierLookupValue")
	protected String identifierLookupValue;
	@XmlElement(name = "GBIdentifierLookupValue")
	protected String gbIdentifierLookupValue;


	public String getIdentifierMaskedValue() {
		return identifierMaskedValue;
	}


	public void setIdentifierMaskedValue(String value) {
		this.identifierMaskedValue = value;
	}


	public String getIdentifierLookupValue() {
		return identifierLookupValue;
	}


	public void setIdentifierLookupValue(String value) {
		this.identifierLookupValue = value;
	}


	// The accessors spell GB in capitals while the field is gbIdentifierLookupValue; propOrder
	// uses the field name.
	public String getGBIdentifierLookupValue() {
		return gbIdentifierLookupValue;
	}


	public void setGBIdentifierLookupValue(String value) {
		this.gbIdentifierLookupValue = value;
	}

}
