package oracle.retail.xstore.countrypack.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Maps a country and a zip code pattern to a new country.
 */
public class ZipCountryHelper {
    private final Logger logger_ = LogManager.getLogger(ZipCountryHelper.class);

    protected String country_;
    protected Pattern pattern_;
    protected String newCountry_;



    /**
     * Retrieve the country
     * @return a country ISO code
     * @see #setCountry(String) value to set country
     */
    public String getCountry() {
        return country_;
    }

    /**
     * Retrieve the new country
     * @return a country ISO code
     * @see #setNewCountry(String) value to set country
     */
    public String getNewCountry() {
        return newCountry_;
    }

    /**
     * Retrieve a regular expression policy for a country
     * @return a regular expression policy
     * @see #setRegexPolicy(String) value to set regular expression
     */
    public Pattern getRegexPolicy() {
        return pattern_;
    }


    /**
     * Determine if this instance applies to the given country and zip code.
     * @param argCountry proposed country ISO code
     * @param argZipCode proposed zip code
     * @return true if this instance applies to the given country and zip code, false otherwise
     */
    public boolean isApplicableCountryAndZipCode(String argCountry, String argZipCode) {
        // Both the configured country and the zip code must be present before matching. A missing
        // one is logged and treated as not applicable.
        if (country_ == null) {
            logger_.error("Country has not been defined");
            return false;
        }
        if (argZipCode == null) {
            logger_.error("Zip Code has not been defined");
            return false;
        }
        if (pattern_ == null) {
            logger_.error("Regex policy has not been defined");
            return false;
        }
        // matches() requires the whole zip code to fit the pattern. The country comparison ignores
        // case.
        Matcher matcher = pattern_.matcher(argZipCode);
        return (country_.equalsIgnoreCase(argCountry) && matcher.matches());
    }

    
    /**
     * Set Country.
     * @param argCountry country ISO code to set
     * @see #getCountry() value to retrieve
     */
    public void setCountry(String argCountry) {
        this.country_ = argCountry;
    }

    /**
     * Set the new Country.
     * @param argNewCountry newCountry ISO code to set
     * @see #getNewCountry() value to retrieve
     */
    public void setNewCountry(String argNewCountry) {
        this.newCountry_ = argNewCountry;
    }

    /**
     * Set a regular expression policy for a country
     * @param argRegexPolicy a regular expression policy to set
     * @see #getRegexPolicy() value to retrieve
     */
    public void setRegexPolicy(String argRegexPolicy) {
        try {
            // An invalid expression is logged and leaves the previously compiled pattern in place.
            this.pattern_ = Pattern.compile(argRegexPolicy);
        } catch (PatternSyntaxException ex) {
            logger_.error("Invalid regex expression: " + argRegexPolicy, ex);
        }
    }
}
