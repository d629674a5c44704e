/*
 * Reply to the SignSHA2 call as JAXB unmarshals it: an optional SignSHA2Result element of type
 * RetVal and an optional signatureResult string, each null when its element was absent.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the two protected fields directly, and propOrder gives their element order by
 * field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"signSHA2Result", "signatureResult"})
@XmlRootElement(name = "SignSHA2Response")
public class SignSHA2Response {

    // The XML element begins with a capital S (SignSHA2Result), while the field and its propOrder
    // entry use signSHA2Result.
    @XmlElementRef(name = "SignSHA2Result", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RetVal> signSHA2Result;

    @XmlElementRef(name = "signatureResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> signatureResult;

    public JAXBElement<RetVal> getSignSHA2Result() {
        return signSHA2Result;
    }

    public void setSignSHA2Result(JAXBElement<RetVal> argSignSHA2Result) {
        this.signSHA2Result = argSignSHA2Result;
    }

    public JAXBElement<String> getSignatureResult() {
        return signatureResult;
    }

    public void setSignatureResult(JAXBElement<String> argSignatureResult) {
        this.signatureResult = argSignatureResult;
    }
}
