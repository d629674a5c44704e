package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeServiceData;

/**
 * Interface for the response to a desk configuration request.
 */
public interface IGlobalBlueDeskConfigResponse {

    /**
     * Retrieves the country code of the country where the store is located.
     * 
     * @return country code of the country where the store is located.
     */
    String getShopCountryCode();

    /**
     * Extracts the tax-free services from the answer.
     * These store both the Global Blue service identifier and the human-readable service name.
     * 
     * @param taxfreeCountries list of Global Blue IDs of tax-free countries.
     * @return the tax-free services provided by the shop and their parameters. Instances of <code>ITaxFreeServiceData</code>.
     */
    List<ITaxFreeServiceData> getServices(List<String> taxfreeCountries);
}
