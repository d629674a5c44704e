package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import java.util.List;

/**
 * Interface for the response to a blocked countries request.
 */
public interface IGlobalBlueBlockedCountriesResponse {

    /**
     * Retrieves the list of blocked country codes,
     * as received from Global Blue.
     * 
     * @return list of blocked country codes.
     */
    List<String> getBlockedCountries();
}
