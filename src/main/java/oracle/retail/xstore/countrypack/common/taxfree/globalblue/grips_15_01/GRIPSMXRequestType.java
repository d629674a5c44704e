package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GRIPSMXRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GRIPSMXRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Header" type="{}HeaderRequestType"/>
 *         &lt;element name="Message" type="{}RequestMessageType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GRIPSMXRequestType", propOrder = {
        "header",
        "message"})
public class GRIPSMXRequestType
{

    // Header must come before Message in the XML; propOrder fixes that order, so keep it matching
    // the schema sequence above.
    @XmlElement(name = "Header", required = true)
    protected HeaderRequestType header;
    // Both parts are required by the schema, but neither setter rejects null, so a caller can
    // build a request that lacks one.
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
    public HeaderRequestType getHeader()
    {
        // Returns exactly what was set or unmarshalled; no default header is created.
        return this.header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderRequestType }
     *     
     */
    public void setHeader(HeaderRequestType value)
    {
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
    public RequestMessageType getMessage()
    {
        // Null until set; unlike the list getters elsewhere, no empty message is created on read.
        return this.message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestMessageType }
     *     
     */
    public void setMessage(RequestMessageType value)
    {
        this.message = value;
    }
}
