/*
 * Holds a postal address as four optional strings, written as Addressdetail, City, PostalCode and
 * Country in propOrder sequence; StockMovement uses it for CompanyAddress, CustomerAddress,
 * AddressTo and AddressFrom.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A field left null is left out of the XML. The element names, including the lower-case d in
 * Addressdetail, come from the annotations, not from the field names, so renaming a field does not
 * change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressStructurePT", propOrder = {
    "addressdetail",
    "city",
    "postalCode",
    "country"
})
public class AddressStructurePT {

    @XmlElement(name = "Addressdetail")
    protected String addressdetail;
    @XmlElement(name = "City")
    protected String city;
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    @XmlElement(name = "Country")
    protected String country;

    public String getAddressdetail() {
        return addressdetail;
    }

    public void setAddressdetail(String value) {
        this.addressdetail = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

}
