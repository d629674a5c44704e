package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{http://tempuri.org/}GetServiceVersionResult" minOccurs="0"/>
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
    "getServiceVersionResult"
})
@XmlRootElement(name = "GetServiceVersionResponse")
public class GetServiceVersionResponse {

    // The only element of this response, and the request class has no elements at all. propOrder
    // names the Java field, while the capitalised XML name comes from this annotation.
    @XmlElementRef(name = "GetServiceVersionResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> getServiceVersionResult;

    /**
     * Gets the value of the getServiceVersionResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getGetServiceVersionResult() {
        // Null when no result element came back. A present wrapper can still be nil, so test
        // isNil() before getValue().
        return getServiceVersionResult;
    }

    /**
     * Sets the value of the getServiceVersionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setGetServiceVersionResult(JAXBElement<RetVal> value) {
        this.getServiceVersionResult = value;
    }

}
