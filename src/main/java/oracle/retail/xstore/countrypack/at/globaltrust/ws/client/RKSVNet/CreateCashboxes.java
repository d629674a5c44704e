package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the CreateCashboxes operation. propOrder fixes the element order; every
 * mapped field must be listed there or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "password",
    "companyGUID",
    "cashboxId",
    "aesKeys"
})
@XmlRootElement(name = "CreateCashboxes")
public class CreateCashboxes {

    // All elements are optional. A null field is omitted from the request, and a JAXBElement
    // marked nil is sent as an explicit nil element.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;
    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;
    // Cashbox IDs and AES keys travel as two separate string arrays; this class neither pairs them
    // nor checks that their lengths match.
    @XmlElementRef(name = "cashboxId", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfstring> cashboxId;
    // Like cashboxId, this uses ArrayOfstring, so an empty list still sends the wrapper element
    // while a null field omits it.
    @XmlElementRef(name = "aesKeys", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfstring> aesKeys;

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
     * Gets the value of the cashboxId property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *
     */
    public JAXBElement<ArrayOfstring> getCashboxId()
    {
        return cashboxId;
    }

    /**
     * Sets the value of the cashboxId property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *
     */
    public void setCashboxId(JAXBElement<ArrayOfstring> value)
    {
        this.cashboxId = value;
    }

    /**
     * Gets the value of the aesKeys property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *
     */
    public JAXBElement<ArrayOfstring> getAesKeys()
    {
        return aesKeys;
    }

    /**
     * Sets the value of the aesKeys property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *
     */
    public void setAesKeys(JAXBElement<ArrayOfstring> value)
    {
        this.aesKeys = value;
    }

}
