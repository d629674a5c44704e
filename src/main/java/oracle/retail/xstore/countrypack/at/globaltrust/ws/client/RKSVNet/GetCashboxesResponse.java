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
 *         &lt;element ref="{http://tempuri.org/}GetCashboxesResult" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}cashboxes" minOccurs="0"/>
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
    "getCashboxesResult",
    "cashboxes"
})
@XmlRootElement(name = "GetCashboxesResponse")
public class GetCashboxesResponse {

    // propOrder names this Java field, while the capitalised XML name GetCashboxesResult comes
    // from this annotation. Rename both together. The result is written before cashboxes.
    @XmlElementRef(name = "GetCashboxesResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> getCashboxesResult;
    // The response repeats the cashboxes element from the request. Null means the service returned
    // none.
    @XmlElementRef(name = "cashboxes", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfstring> cashboxes;

    /**
     * Gets the value of the getCashboxesResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public JAXBElement<RetVal> getGetCashboxesResult() {
        return getCashboxesResult;
    }

    /**
     * Sets the value of the getCashboxesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RetVal }{@code >}
     *     
     */
    public void setGetCashboxesResult(JAXBElement<RetVal> value) {
        this.getCashboxesResult = value;
    }

    /**
     * Gets the value of the cashboxes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public JAXBElement<ArrayOfstring> getCashboxes() {
        // Check for null before unwrapping, and check isNil() before reading the ArrayOfstring
        // value.
        return cashboxes;
    }

    /**
     * Sets the value of the cashboxes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public void setCashboxes(JAXBElement<ArrayOfstring> value) {
        this.cashboxes = value;
    }

}
