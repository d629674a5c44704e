package oracle.retail.xstore.countrypack.es;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Define the available fiscal document types for spain
 */
@SuppressWarnings({"serial", "deprecation"})
public class FiscalDocumentType extends AbstractCodeEnum<FiscalDocumentType>
{
    private static final Logger               logger_         = Logger.getLogger(FiscalDocumentType.class);
    private static FiscalDocumentType[]       sortedInstances_;
    private static final Object               SORT_LOCK       = new Object();
    public static final FiscalDocumentType    FACTURA_SIMPLIFICADA   = new FiscalDocumentType("FACTURA_SIMPLIFICADA");
    public static final FiscalDocumentType    FACTURA_COMPLETA = new FiscalDocumentType("FACTURA_COMPLETA");
    public static final FiscalDocumentType    FACTURA_MANUAL = new FiscalDocumentType("FACTURA_MANUAL");
    public static final FiscalDocumentType    FACTURA_RECTIFICATIVA = new FiscalDocumentType("FACTURA_RECTIFICATIVA");
    // No initializer here on purpose: the constants above fill this map during static init, and an
    // initializer would run after them and empty it.
    private static Map<String, FiscalDocumentType> values_;

    /**
     * Returns an instance with the given name, if it is known.
     * @param argValue - String containing the value to return
     * @return FiscalDocumentType
     */
    public static FiscalDocumentType forName(String argValue)
    {
        if (argValue == null) return null;
        // Lookup trims and upper-cases, so " factura_manual " matches; unknown names log a warning
        // with a stack trace and return null.
        FiscalDocumentType result = values_.get(argValue.trim()
                .toUpperCase());
        if (result == null)
        {
            logger_.warn("There is no instance of [" + FiscalDocumentType.class.getName() + "] named ["
                    + argValue + "].", new Throwable("STACK TRACE"));
        }
        return result;
    }

    /**
     * Returns all instances of this class.
     * @return all instances of this class
     */
    public static FiscalDocumentType[] getInstances()
    {
        // Sorted once under the lock and cached; every caller gets the same array, and instances
        // created after the first call are not included.
        synchronized (SORT_LOCK)
        {
            if (sortedInstances_ == null)
            {
                sortedInstances_ = values_.values()
                        .toArray(new FiscalDocumentType[0]);
                Arrays.sort(sortedInstances_);
            }
        }
        return sortedInstances_;
    }

    /**
     * Creates an instance of subclass of FiscalDocumentType.
     * @param argValue - String containing the value to represent by this instance
     */
    protected FiscalDocumentType(String argValue)
    {
        super(FiscalDocumentType.class, argValue);
        // Created lazily because the constants' constructors run before the declaration of values_
        // is reached.
        if (values_ == null)
        {
            values_ = new HashMap<String, FiscalDocumentType>();
        }
        // Keyed by code; a second instance with the same code replaces the first.
        values_.put(getCode(), this);
    }
}
