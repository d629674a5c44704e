/*
 * Reads the country codes from a blocked-countries answer and returns null when the answer was not
 * accepted.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueBlockedCountriesResponse;

public class GlobalBlueBlockedCountriesResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06 implements IGlobalBlueBlockedCountriesResponse
{

    public GlobalBlueBlockedCountriesResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public List<String> getBlockedCountries()
    {
        if (responseMsg_ == null)
            return null;
        List<String> blockedCountries = null;
        try
        {
            // If the answer lacks the blocked-countries part, this throws; the exception is logged
            // and null is returned.
            blockedCountries = responseMsg_.getBlockedCountriesRes().getCountryCode();
        }
        catch (Exception ex)
        {
            logger_.error("Error converting Global Blue blocked Countries answer", ex);
        }
        return blockedCountries;
    }

}
