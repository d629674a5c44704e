/*
 * Turns a provider country-list reply into a map of tax-free country records keyed by country
 * code, reading the parsed message `responseMsg_` and logging through `logger_`, both inherited.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueGlobalConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.CountryType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCountryData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCountryData;

public class GlobalBlueGetCountriesResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06 implements
        IGlobalBlueGlobalConfigResponse
{

    public GlobalBlueGetCountriesResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public Map<String, ITaxFreeCountryData> getTaxFreeCountries()
    {
        // With no parsed reply the caller gets null, unlike an empty list, which yields an empty
        // map.
        if (responseMsg_ == null)
            return null;

        Map<String, ITaxFreeCountryData> taxFreeCountries = new HashMap<>();
        try
        {
            List<CountryType> countries = responseMsg_.getCountriesRes().getCountries().getCountry();

            for (CountryType country : countries)
            {
                // A later country with the same code replaces an earlier one. The first record
                // field is passed as null. The phone prefix is turned to text when present, e.g. a
                // prefix of 44 becomes "44".
                taxFreeCountries.put(country.getCountryCode(), new TaxFreeCountryData(null, country.getCountryCode(),
                        country.getName(), (country.getPhonePrefix() != null) ? country.getPhonePrefix().toString() : null,
                        country.getPassportCode()));
            }
        }
        catch (Exception ex)
        {
            // Any failure while walking the reply, such as a missing nested element, is logged,
            // and the countries added before it are still returned.
            logger_.error("Error converting Global Blue Country List answer", ex);
        }

        return taxFreeCountries;
    }

}
