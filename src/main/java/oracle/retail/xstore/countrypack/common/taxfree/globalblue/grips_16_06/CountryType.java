package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order Name, CountryCode, PhonePrefix, PassportCode. All four are
 * optional and stay null when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryType", propOrder = {
    "name",
    "countryCode",
    "phonePrefix",
    "passportCode"
})
public class CountryType {

    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "CountryCode")
    protected String countryCode;
    // An Integer rather than an int, so an absent PhonePrefix stays null instead of reading as 0.
    // Being numeric, any leading zeros are lost: 0044 reads back as 44.
    @XmlElement(name = "PhonePrefix")
    protected Integer phonePrefix;
    @XmlElement(name = "PassportCode")
    protected String passportCode;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    /**
     * Gets the value of the phonePrefix property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPhonePrefix() {
        return phonePrefix;
    }

    /**
     * Sets the value of the phonePrefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPhonePrefix(Integer value) {
        this.phonePrefix = value;
    }

    /**
     * Gets the value of the passportCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassportCode() {
        return passportCode;
    }

    /**
     * Sets the value of the passportCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassportCode(String value) {
        this.passportCode = value;
    }

}
