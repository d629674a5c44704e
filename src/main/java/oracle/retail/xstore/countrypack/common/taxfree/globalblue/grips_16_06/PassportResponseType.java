/*
 * Maps a passport number, country code and country name to and from XML through JAXB. Each setter
 * stores its value as given, with no checks, and each getter returns it unchanged.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly. propOrder fixes the element order as
 * number, code, then name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassportResponseType", propOrder = {

		"passportNumber", "passportCountryCode", "passportCountryName" })
public class PassportResponseType

{

	// None of these elements is marked required. A null field is left out on marshalling, and an
	// absent element leaves its field null on unmarshalling.
	@XmlElement(name = "PassportNumber")
	protected String passportNumber;

	@XmlElement(name = "PassportCountryCode")
	protected String passportCountryCode;

	@XmlElement(name = "PassportCountryName")
	protected String passportCountryName;

	/***********************************************************************
	 * Gets the value of the passportNumber.
	 * 
	 * @return The passportNumber.
	 **********************************************************************/
	public String getPassportNumber() {
		return passportNumber;
	}

	/***********************************************************************
	 * Sets the value of the passportNumber.
	 * 
	 * @param value allowed objects are String
	 **********************************************************************/
	public void setPassportNumber(String value) {
		this.passportNumber = value;
	}

	public String getPassportCountryCode() {
		return passportCountryCode;
	}

	public void setPassportCountryCode(String passportCountryCode) {
		this.passportCountryCode = passportCountryCode;
	}

	public String getPassportCountryName() {
		return passportCountryName;
	}

	public void setPassportCountryName(String passportCountryName) {
		this.passportCountryName = passportCountryName;
	}

}
