package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper; a missing result element leaves the field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "changeAesKeyResult"
})
@XmlRootElement(name = "ChangeAesKeyResponse")
public class ChangeAesKeyResponse {

    // The element name is capitalised while the field is not. JAXB matches on the annotation name,
    // so it must stay as the service sends it.
    @XmlElementRef(name = "ChangeAesKeyResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> changeAesKeyResult;

    /**
     * Gets the value of the changeAesKeyResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public JAXBElement<RetVal> getChangeAesKeyResult()
    {
        return changeAesKeyResult;
    }

    /**
     * Sets the value of the changeAesKeyResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public void setChangeAesKeyResult(JAXBElement<RetVal> value)
    {
        this.changeAesKeyResult = value;
    }

}
