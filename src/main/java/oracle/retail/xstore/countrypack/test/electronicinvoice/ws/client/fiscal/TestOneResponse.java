package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All five children are optional element references, so any of them may come back null. Callers
 * must check both the wrapper and its getValue() before use, since a nil element gives a wrapper
 * with a null value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uuid",
    "response",
    "code",
    "pdf64",
    "errorDescription"
})
@XmlRootElement(name = "TestOneResponse", namespace = "http://www.oracle.com/EInvoiceWS")
public class TestOneResponse {

    // The element name UUID comes from this annotation, while propOrder refers to the field name
    // uuid. Because binding is by field, the getUUID and setUUID names play no part in the XML.
    @XmlElementRef(name = "UUID", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> uuid;
    @XmlElementRef(name = "response", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> response;
    // BigInteger has no fixed range, so any integer the service returns fits without overflow.
    @XmlElementRef(name = "code", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<BigInteger> code;
    @XmlElementRef(name = "pdf64", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> pdf64;
    @XmlElementRef(name = "errorDescription", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> errorDescription;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUUID() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUUID(JAXBElement<String> value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setResponse(JAXBElement<String> value) {
        this.response = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *     
     */
    public JAXBElement<BigInteger> getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *     
     */
    public void setCode(JAXBElement<BigInteger> value) {
        this.code = value;
    }

    /**
     * Gets the value of the pdf64 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPdf64() {
        return pdf64;
    }

    /**
     * Sets the value of the pdf64 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPdf64(JAXBElement<String> value) {
        this.pdf64 = value;
    }

    /**
     * Gets the value of the errorDescription property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getErrorDescription() {
        return errorDescription;
    }

    /**
     * Sets the value of the errorDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setErrorDescription(JAXBElement<String> value) {
        this.errorDescription = value;
    }

}
