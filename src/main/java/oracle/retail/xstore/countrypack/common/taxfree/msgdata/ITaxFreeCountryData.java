package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

/**
 * All fields used in Tax-Free service for a country.
 */
public interface ITaxFreeCountryData {

    /**
     * Gets the two-character ISO code of the country.
     *
     * @return the ISO two-digit code
     */
    public String getISO2Code();

    /**
     * Gets the three-character ISO code of the country.
     *
     * @return the ISO three-digit code
     */
    public String getISO3NumCode();

    /**
     * Gets the country's name.
     *
     * @return the name
     */
    public String getName();

    /**
     * Gets the three-character ISO code of the country that issues the passports for
     * this country.
     * 
     * @return the ISO three-digit code
     */
    public String getPassportISO3NumCode();

    /**
     * Gets the country prefix for phone number.
     *
     * @return the prefix
     */
    public String getPhonePrefix();
}
