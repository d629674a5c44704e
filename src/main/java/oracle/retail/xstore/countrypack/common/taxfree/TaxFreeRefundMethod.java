package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * TaxFreeRefundMethod is used to classify payment methods available for Tax Free transactions in the Country Pack.
 * <P>
 * Examples: CREDIT_CARD, ALIPAY
 * 
 */
public class TaxFreeRefundMethod extends AbstractCodeEnum<TaxFreeRefundMethod> {
    
    private static final Logger        logger_          = Logger.getLogger(TaxFreeRefundMethod.class);
    
    private static TaxFreeRefundMethod[] sortedInstances_;

    private static final Object        SORT_LOCK        = new Object();
    
    /**
     * Name for TaxFreeRefundMethod Standard instance.
     */
    public static final TaxFreeRefundMethod STANDARD     = new TaxFreeRefundMethod("STANDARD", 10);
    
    
    /**
     * Name for TaxFreeRefundMethod Credit Card instance.
     */
    public static final TaxFreeRefundMethod CREDIT_CARD     = new TaxFreeRefundMethod("CREDIT_CARD", 20);
    
    /**
     * Name for TaxFreeRefundMethod AliPay instance.
     */
    public static final TaxFreeRefundMethod ALIPAY     = new TaxFreeRefundMethod("ALIPAY", 30);

    /**
     * Name for TaxFreeRefundMethod Fast Refund instance.
     */
    public static final TaxFreeRefundMethod FAST_REFUND     = new TaxFreeRefundMethod("FAST_REFUND", 40);
    
    /**
     * Name for TaxFreeRefundMethod PayPal instance.
     */
    public static final TaxFreeRefundMethod PAYPAL     = new TaxFreeRefundMethod("PAYPAL", 50);
    
    /**
     * Name for TaxFreeRefundMethod EtihadCard instance.
     */
    public static final TaxFreeRefundMethod ETIHAD_CARD     = new TaxFreeRefundMethod("ETIHAD_CARD", 60);
    
    /**
     * Must stay without an initializer. The constants above register here from their constructors,
     * and an initializer would run after them and wipe the map.
     */
    private static Map<String, TaxFreeRefundMethod> values_;

    /**
     * Returns the instance of <CODE>TaxFreeRefundMethod</CODE> with the specified name.
     * 
     * @param argName
     *            - the name of the instance
     * @return the instance or <CODE>null</CODE> if the name was null or no instance exists for the specified name
     */
    public static TaxFreeRefundMethod forName(String argName) {
    	if (argName == null) {
            return null;
        }

        // The key is trimmed and upper-cased before lookup, so only upper-case registered codes
        // can match.
        TaxFreeRefundMethod found = values_.get(argName.trim().toUpperCase());

        if (found == null) {
            // The Throwable only adds the caller's stack to the warning; the method still returns
            // null.
            logger_.warn("There is no instance of [TaxFreeRefundMethod] named [" + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;

    }

    /**
     * Returns the full array of available <CODE>TaxFreeRefundMethod</CODE>s.
     * 
     * @return the array of instances
     */
    public static TaxFreeRefundMethod[] getInstances() {
        // Sorted once, on first use, and cached. Every later call returns the same array, and
        // instances created after that call are not included.
        synchronized (SORT_LOCK) {
            if (sortedInstances_ == null) {
                sortedInstances_ = values_.values().toArray(new TaxFreeRefundMethod[0]);
                Arrays.sort(sortedInstances_);
            }
        }
        return sortedInstances_;
    }
    
    /**
     * Constructs a new <CODE>TaxFreeRefundMethod</CODE> instance with the
     * specified parameters. Assigns the provided name as the instance code.
     * 
     * @param argName
     *            - this instance's name
     * @param argSortOrder the order to present this value in relation to other TaxFreeRefundMethod values
     */
    protected TaxFreeRefundMethod(String argName, int argSortOrder) {
        // The sort order goes to the superclass and decides the position in getInstances. The
        // constants run from STANDARD at 10 to ETIHAD_CARD at 60 in steps of 10; a new value
        // placed between two existing ones needs a number in that gap.
        super(TaxFreeRefundMethod.class, argName, argSortOrder);
        // The first constructor call creates the map, because it runs during static initialization
        // before any field initializer could.
        if (values_ == null) {
            values_ = new HashMap<String, TaxFreeRefundMethod>();
        }
        values_.put(getCode(), this);
    }

}
