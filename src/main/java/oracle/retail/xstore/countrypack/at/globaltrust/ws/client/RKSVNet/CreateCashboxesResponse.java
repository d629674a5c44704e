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
    "createCashboxesResult"
})
@XmlRootElement(name = "CreateCashboxesResponse")
public class CreateCashboxesResponse {

    // JAXB binds by the capitalised annotation name, not the field name, so the annotation must
    // keep the name the service sends.
    @XmlElementRef(name = "CreateCashboxesResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> createCashboxesResult;

    /**
     * Gets the value of the createCashboxesResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public JAXBElement<RetVal> getCreateCashboxesResult()
    {
        return createCashboxesResult;
    }

    /**
     * Sets the value of the createCashboxesResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *
     */
    public void setCreateCashboxesResult(JAXBElement<RetVal> value)
    {
        this.createCashboxesResult = value;
    }

}
