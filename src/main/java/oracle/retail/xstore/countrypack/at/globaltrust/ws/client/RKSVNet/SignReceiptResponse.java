package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signReceiptResult",
    "jwsCompactResult"
})
@XmlRootElement(name = "SignReceiptResponse")
public class SignReceiptResponse {

    // Both parts are optional, so check the JAXBElement for null and then its value. An element
    // sent as nil unmarshals to a JAXBElement whose getValue() is null. RetVal carries the Passed
    // flag and the Status text.
    @XmlElementRef(name = "SignReceiptResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> signReceiptResult;
    // The service's jwsCompactResult comes back here, separate from the element of the same name
    // sent in SignReceipt.
    @XmlElementRef(name = "jwsCompactResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsCompactResult;

    /**
     * Gets the value of the signReceiptResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getSignReceiptResult() {
        return signReceiptResult;
    }

    /**
     * Sets the value of the signReceiptResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setSignReceiptResult(JAXBElement<RetVal> value) {
        this.signReceiptResult = value;
    }

    /**
     * Gets the value of the jwsCompactResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getJwsCompactResult() {
        return jwsCompactResult;
    }

    /**
     * Sets the value of the jwsCompactResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setJwsCompactResult(JAXBElement<String> value) {
        this.jwsCompactResult = value;
    }

}
