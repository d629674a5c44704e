package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountriesType", propOrder = {
    "country"
})
public class CountriesType {

    @XmlElement(name = "Country")
    protected List<CountryType> country;

    /**
     * Gets the value of the country property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCountry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CountryType }
     * 
     * 
     */
    public List<CountryType> getCountry() {
        // Creates the list on first access so callers can add to it without a null check. The list
        // returned is the live field, not a copy.
        if (country == null) {
            country = new ArrayList<CountryType>();
        }
        return this.country;
    }

	// Replaces the list outright. Null is allowed, and the next getCountry call then starts a new
	// empty list.
	public void setCountry(List<CountryType> country) {
		this.country = country;
	}

}
