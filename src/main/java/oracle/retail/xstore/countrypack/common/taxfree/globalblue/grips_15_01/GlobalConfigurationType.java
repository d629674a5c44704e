package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GlobalConfigurationType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalConfigurationType", propOrder =
        {"countries", "cardRanges"})
public class GlobalConfigurationType
{
    // Optional: countries is null after unmarshalling when the response has no Countries element,
    // so check it before use.
    @XmlElement(name = "Countries")
    protected CountriesType countries;
    // Also optional and independent of countries. Either element, both, or neither may be present.
    @XmlElement(name = "CardRanges")
    protected CardRangesType cardRanges;

    /**
     * Gets the value of the countries property.
     * 
     * @return possible object is {@link CountriesType }
     * 
     */
    public CountriesType getCountries()
    {
        return countries;
    }

    /**
     * Sets the value of the countries property.
     * 
     * @param value
     *            allowed object is {@link CountriesType }
     * 
     */
    public void setCountries(CountriesType value)
    {
        this.countries = value;
    }

    /**
     * Gets the value of the cardRanges property.
     * 
     * @return possible object is {@link CardRangesType }
     * 
     */
    public CardRangesType getCardRanges()
    {
        return cardRanges;
    }

    /**
     * Sets the value of the cardRanges property.
     * 
     * @param value
     *            allowed object is {@link CardRangesType }
     * 
     */
    public void setCardRanges(CardRangesType value)
    {
        this.cardRanges = value;
    }

}
