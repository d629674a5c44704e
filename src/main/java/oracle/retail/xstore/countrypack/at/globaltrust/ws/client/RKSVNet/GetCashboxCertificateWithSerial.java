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
 *         &lt;element ref="{http://tempuri.org/}username" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}password" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}companyGUID" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}cashboxID" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}certificate" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}serialNumber" minOccurs="0"/>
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
    "username",
    "password",
    "companyGUID",
    "cashboxID",
    "certificate",
    "serialNumber"
})
@XmlRootElement(name = "GetCashboxCertificateWithSerial")
public class GetCashboxCertificateWithSerial {

    // Field order follows propOrder and matches the schema sequence. Reordering the propOrder
    // entries changes the XML element order. A null field is left out of the XML. A wrapper with
    // its nil flag set is written as xsi:nil. Each reference needs a registered element
    // declaration with the same name and namespace.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;
    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;
    @XmlElementRef(name = "cashboxID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cashboxID;
    @XmlElementRef(name = "certificate", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> certificate;
    // serialNumber is the only element this request adds over GetCashboxCertificate. It comes last
    // in propOrder, after certificate, and moving it changes the sequence the schema expects.
    @XmlElementRef(name = "serialNumber", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> serialNumber;

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUsername() {
        // Null means the element was not present. A non-null wrapper may still be nil, so test
        // isNil() before calling getValue().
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
    public void setUsername(JAXBElement<String> value) {
        // With field access, JAXB sets the field directly, so this setter is not called during
        // unmarshalling. Logic placed here affects only callers in code.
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
    public JAXBElement<String> getPassword() {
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
    public void setPassword(JAXBElement<String> value) {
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
    public JAXBElement<String> getCompanyGUID() {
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
    public void setCompanyGUID(JAXBElement<String> value) {
        this.companyGUID = value;
    }

    /**
     * Gets the value of the cashboxID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCashboxID() {
        return cashboxID;
    }

    /**
     * Sets the value of the cashboxID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCashboxID(JAXBElement<String> value) {
        this.cashboxID = value;
    }

    /**
     * Gets the value of the certificate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCertificate(JAXBElement<String> value) {
        this.certificate = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSerialNumber(JAXBElement<String> value) {
        // Passing null drops serialNumber from the request entirely. It does not send an empty or
        // nil element.
        this.serialNumber = value;
    }

}
