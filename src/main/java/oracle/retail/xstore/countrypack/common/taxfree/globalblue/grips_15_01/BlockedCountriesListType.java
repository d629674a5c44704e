package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of blocked countries.
 *
 *
 * <p>Java class for BlockedCountriesListType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BlockedCountriesListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CountryCode" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}CountryCodeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockedCountriesListType", propOrder =
{
  "countryCode"
 })
public class BlockedCountriesListType
{
    /** The collection of blocked country codes. */
    @XmlElement(name = "CountryCode", required = true)
    protected List<String> countryCode;

    /**
     * Gets the value of the countryCode property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getCountryCode().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getCountryCode()
    {
        // The list is created on first access, so this never returns null. Entries are
        // country-code strings, stored as given.
        if(countryCode == null)
        {
            countryCode = new ArrayList<String>();
        }
        return this.countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     */
    public void setCountryCode(List<String> countryCode)
    {
        // A null set here becomes an empty list on the next get. An empty list writes no
        // CountryCode, though the schema requires at least one.
        this.countryCode = countryCode;
    }
}
