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
 *         &lt;element ref="{http://tempuri.org/}GetCashboxCertificateWithSerialResult" minOccurs="0"/>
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
    "getCashboxCertificateWithSerialResult",
    "certificate",
    "serialNumber"
})
@XmlRootElement(name = "GetCashboxCertificateWithSerialResponse")
public class GetCashboxCertificateWithSerialResponse {

    // The propOrder entry refers to this Java field name, while the XML element name
    // GetCashboxCertificateWithSerialResult comes from this annotation. They must be kept in step
    // when either is renamed. The result is written first, then certificate, then serialNumber.
    @XmlElementRef(name = "GetCashboxCertificateWithSerialResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> getCashboxCertificateWithSerialResult;
    @XmlElementRef(name = "certificate", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> certificate;
    @XmlElementRef(name = "serialNumber", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> serialNumber;

    /**
     * Gets the value of the getCashboxCertificateWithSerialResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getGetCashboxCertificateWithSerialResult() {
        // Null when no result element came back. Check it before unwrapping the RetVal; a present
        // wrapper may also be nil.
        return getCashboxCertificateWithSerialResult;
    }

    /**
     * Sets the value of the getCashboxCertificateWithSerialResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setGetCashboxCertificateWithSerialResult(JAXBElement<RetVal> value) {
        this.getCashboxCertificateWithSerialResult = value;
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
        // Returned alongside the certificate in its own element. Null means the response did not
        // include it.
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
        this.serialNumber = value;
    }

}
