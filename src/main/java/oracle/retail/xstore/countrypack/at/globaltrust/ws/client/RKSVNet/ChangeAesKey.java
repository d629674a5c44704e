package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the ChangeAesKey operation. propOrder fixes the order the five elements are
 * written in. A field added here must also be listed there, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "password",
    "companyGUID",
    "kassaId",
    "aesKeyBase64"
})
@XmlRootElement(name = "ChangeAesKey")
public class ChangeAesKey {

    // Every element is optional. A null field is left out of the request, while a JAXBElement
    // marked nil is written as an explicit nil element.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;
    // Element names here are lower-case and must match the service's names exactly, including
    // case.
    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;
    @XmlElementRef(name = "kassaId", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> kassaId;
    // The key is sent as a Base64 string. This class does no encoding or length check, so callers
    // must pass it already encoded.
    @XmlElementRef(name = "aesKeyBase64", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> aesKeyBase64;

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
        // Setters store the wrapper itself, so a later change to that JAXBElement's value shows up
        // in this request.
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
     * Gets the value of the kassaId property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getKassaId()
    {
        return kassaId;
    }

    /**
     * Sets the value of the kassaId property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setKassaId(JAXBElement<String> value)
    {
        this.kassaId = value;
    }

    /**
     * Gets the value of the aesKeyBase64 property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAesKeyBase64()
    {
        return aesKeyBase64;
    }

    /**
     * Sets the value of the aesKeyBase64 property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAesKeyBase64(JAXBElement<String> value)
    {
        this.aesKeyBase64 = value;
    }

}
