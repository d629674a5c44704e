package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper carrying only the result. If the element is absent, the field and the getter
 * return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "changePasswordResult"
})
@XmlRootElement(name = "ChangePasswordResponse")
public class ChangePasswordResponse {

    // JAXB binds by the capitalised annotation name, not the field name, so renaming the
    // annotation to match the field would stop the result being read.
    @XmlElementRef(name = "ChangePasswordResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> changePasswordResult;

    /**
     * Gets the value of the changePasswordResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public JAXBElement<RetVal> getChangePasswordResult()
    {
        return changePasswordResult;
    }

    /**
     * Sets the value of the changePasswordResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public void setChangePasswordResult(JAXBElement<RetVal> value)
    {
        this.changePasswordResult = value;
    }

}
