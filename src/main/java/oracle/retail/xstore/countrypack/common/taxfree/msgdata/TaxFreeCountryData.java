/*
 * Holds the five ITaxFreeCountryData fields as final values, set once in the constructor and
 * returned unchanged by the getters.
 */
package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

public class TaxFreeCountryData implements ITaxFreeCountryData {

    private final String iso2Code;
    private final String iso3NumCode;
    private final String name;
    private final String phonePrefix;
    private final String passportIso3NumCode;

    /**
     * The phone prefix comes before the passport code here, unlike the interface order, so callers
     * must pass them in this order. No argument is checked, so nulls reach the getters as they
     * are.
     */
    public TaxFreeCountryData(String argIso2Code, String argIso3NumCode, String argName,
            String argPhonePrefix, String argPassportIso3NumCode) {
        iso2Code = argIso2Code;
        iso3NumCode = argIso3NumCode;
        name = argName;
        phonePrefix = argPhonePrefix;
        passportIso3NumCode = argPassportIso3NumCode;
    }

    @Override
    public String getISO2Code() {
        return iso2Code;
    }

    @Override
    public String getISO3NumCode() {
        return iso3NumCode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPassportISO3NumCode() {
        return passportIso3NumCode;
    }

    @Override
    public String getPhonePrefix() {
        return phonePrefix;
    }

}
