/*
 * Holds a configured list of EU country codes and checks whether a given country is one of them.
 * When debug logging is on, each check also logs the full list and the country being checked.
 */
package oracle.retail.xstore.countrypack.common;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EuropeanUnionHelper {
    private static final Logger LOG = LogManager.getLogger(EuropeanUnionHelper.class);
    private List<String> _euCountries;

    public List<String> getEUCountries() {
	return _euCountries;
    }

    public boolean isEUCountry(String argCountry) {
	if (LOG.isDebugEnabled()) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("EU Countries: ");
	    for (String country : getEUCountries()) {
		sb.append(country).append(", ");
	    }
	    sb.append("Country to be verified: ").append(argCountry);
	    LOG.debug(sb.toString());
	}
	// A null country is never treated as EU; otherwise membership is an exact, case-sensitive
	// List.contains match.
	return argCountry == null ? false : getEUCountries().contains(argCountry);
    }

    public void setEUCountries(List<String> argEuCountries) {
	_euCountries = argEuCountries;
    }

}
