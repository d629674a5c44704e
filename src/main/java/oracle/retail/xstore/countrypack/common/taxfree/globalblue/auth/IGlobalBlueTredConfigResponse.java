package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import java.util.Map;

/**
 * Interface for the response to a TRED configuration request.
 */
public interface IGlobalBlueTredConfigResponse {

    /**
     * Retrieves the TRED card ranges.
     * 
     * @return map of TRED card Ranges.
     */
    Map<String, String> getCardRanges();
}
