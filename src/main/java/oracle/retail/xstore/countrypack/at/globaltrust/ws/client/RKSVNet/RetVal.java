package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetVal complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetVal", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", propOrder = {
    "passed",
    "status"
})
public class RetVal {

    // Passed is a Boolean and is null when the element is missing. Unboxing it to boolean then
    // throws a NullPointerException, so test for null first.
    @XmlElement(name = "Passed")
    protected Boolean passed;
    // Status may be absent (a null field) or present but nil, in which case getValue() returns
    // null.
    @XmlElementRef(name = "Status", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> status;

    /**
     * Gets the value of the passed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPassed() {
        return passed;
    }

    /**
     * Sets the value of the passed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPassed(Boolean value) {
        this.passed = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStatus(JAXBElement<String> value) {
        this.status = value;
    }

}
