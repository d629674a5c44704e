package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetStatusResponseType
 *         -----------------------------------------------------------------------
 *         description :  Returned server status
 *         comment :      Server date and time and available indicator.
 *         -----------------------------------------------------------------------
 *         --GetStatusResponseType
 *               |
 *               +-------ServerDateTime
 *               +-------Available
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStatusResponseType", propOrder = {
    "serverDateTime",
    "available"
})
public class GetStatusResponseType {

    // ServerDateTime is held as an XMLGregorianCalendar mapped to xs:dateTime. It keeps whatever
    // time zone offset the server sent, or none, so convert it explicitly before comparing it with
    // local time.
    @XmlElement(name = "ServerDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar serverDateTime;
    // Available is a primitive boolean, so a response without the element reads as false, the same
    // as an explicit unavailable.
    @XmlElement(name = "Available")
    protected boolean available;

    /**
     * Gets the value of the serverDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getServerDateTime() {
        return serverDateTime;
    }

    /**
     * Sets the value of the serverDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setServerDateTime(XMLGregorianCalendar value) {
        this.serverDateTime = value;
    }

    /**
     * Gets the value of the available property.
     * 
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * Sets the value of the available property.
     * 
     */
    public void setAvailable(boolean value) {
        this.available = value;
    }

}
