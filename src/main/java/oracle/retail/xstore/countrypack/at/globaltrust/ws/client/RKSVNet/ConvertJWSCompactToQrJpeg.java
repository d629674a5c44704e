package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the ConvertJWSCompactToQrJpeg operation. propOrder fixes the order the five
 * elements are written in; every mapped field must be listed there or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "password",
    "companyGUID",
    "jwsCompactResult",
    "qrJpeg"
})
@XmlRootElement(name = "ConvertJWSCompactToQrJpeg")
public class ConvertJWSCompactToQrJpeg {

    // All elements are optional. A null field is left out of the request, and a JAXBElement marked
    // nil is sent as an explicit nil element.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;
    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;
    // Takes the compact JWS as one String; this class does not check its three-part dot-separated
    // form.
    @XmlElementRef(name = "jwsCompactResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsCompactResult;
    // qrJpeg is also an element of the response. Sending it in the request is optional, like every
    // other element here.
    @XmlElementRef(name = "qrJpeg", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> qrJpeg;

    /**
     * Gets the value of the username property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getUsername()
    {
        return username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setUsername(JAXBElement<String> value)
    {
        // With @XmlElementRef, the QName carried by the JAXBElement is what gets written, so it
        // must match the declared name and namespace.
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getPassword()
    {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setPassword(JAXBElement<String> value)
    {
        this.password = value;
    }

    /**
     * Gets the value of the companyGUID property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getCompanyGUID()
    {
        return companyGUID;
    }

    /**
     * Sets the value of the companyGUID property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setCompanyGUID(JAXBElement<String> value)
    {
        this.companyGUID = value;
    }

    /**
     * Gets the value of the jwsCompactResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getJwsCompactResult()
    {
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
    public void setJwsCompactResult(JAXBElement<String> value)
    {
        this.jwsCompactResult = value;
    }

    /**
     * Gets the value of the qrJpeg property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getQrJpeg()
    {
        return qrJpeg;
    }

    /**
     * Sets the value of the qrJpeg property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setQrJpeg(JAXBElement<String> value)
    {
        this.qrJpeg = value;
    }

}
