package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outer response envelope, mirroring the request one with the response header and message types.
 * Both elements are required by the schema, yet after reading a reply that lacks one, the matching
 * getter returns null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GRIPSMXResponseType", propOrder = {
    "header",
    "message"
})
public class GRIPSMXResponseType {

    @XmlElement(name = "Header", required = true)
    protected HeaderResponseType header;
    @XmlElement(name = "Message", required = true)
    protected ResponseMessageType message;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderResponseType }
     *     
     */
    public HeaderResponseType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderResponseType }
     *     
     */
    public void setHeader(HeaderResponseType value) {
        this.header = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseMessageType }
     *     
     */
    public ResponseMessageType getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseMessageType }
     *     
     */
    public void setMessage(ResponseMessageType value) {
        this.message = value;
    }

}
