/*
 * Carries optional travel details: departure and arrival times, a final destination country code
 * and a port of entry. Every field may be null, and a null simply drops its element, so a caller
 * can send any subset of the four.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelDetailsRequestType", propOrder = {
        "departureDate",
        "arrivalDate",
        "finalDestinationCountryCode",
        "portOfEntry"
})
public class TravelDetailsRequestType {

    // Both dates are typed xs:dateTime, so each is written with a time of day and, if one is set,
    // a time zone.
    @XmlElement(name = "DepartureDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar departureDate;
    @XmlElement(name = "ArrivalDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar arrivalDate;
    // The country code and port of entry are passed through as given, with no length, case or
    // code-list check in this class.
    @XmlElement(name = "FinalDestinationCountryCode")
    protected String finalDestinationCountryCode;
    @XmlElement(name = "PortOfEntry")
    protected String portOfEntry;

    // Returns the stored calendar itself, so changes the caller makes to it affect this object;
    // the same holds for getArrivalDate.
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

    public String getPortOfEntry() {
        return portOfEntry;
    }

    public void setPortOfEntry(String value) {
        this.portOfEntry = value;
    }

}
