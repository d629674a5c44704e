package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GRIPSMXResponseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GRIPSMXResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Header" type="{}HeaderResponseType"/>
 *         &lt;element name="Message" type="{}ResponseMessageType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GRIPSMXResponseType", propOrder = {
        "header",
        "message"})
public class GRIPSMXResponseType
{

    // Header comes before Message, as propOrder fixes; both are required in the schema but may
    // still be null when built in code.
    @XmlElement(name = "Header", required = true)
    protected HeaderResponseType header;
    // The unmarshaller fills this field directly through field access; setMessage is not called
    // while reading.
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
    public HeaderResponseType getHeader()
    {
        // Can be null if a response lacked a Header element and was not validated against the
        // schema.
        return this.header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderResponseType }
     *     
     */
    public void setHeader(HeaderResponseType value)
    {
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
    public ResponseMessageType getMessage()
    {
        // Same for Message: null if the element was missing from an unvalidated response.
        return this.message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseMessageType }
     *     
     */
    public void setMessage(ResponseMessageType value)
    {
        this.message = value;
    }
}
