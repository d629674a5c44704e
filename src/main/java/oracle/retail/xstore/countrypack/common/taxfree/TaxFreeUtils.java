package oracle.retail.xstore.countrypack.common.taxfree;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Common utility methods specific to Tax Free Refund feature extension
 *
 *
 */
public class TaxFreeUtils {
    /**
     * Utility class with only static members; the protected constructor only allows subclassing.
     */
    private static final Logger logger_ = LogManager.getLogger(TaxFreeUtils.class);

    /**
     * Default constructor
     */
    protected TaxFreeUtils() {
    }

    /**
     * Converts a provided number to an equivalent Integer.
     * 
     * @param argIntString String representation of an integer
     * @return converted Integer if convertable, otherwise null
     */
    public static Integer getInteger(String argIntString) {
        // Null or empty input returns null without logging. Text that does not parse, including
        // surrounding spaces or values beyond the int range, is logged and also returns null.
        if ((argIntString == null) || argIntString.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(argIntString);
        } catch (NumberFormatException exception) {
            logger_.error("Error converting {} to numeric format", argIntString);
            return null;
        }
    }

  /**
     * Converts a provided number to an equivalent Long.
     * 
     * @param argLongString String representation of a long
     * @return converted Long if convertable, otherwise null
     */
    public static Long getLong(String argLongString) {
        // Same rules as getInteger, with the long range.
        if ((argLongString == null) || argLongString.isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(argLongString);
        } catch (NumberFormatException exception) {
            logger_.error("Error converting {} to numeric format", argLongString);
            return null;
        }
    }    

    /**
     * Returns a String representation of the specified object value.
     * <p>
     * If the object value is null, then the returned value is also null.
     * 
     * @param argInt Integer to be converted to a String
     * @return the String representation of the specified Integer value
     */
    public static String getString(Integer argInt) {
        // Null in gives null out, never the string "null".
        if (argInt != null) {
            return argInt.toString();
        }

        return null;
    }

}
