/*
 * Reads the global-configuration reply into a map of tax-free countries keyed by country code.
 * Each value is a TaxFreeCountryData built from the reply's code, name, phone prefix and passport
 * code.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueGlobalConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.CountryType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCountryData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCountryData;

public class GlobalBlueGlobalConfigResponse_15_01 extends AbstractGlobalBlueAuthResponse_15_01 implements IGlobalBlueGlobalConfigResponse {

	public GlobalBlueGlobalConfigResponse_15_01(Object argResponse, IAuthRequest argRequest) {
		super(argResponse, argRequest);
	}

	@Override
	public Map<String,ITaxFreeCountryData> getTaxFreeCountries() {
		if (responseMsg_ == null) {
            return null;
        }
		Map<String, ITaxFreeCountryData>  taxFreeCountries = new HashMap<>();
		try {
			List<CountryType> countries = responseMsg_.getGlobalConfigurationRes().getCountries().getCountry();
		    for (CountryType country : countries) {
		    	// A repeated country code keeps the last entry. The phone prefix is turned into
		    	// text only when present, and the first TaxFreeCountryData argument is always
		    	// null.
		    	taxFreeCountries.put(country.getCountryCode(),
		    		new TaxFreeCountryData(null, country.getCountryCode(), country.getName(),
		    				(country.getPhonePrefix() != null ? country.getPhonePrefix().toString() : null),
		    				country.getPassportCode() ));
		    }
		} catch (Exception ex) {
		    // Unlike the condensed TRED reader, a failure here is only logged. The map as filled
		    // up to the failing country is returned, and it may be empty.
		    logger_.error("Error converting Global Blue Country List answer", ex);
		}
		return taxFreeCountries;
	}
}
