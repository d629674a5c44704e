package oracle.retail.xstore.countrypack.common.invoice;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Indicates the type of legal invoice.
 */
public class InvoiceType extends AbstractCodeEnum<InvoiceType> implements
        IInvoiceTypeSelection
{
    /** The Constant logger_. */
    private static final Logger logger_ = LogManager.getLogger(InvoiceType.class);

    /** The sorted instances. */
    private static InvoiceType[] sortedInstances_;

    /** The Constant SORT_LOCK. */
    private static final Object SORT_LOCK = new Object();

    /** INVOICE. */
    public static final InvoiceType INVOICE = new InvoiceType("INVOICE", true);

    /** CREDIT_NOTE. */
    public static final InvoiceType CREDIT_NOTE = new InvoiceType("CREDIT_NOTE", true);

    /** GLOBAL_INVOICE. */
    public static final InvoiceType GLOBAL_INVOICE = new InvoiceType("GLOBAL_INVOICE", true);

    /** GLOBAL_CREDIT_NOTE. */
    public static final InvoiceType GLOBAL_CREDIT_NOTE =
            new InvoiceType(
                    "GLOBAL_CREDIT_NOTE", true);

    /** PENDING_GLOBAL_INVOICE. */
    public static final InvoiceType PENDING_GLOBAL_INVOICE =
            new InvoiceType("PENDING_GLOBAL_INVOICE", true);

    /** PENDING_GLOBAL_CREDIT_NOTE. */
    public static final InvoiceType PENDING_GLOBAL_CREDIT_NOTE =
            new InvoiceType("PENDING_GLOBAL_CREDIT_NOTE",
                    true);

    /**
     * TAXFREE - Taxfree invoice. This is not a SALES type of invoice
     */
    public static final InvoiceType TAXFREE = new InvoiceType("TAXFREE", false);

    /**
     * TAXFREE_CREDIT_NOTE - Credit note for a Taxfree invoice. This is not a SALES type of invoice
     */
    public static final InvoiceType TAXFREE_CREDIT_NOTE =
            new InvoiceType("TAXFREE_CREDIT_NOTE", false);

    /** The values. */
    private static Map<String, InvoiceType> values_;

    /**
     * Checks if a given code matches one of the invoice types in this enumeration
     *
     * @param argName the code name
     * @return true, if is invoice
     */
    public static boolean isInvoice(String argName)
    {

        if (argName == null)
        {
            return false;
        }
        // Any registered type counts, taxfree types included; isSalesType is not consulted.
        InvoiceType found = values_.get(argName.trim().toUpperCase());
        if (found == null)
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Gets the instance of this class matching the specified name/code at code adapter level.
     *
     * @param argName the name to lookup
     * @return the corresponding instance or null
     */
    public static InvoiceType forName(String argName)
    {
        if (argName == null)
        {
            return null;
        }
        // Input is trimmed and upper-cased, so " taxfree " is looked up as "TAXFREE".
        InvoiceType found = values_.get(argName.trim().toUpperCase());
        if (found == null)
        {
            // An unknown name is logged with a stack trace showing the caller, and null is
            // returned rather than an exception thrown.
            logger_.warn("There is no instance of ["
                    + InvoiceType.class.getName()
                    + "] named ["
                    + argName +
                    "].", new Throwable(
                    "STACK TRACE"));
        }
        return found;
    }

    /**
     * Gets the instances.
     *
     * @return the instances
     */
    public static InvoiceType[] getInstances()
    {
        synchronized (SORT_LOCK)
        {
            // Built once, on the first call. Types registered later are not in the array, and
            // every caller receives the same array instance.
            if (sortedInstances_ == null)
            {
                sortedInstances_ = values_.values().toArray(new InvoiceType[0]);
                Arrays.sort(sortedInstances_);
            }
        }
        return sortedInstances_;
    }

    /** Whether this is a sales type of invoice. */
    private boolean salesType_;

    /**
     * Instantiates a new invoice type.
     *
     * @param argName the arg name
     * @param argSalesType whether this is a sales type of invoice
     */
    protected InvoiceType(String argName, boolean argSalesType)
    {
        super(InvoiceType.class, argName);

        // The constants above run this constructor before the declaration of values_ is reached,
        // so the map has to be created here. An initializer on that declaration would run
        // afterwards and discard every type already registered.
        if (values_ == null)
        {
            values_ = new HashMap<String, InvoiceType>();
        }
        // Registration is by getCode(); a later type with the same code replaces the earlier one
        // in lookups.
        values_.put(this.getCode(), this);
        salesType_ = argSalesType;

    }

    /**
     * Gets display order attribute.
     *
     * @return the integer indicating list display order
     * @see dtv.pos.iframework.type.AbstractCodeEnum#getDisplayOrder()
     */
    @Override
    public int getDisplayOrder() {
        return getSortOrder();
    }

    /**
     * Gets the invoice type id.
     *
     * @return the invoice type id (code)
     * @see oracle.retail.xstore.countrypack.common.invoice.IInvoiceTypeSelection#getInvoiceTypeId()
     */
    @Override
    public String getInvoiceTypeId() {
        return getCode();
    }

    /**
     * Checks if it's a sales type of invoice.
     *
     * @return true, if is sales type
     */
    public boolean isSalesType()
    {
        return salesType_;
    }
}
