package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * TaxFreeProviderType is used to classify the different implementations of Tax Free available in the Country Pack.
 * <P>
 * Examples: FINTRAX, GLOBALBLUE
 * 
 */
public class TaxFreeProviderType extends AbstractCodeEnum<TaxFreeProviderType> {
    

    private static final Logger logger_ = Logger.getLogger(TaxFreeProviderType.class);

    private static TaxFreeProviderType[] sortedInstances_;

    private static final Object SORT_LOCK = new Object();

    /**
     * Name for TaxFree Fintrax instance.
     */
    public static final TaxFreeProviderType FINTRAX = new TaxFreeProviderType("FINTRAX");

    /**
     * Name for TaxFree GlobalBlue instance.
     */
    public static final TaxFreeProviderType GLOBALBLUE = new TaxFreeProviderType("GLOBALBLUE");

    /**
     * Name for TaxFree Stub instance.
     */
    public static final TaxFreeProviderType STUB = new TaxFreeProviderType("STUB");

    /**
     * Must stay without an initializer. The constants above are built first, and each constructor
     * fills this map. An initializer here would run after them and discard their entries.
     */
    private static Map<String, TaxFreeProviderType> values_;

    /**
     * Returns the instance of <CODE>TaxFreeProviderType</CODE> with the specified name.
     * 
     * @param argName
     *            - the name of the instance
     * @return the instance or <CODE>null</CODE> if the name was null or no instance exists for the specified name
     */
    public static TaxFreeProviderType forName(
            String argName) {
        if (argName == null) {
            return null;
        }

        // The lookup key is trimmed and upper-cased, so codes registered in any other case cannot
        // be found.
        TaxFreeProviderType found = values_.get(argName.trim().toUpperCase());
        if (found == null) {
            // The Throwable only captures the caller's stack in the log; null is still returned.
            logger_.warn("There is no instance of [" + TaxFreeProviderType.class.getName() + "] named [" + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;
    }

    /**
     * Returns the full array of available <CODE>TaxFreeProviderType</CODE>s.
     * 
     * @return the array of instances
     */
    public static TaxFreeProviderType[] getInstances() {
        // Built on the first call, after every constant has registered. The same array is returned
        // on later calls, so an instance created afterwards would not appear.
        synchronized (SORT_LOCK) {
            if (sortedInstances_ == null) {
                sortedInstances_ = values_.values().toArray(new TaxFreeProviderType[0]);
                Arrays.sort(sortedInstances_);
            }
        }

        return sortedInstances_;
    }

    /**
     * Constructs a new <CODE>TaxFreeProviderType</CODE> instance with the
     * specified parameters. Assigns the provided name as the instance code.
     * 
     * @param argName
     *            - this instance's name
     */
    protected TaxFreeProviderType(String argName) {
        super(TaxFreeProviderType.class, argName);
        // Constructors run during static initialization, before any map exists, so the first one
        // creates it.
        if (values_ == null) {
            values_ = new HashMap<String, TaxFreeProviderType>();
        }

        values_.put(getCode(), this);
    }

}
