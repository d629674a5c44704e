package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}GetSignatureLimitResult" minOccurs="0"/>
 *         &lt;element name="currentValue" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="currentLimitValue" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="validThrough" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getSignatureLimitResult",
    "currentValue",
    "currentLimitValue",
    "validThrough"
})
@XmlRootElement(name = "GetSignatureLimitResponse")
public class GetSignatureLimitResponse {

    // The propOrder entry names this Java field, while the capitalised XML name
    // GetSignatureLimitResult comes from this annotation. The result is written first, before the
    // three values.
    @XmlElementRef(name = "GetSignatureLimitResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> getSignatureLimitResult;
    // A boxed Long, so a response without this element leaves it null. Unboxing it directly into a
    // long throws NullPointerException in that case.
    protected Long currentValue;
    // Same as currentValue: null when absent, and it must be checked before unboxing.
    protected Long currentLimitValue;
    // Bound as xs:dateTime and not wrapped. Null means the response did not include it. An offset
    // in the text is kept as the calendar's timezone, and a missing offset leaves it undefined.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validThrough;

    /**
     * Gets the value of the getSignatureLimitResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getGetSignatureLimitResult() {
        return getSignatureLimitResult;
    }

    /**
     * Sets the value of the getSignatureLimitResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setGetSignatureLimitResult(JAXBElement<RetVal> value) {
        this.getSignatureLimitResult = value;
    }

    /**
     * Gets the value of the currentValue property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCurrentValue() {
        // May return null. Check it before comparing with currentLimitValue or doing arithmetic on
        // it.
        return currentValue;
    }

    /**
     * Sets the value of the currentValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCurrentValue(Long value) {
        this.currentValue = value;
    }

    /**
     * Gets the value of the currentLimitValue property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCurrentLimitValue() {
        return currentLimitValue;
    }

    /**
     * Sets the value of the currentLimitValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCurrentLimitValue(Long value) {
        this.currentLimitValue = value;
    }

    /**
     * Gets the value of the validThrough property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidThrough() {
        return validThrough;
    }

    /**
     * Sets the value of the validThrough property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidThrough(XMLGregorianCalendar value) {
        this.validThrough = value;
    }

}
