/*
 * Binds the traveller address of a cheque request to XML through JAXB as five optional string
 * elements, Street, Town, PostalCode, State and CountryCode, written in that order. With FIELD
 * access JAXB reads and writes the fields directly, so the element names come from the field
 * annotations and the getters and setters serve only Java callers.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The traveller's address sent with a cheque.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressRequestType", propOrder = {
        "street",
        "town",
        "postalCode",
        "state",
        "countryCode"
})
public class AddressRequestType {

    // propOrder names these Java fields, not the XML elements; renaming a field without updating
    // propOrder makes the JAXB context fail to build.
    @XmlElement(name = "Street")
    protected String street;
    @XmlElement(name = "Town")
    protected String town;
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    @XmlElement(name = "State")
    protected String state;
    @XmlElement(name = "CountryCode")
    protected String countryCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String value) {
        this.town = value;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

}
