package oracle.retail.xstore.countrypack.common.taxfree.fintrax;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethodType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Card scheme allowed for Fintrax refunds, with the refund method types it permits. Each new
 * instance registers itself in a shared registry keyed by schema code. A later card with the same
 * code replaces the earlier one.
 */
public class FintraxAllowedCard
{
    private static final Logger logger_ = LogManager.getLogger(FintraxAllowedCard.class);
    private static final Object SORT_LOCK = new Object();
    /**
     * Stays null until the first card is constructed, so lookups before then return null or an
     * empty array.
     */
    private static Map<String, FintraxAllowedCard> values_;
    
    /**
     * Retrieves an instance of {@code FintraxAllowedCard} with the specified
     * name.
     * @param argName The name.
     * @return The instance, or null.
     */
    public static FintraxAllowedCard forName(String argName)
    {
        if (argName != null && values_ != null)
        {
            // The name is trimmed and upper-cased, so only cards registered under an upper-case
            // code without spaces can be found. For example, " visa " finds "VISA".
            FintraxAllowedCard found = values_.get(argName.trim().toUpperCase());
            if (found == null)
            {
                // The Throwable puts the caller's stack trace in the warning.
                logger_.warn("There is no instance of [FintraxAllowedCard] named [" + argName + "].", new Throwable("STACK TRACE"));
            }
            return found;
        }
        return null;
    }
    
    /**
     * Retrieves an instance of {@code FintraxAllowedCard} with the given 
     * code from QR.
     * 
     * @param argCodeFromQR The code from QR.
     * @return The instance, or null.
     */
    public static FintraxAllowedCard forQRCode(String argCodeFromQR)
    {
        if (argCodeFromQR != null && values_ != null)
        {
            FintraxAllowedCard found = null;
            
            synchronized(SORT_LOCK)
            {
                if (values_ != null)
                {
                    // The QR code match is exact and case-sensitive. If several cards share a QR
                    // code, HashMap iteration order decides which one is returned.
                    found = values_.values().stream().
                            filter(x -> (argCodeFromQR.equals(x.schemaQRCode_))).
                            findFirst().orElse(null);
                }
            }
            if (found == null)
            {
                logger_.info("There is no instance of [FintraxAllowedCard] with code from QR [" + argCodeFromQR + "].");
            }
            return found;
        }
        return null;
    }


    /**
     * Gets the instances of {@code FintraxAllowedCard}.
     * @return An array of instances.
     */
    public static FintraxAllowedCard[] getInstances()
    {
        FintraxAllowedCard[] result = null;
        synchronized (SORT_LOCK)
        {
            if (values_ != null)
            {
                // Returns a new array each call, in HashMap order rather than creation order.
                result = values_.values().toArray(new FintraxAllowedCard[0]);
            } 
            else
            {
                result = new FintraxAllowedCard[0];
            }
        }
        return result;
    }    
    
    
    // Instance data
    private String schemaCode_;
    private String schemaDescription;
    private String schemaQRCode_;
    private List<TaxFreeRefundMethodType> allowedRefundTypes_;
    
    /**
     * @param argSchemaCode The schema code.
     * @param argSchemaDescription The schema description.
     * @param argSchemaQRCode Code from QR.
     * @param argAllowedRefundTypes A list of allowed refund types.
     */
    public FintraxAllowedCard(String argSchemaCode,
                              String argSchemaDescription, 
                              String argSchemaQRCode, 
                              List<TaxFreeRefundMethodType> argAllowedRefundTypes)
    {
        schemaCode_ = argSchemaCode;
        schemaDescription = argSchemaDescription;
        schemaQRCode_ = argSchemaQRCode;
        allowedRefundTypes_ = argAllowedRefundTypes;

        synchronized (SORT_LOCK)
        {
            if (values_ == null)
            {
                values_ = new HashMap<>();
            }
            // A null schema code is stored under the null key, which forName can never reach.
            values_.put(argSchemaCode, this);
        }
    }
    
    /**
     * Returns list of allowed refund types.
     * 
     * @return list of allowed refund types.
     */
    public List<TaxFreeRefundMethodType> getAllowedRefundTypes()
    {
        return allowedRefundTypes_;
    }

    /**
     * Returns the card schema code.
     * 
     * @return the card schema code.
     */
    public String getSchemaCode()
    {
	return schemaCode_;
    }
    
    /**
     * @return the schemaDescription
     */
    public String getSchemaDescription() {
        return schemaDescription;
    }
}
