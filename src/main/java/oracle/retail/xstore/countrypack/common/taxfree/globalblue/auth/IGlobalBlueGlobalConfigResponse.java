package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCountryData;

/**
 * Interface for the response to a global configuration request.
 */
public interface IGlobalBlueGlobalConfigResponse {

    /**
     * Extracts the tax-free countries definition from the answer.
     * 
     * @return the map of tax-free countries keyed by country code.
     */
    Map<String, ITaxFreeCountryData> getTaxFreeCountries();
}
