package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single optional Countries element. A null countries leaves that element out when
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountriesConfigType", propOrder = {
    "countries"
})
public class CountriesConfigType {

    @XmlElement(name = "Countries")
    protected CountriesType countries;

    /**
     * Gets the value of the countries property.
     * 
     * @return
     *     possible object is
     *     {@link CountriesType }
     *     
     */
    public CountriesType getCountries() {
        return countries;
    }

    /**
     * Sets the value of the countries property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountriesType }
     *     
     */
    public void setCountries(CountriesType value) {
        this.countries = value;
    }

}
