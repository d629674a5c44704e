package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outer request envelope in which Header is always written before Message. Both are required in
 * the schema, but neither setter rejects null, so a request built without them simply lacks those
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GRIPSMXRequestType", propOrder = {
    "header",
    "message"
})
public class GRIPSMXRequestType {

    @XmlElement(name = "Header", required = true)
    protected HeaderRequestType header;
    @XmlElement(name = "Message", required = true)
    protected RequestMessageType message;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderRequestType }
     *     
     */
    public HeaderRequestType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderRequestType }
     *     
     */
    public void setHeader(HeaderRequestType value) {
        this.header = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link RequestMessageType }
     *     
     */
    public RequestMessageType getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestMessageType }
     *     
     */
    public void setMessage(RequestMessageType value) {
        this.message = value;
    }

}
