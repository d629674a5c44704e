/*
 * Holds the four optional string elements of a ChangePassword request. Each is wrapped in a
 * JAXBElement so that JAXB can tell an element left out from one that is present. The wrappers
 * come from the ObjectFactory createChangePassword methods, whose declarations name ChangePassword
 * as their scope and use the tempuri namespace. On marshalling, JAXB writes the fields in
 * propOrder and skips any field left null.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the ChangePassword operation: the account's current credentials and the new
 * password. propOrder fixes the order the elements are written in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "password",
    "companyGUID",
    "newPassword"
})
@XmlRootElement(name = "ChangePassword")
public class ChangePassword {

    // JAXB matches each field to the ObjectFactory declaration with the same name, namespace and
    // scope, so a wrapper made for another request class or namespace does not fit here.
    @XmlElementRef(name = "username", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;
    @XmlElementRef(name = "password", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "companyGUID", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> companyGUID;
    @XmlElementRef(name = "newPassword", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> newPassword;

    // Getters and setters pass the wrapper through unchanged, and setting null removes that
    // element from the request.
    public JAXBElement<String> getUsername() {
        return username;
    }

    public void setUsername(JAXBElement<String> value) {
        this.username = value;
    }

    public JAXBElement<String> getPassword() {
        return password;
    }

    public void setPassword(JAXBElement<String> value) {
        this.password = value;
    }

    public JAXBElement<String> getCompanyGUID() {
        return companyGUID;
    }

    public void setCompanyGUID(JAXBElement<String> value) {
        this.companyGUID = value;
    }

    public JAXBElement<String> getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(JAXBElement<String> value) {
        this.newPassword = value;
    }
}
