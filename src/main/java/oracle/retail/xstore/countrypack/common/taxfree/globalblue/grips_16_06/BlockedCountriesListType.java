package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockedCountriesListType", propOrder = {
        "countryCode"
})
public class BlockedCountriesListType{

    // Duplicates are not removed, and the codes are not validated. An empty list writes no
    // CountryCode elements.
    @XmlElement(name = "CountryCode", required = true)
    protected List<String> countryCode;

    /**
     * Gets the list of country codes, creating it if absent.
     *
     * @return
     *     possible object is
     *     {@link List<String> }
     *     
     */
    public List<String> getCountryCode() {
        // The list is created lazily. It never returns null and is the live list that callers
        // fill.
        if (countryCode == null) {
            countryCode = new ArrayList<String>();
        }
        return this.countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     * @param countryCode
     *     allowed object is
     *     {@link List<String> }
     *     
     */
    public void setCountryCode(List<String> countryCode) {
        // The reference is stored as given. A later get replaces a null with an empty list.
        this.countryCode = countryCode;
    }

}
