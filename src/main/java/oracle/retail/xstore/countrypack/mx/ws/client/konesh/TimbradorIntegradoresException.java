package oracle.retail.xstore.countrypack.mx.ws.client.konesh;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root wrapper for the SOAP fault detail. Its single child holds the message inside this package's
 * Exception type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "timbradorIntegradoresException"
})
@XmlRootElement(name = "TimbradorIntegradoresException")
public class TimbradorIntegradoresException {

    // The child element has the same name as the wrapper itself. The ObjectFactory declaration
    // scoped to this class keeps the two apart. Null when the fault carried no such child.
    @XmlElementRef(name = "TimbradorIntegradoresException", namespace = "http://integradores.cfdi.mx.konesh.com", type = JAXBElement.class, required = false)
    protected JAXBElement<Exception> timbradorIntegradoresException;

    /**
     * Gets the value of the timbradorIntegradoresException property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Exception }{@code >}
     *     
     */
    public JAXBElement<Exception> getTimbradorIntegradoresException() {
        return timbradorIntegradoresException;
    }

    /**
     * Sets the value of the timbradorIntegradoresException property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Exception }{@code >}
     *     
     */
    public void setTimbradorIntegradoresException(JAXBElement<Exception> value) {
        this.timbradorIntegradoresException = value;
    }

}
