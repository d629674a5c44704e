/*
 * Request body for the SignSHA2 web-service call, which JAXB marshals straight from its fields.
 * The caller fills the credential, company, cashbox and hash elements through the setters, each
 * wrapped in a JAXBElement. JAXB writes them in the propOrder sequence under the service
 * namespace.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly, so the getters and setters play no
 * part in marshalling. propOrder lists Java field names and fixes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"username", "password", "companyGUID", "cashboxID",
        "base64Sha", "signatureResult"})
@XmlRootElement(name = "SignSHA2")
public class SignSHA2 {

    // Every element here is optional. A field left null is omitted from the request, while the
    // JAXBElement wrapper lets a present element carry a nil value.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;

    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;

    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;

    @XmlElementRef(name = "cashboxID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cashboxID;

    // The XML name is the all-lower-case base64sha while the field is base64Sha. propOrder uses
    // the field name, so a rename has to be made in each place on its own.
    @XmlElementRef(name = "base64sha", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> base64Sha;

    @XmlElementRef(name = "signatureResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> signatureResult;

    public JAXBElement<String> getUsername() {
        return username;
    }

    public void setUsername(JAXBElement<String> argUsername) {
        this.username = argUsername;
    }

    public JAXBElement<String> getPassword() {
        return password;
    }

    public void setPassword(JAXBElement<String> argPassword) {
        this.password = argPassword;
    }

    public JAXBElement<String> getCompanyGUID() {
        return companyGUID;
    }

    public void setCompanyGUID(JAXBElement<String> argCompanyGUID) {
        this.companyGUID = argCompanyGUID;
    }

    public JAXBElement<String> getCashboxID() {
        return cashboxID;
    }

    public void setCashboxID(JAXBElement<String> argCashboxID) {
        this.cashboxID = argCashboxID;
    }

    public JAXBElement<String> getBase64Sha() {
        return base64Sha;
    }

    public void setBase64Sha(JAXBElement<String> argBase64Sha) {
        this.base64Sha = argBase64Sha;
    }

    public JAXBElement<String> getSignatureResult() {
        return signatureResult;
    }

    public void setSignatureResult(JAXBElement<String> argSignatureResult) {
        this.signatureResult = argSignatureResult;
    }
}
