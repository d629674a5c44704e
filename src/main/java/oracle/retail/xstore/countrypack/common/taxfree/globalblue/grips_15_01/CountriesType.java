/*
 * Wraps a list of CountryType entries bound to repeated Country elements, and creates the list on
 * first read.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountriesType", propOrder = "country")
public class CountriesType
{

    @XmlElement(name = "Country")
    protected List<CountryType> country;

    public List<CountryType> getCountry()
    {
        // Creating the list lazily lets callers add to the returned live list without a null
        // check. An unset list reads as empty.
        if (this.country == null)
        {
            this.country = new ArrayList<CountryType>();
        }
        return this.country;
    }

    /**
     * Stores the given reference as is. After a null, the next getCountry call starts a fresh
     * empty list.
     */
    public void setCountry(List<CountryType> country)
    {
        this.country = country;
    }
}
