package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 			Travel details
 * 			
 * 
 * <p>Java class for TravelDetailsResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravelDetailsResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DepartureDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ArrivalDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="FinalDestinationCountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FinalDestinationCountryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PortOfEntry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // The elements mirror TravelDetailsRequestType, and all are optional. Null means the element
    // was absent from the response.
    @XmlElement(name = "DepartureDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar departureDate;
    // An absent timezone in the received text leaves the calendar's timezone undefined. Compare
    // such dates with care.
    @XmlElement(name = "ArrivalDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar arrivalDate;
    // This is a free string. No format check is made here.
    @XmlElement(name = "FinalDestinationCountryCode")
    protected String finalDestinationCountryCode;
    // Present only in the response form. TravelDetailsRequestType has no matching field, so this
    // value has nowhere to go on that type.
    @XmlElement(name = "FinalDestinationCountryName")
    protected String finalDestinationCountryName;
    // Optional. Null means the element was absent.
    @XmlElement(name = "PortOfEntry")
    protected String portOfEntry;

    /**
     * Gets the value of the departureDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDepartureDate() {
        // Returns the stored XMLGregorianCalendar instance. Modifying it changes this object.
        return departureDate;
    }

    /**
     * Sets the value of the departureDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDepartureDate(XMLGregorianCalendar value) {
        this.departureDate = value;
    }

    /**
     * Gets the value of the arrivalDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Sets the value of the arrivalDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setArrivalDate(XMLGregorianCalendar value) {
        this.arrivalDate = value;
    }

    /**
     * Gets the value of the finalDestinationCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinalDestinationCountryCode() {
        return finalDestinationCountryCode;
    }

    /**
     * Sets the value of the finalDestinationCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinalDestinationCountryCode(String value) {
        this.finalDestinationCountryCode = value;
    }

    /**
     * Gets the value of the finalDestinationCountryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinalDestinationCountryName() {
        return finalDestinationCountryName;
    }

    /**
     * Sets the value of the finalDestinationCountryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinalDestinationCountryName(String value) {
        this.finalDestinationCountryName = value;
    }

    /**
     * Gets the value of the portOfEntry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortOfEntry() {
        return portOfEntry;
    }

    /**
     * Sets the value of the portOfEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortOfEntry(String value) {
        this.portOfEntry = value;
    }

}
