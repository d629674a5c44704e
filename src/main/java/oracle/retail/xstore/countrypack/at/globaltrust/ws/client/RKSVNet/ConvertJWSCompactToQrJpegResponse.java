package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response carries both a result and the qrJpeg element; propOrder lists them in the order
 * they appear in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "convertJWSCompactToQrJpegResult",
    "qrJpeg"
})
@XmlRootElement(name = "ConvertJWSCompactToQrJpegResponse")
public class ConvertJWSCompactToQrJpegResponse {

    // Capitalised element name, unlike the field; JAXB binds by the annotation name.
    @XmlElementRef(name = "ConvertJWSCompactToQrJpegResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> convertJWSCompactToQrJpegResult;
    // qrJpeg appears in both request and response. Here it is read back as a String, and is null
    // when the element is absent.
    @XmlElementRef(name = "qrJpeg", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> qrJpeg;

    /**
     * Gets the value of the convertJWSCompactToQrJpegResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public JAXBElement<RetVal> getConvertJWSCompactToQrJpegResult()
    {
        return convertJWSCompactToQrJpegResult;
    }

    /**
     * Sets the value of the convertJWSCompactToQrJpegResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public void setConvertJWSCompactToQrJpegResult(JAXBElement<RetVal> value)
    {
        this.convertJWSCompactToQrJpegResult = value;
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
