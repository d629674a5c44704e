/*
 * Holds the travel details returned in a response: departure and arrival timestamps, final
 * destination country code and name, and port of entry. JAXB binds each element straight to its
 * protected field, so the getters and setters are plain accessors and take no part in marshalling,
 * while propOrder fixes the element order on output.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With field access, renaming a getter changes nothing in the XML, but renaming a field needs the
 * same change in propOrder, whose entries must match field names exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelDetailsResponseType", propOrder = {
		"departureDate",
		"arrivalDate",
		"finalDestinationCountryCode",
		"finalDestinationCountryName",
		"portOfEntry"
})
public class TravelDetailsResponseType {

	// Both dates map to xs:dateTime, so they carry a time and optional timezone, not only a day;
	// no element here is required, so any field may be null after unmarshalling.
	@XmlElement(name = "DepartureDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar departureDate;
	@XmlElement(name = "ArrivalDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar arrivalDate;
	@XmlElement(name = "FinalDestinationCountryCode")
	protected String finalDestinationCountryCode;
	@XmlElement(name = "FinalDestinationCountryName")
	protected String finalDestinationCountryName;
	@XmlElement(name = "PortOfEntry")
	protected String portOfEntry;


	public XMLGregorianCalendar getDepartureDate() {
		return departureDate;
	}


	public void setDepartureDate(XMLGregorianCalendar value) {
		this.departureDate = value;
	}


	public XMLGregorianCalendar getArrivalDate() {
		return arrivalDate;
	}


	public void setArrivalDate(XMLGregorianCalendar value) {
		this.arrivalDate = value;
	}


	public String getFinalDestinationCountryCode() {
		return finalDestinationCountryCode;
	}


	public void setFinalDestinationCountryCode(String value) {
		this.finalDestinationCountryCode = value;
	}


	public String getFinalDestinationCountryName() {
		return finalDestinationCountryName;
	}


	public void setFinalDestinationCountryName(String value) {
		this.finalDestinationCountryName = value;
	}


	public String getPortOfEntry() {
		return portOfEntry;
	}


	public void setPortOfEntry(String value) {
		this.portOfEntry = value;
	}

}
