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
 *         &lt;element ref="{http://tempuri.org/}GetCashboxCertificateResult" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}certificate" minOccurs="0"/>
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
    "getCashboxCertificateResult",
    "certificate"
})
@XmlRootElement(name = "GetCashboxCertificateResponse")
public class GetCashboxCertificateResponse {

    // The propOrder entry names this Java field, not the XML element, so the two must be renamed
    // together. The capitalised XML name GetCashboxCertificateResult comes only from this
    // annotation. The result is written before certificate.
    @XmlElementRef(name = "GetCashboxCertificateResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> getCashboxCertificateResult;
    @XmlElementRef(name = "certificate", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> certificate;

    /**
     * Gets the value of the getCashboxCertificateResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getGetCashboxCertificateResult() {
        // Null when the response had no result element. Check it before unwrapping the RetVal.
        return getCashboxCertificateResult;
    }

    /**
     * Sets the value of the getCashboxCertificateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setGetCashboxCertificateResult(JAXBElement<RetVal> value) {
        this.getCashboxCertificateResult = value;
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
        // The service returns the certificate in its own element, separate from the result
        // wrapper. Null means it was not sent.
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

}
