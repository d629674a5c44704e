/*
 * Returns the country codes from a blocked-countries reply, or null when the reply was an error or
 * was rejected by the base class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueBlockedCountriesResponse;

/**
 * Global Blue get blocked countries response message class.
 */
public class GlobalBlueBlockedCountriesResponse_15_01 extends AbstractGlobalBlueAuthResponse_15_01 implements IGlobalBlueBlockedCountriesResponse {

    /**
     * Constructor.
     * 
     * @param argResponse - response to analyze.
     * @param argRequest - request that generated this response.
     */
    public GlobalBlueBlockedCountriesResponse_15_01(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }

    @Override
    public List<String> getBlockedCountries() {
        // A null message covers error replies as well as replies of the wrong type or operation.
        if (responseMsg_ == null) {
            return null;
        }
        else {
            List<String> blockedCountries = null;
            try {
                // If the reply lacks the blocked-countries element, this chained call throws; the
                // catch logs the failure and the method returns null.
                blockedCountries = responseMsg_.getBlockedCountriesRes().getCountryCode();
            }
            catch (Exception ex) {
                logger_.error("Error converting Global Blue blocked Countries answer", ex);
            }
            return blockedCountries;
        }
    }
}
