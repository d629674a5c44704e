package oracle.retail.xstore.countrypack.common.taxfree;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This helper class is associated with the zip & country definition to apply Tax Free handling.
 *
 */
public class TaxFreeZipCountryHelper {

    private final Logger logger_ = LogManager.getLogger(TaxFreeZipCountryHelper.class);
    /**
     * Country application context
     */
    protected String country_;
    /**
     * Regular Expression definition for the local context
     */
    protected Pattern pattern_;

    /**
     * Retrieves the country on which the local policies apply
     * @return the country
     */
    public String getCountry() {
        return country_;
    }

    /**
     * Retrieves the regular expression applied to the policy
     *
     * @return the compiled regular expression
     */
    public Pattern getRegexPolicy() {
        return pattern_;
    }

    /**
     * Checks if a country context is applicable for the zip code evaluation policy
     * @param argCountry the country to check
     * @return true if the country matches the configured one, ignoring case
     */
    public boolean isApplicableCountry(String argCountry) {
        // If the country is unset, this logs an error and rejects every country.
        if (country_ == null) {
            logger_.error("Country has not been defined");
            return false;
        }
        // Comparison ignores case; a null argument gives false.
        return country_.equalsIgnoreCase(argCountry);
    }

    /**
     * Checks if an zip code is valid in the country context.
     * 
     * @param argZipCode the zip code to check
     * @return true if the zip code fully matches the configured regular expression
     */
    public boolean isApplicableZipCode(String argZipCode) {
        if (argZipCode == null) {
            return false;
        }
        if (pattern_ == null) {
            logger_.error("Zip code regular expression has not been defined");
            return false;
        }

        // matches() requires the whole zip code to fit, not just a part; for example, the pattern
        // \d{5} accepts "12345" but rejects "12345-6789".
        Matcher matcher = pattern_.matcher(argZipCode);
        return matcher.matches();
    }

    public void setCountry(String argCountry) {
        country_ = argCountry;
    }

    /**
     * Sets the regular expression to be used for zipcode validation
     *
     * @param argRegexPolicy The regular expression to be used on zip code validation
     */
    public void setRegexPolicy(String argRegexPolicy) {
        try {
            // On an invalid expression the previous pattern, or null, is kept and the error is
            // only logged.
            pattern_ = Pattern.compile(argRegexPolicy);
        } catch (PatternSyntaxException ex) {
            logger_.error("Invalid regex expression: " + argRegexPolicy, ex);
        }
    }
}
