/*
 * Defines a fixed set of tax free request states as constants, each a named bundle of flags:
 * requested, confirmed, card handling enabled, declined, after sale complete and after receipt
 * print. Every constructor call registers the instance in a static map by its name, which forName
 * uses to turn a stored string back into the constant. The static helpers accept a null status and
 * give false for every flag except card handling, which defaults to true. Equality and hashing use
 * only the name.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeRequestStatus {

    private static final Logger logger_ = LogManager.getLogger(TaxFreeRequestStatus.class);

    /**
     * Must stay declared before the constants: its "= null" initializer runs in textual order, so
     * placed after them it would wipe the registry they just filled. The constructor creates the
     * map on first use.
     */
    private static Map<String, TaxFreeRequestStatus> values_ = null;

    /**
     * Arguments are name, requested, confirmed, card handling, declined, after sale complete and
     * after receipt print; only TF_REQUESTED enables card handling.
     */
    public static final TaxFreeRequestStatus TF_REQUESTED = new TaxFreeRequestStatus("TF_REQUESTED", true, false, true, false, false, false);
    public static final TaxFreeRequestStatus TF_REQUESTED_CHECK_SALE_COMPLETE = new TaxFreeRequestStatus("TF_REQUESTED_CHECK_SALE_COMPLETE", true, false, false, false, true, false);
    public static final TaxFreeRequestStatus TF_REQUESTED_AFTER_RCPT_PRINT = new TaxFreeRequestStatus("TF_REQUESTED_AFTER_RCPT_PRINT", true, false, false, false, false, true);
    public static final TaxFreeRequestStatus TF_CONFIRMED = new TaxFreeRequestStatus("TF_CONFIRMED", false, true, false, false, false, false);
    public static final TaxFreeRequestStatus TF_DECLINED = new TaxFreeRequestStatus("TF_DECLINED", false, false, false, true, false, false);
    public static final TaxFreeRequestStatus TF_DECLINED_AFTER_RCPT_PRINT = new TaxFreeRequestStatus("TF_DECLINED_AFTER_RCPT_PRINT", false, false, false, true, false, true);

    public static TaxFreeRequestStatus forName(String argValue) {
        if (argValue == null) {
            return null;
        }

        // Lookup is exact and case-sensitive; an unknown name logs a warning with a stack trace
        // and yields null.
        TaxFreeRequestStatus result = values_.get(argValue);
        if (result == null) {
            logger_.warn("There is no instance of [TaxFreeRequestStatus] for value [" + argValue + "].", new Throwable("STACK TRACE"));
        }
        return result;
    }

    public static boolean isAfterReceiptPrint(TaxFreeRequestStatus argStatus) {
        if (argStatus != null) {
            return argStatus.isAfterReceiptPrint();
        }

        return false;
    }

    public static boolean isCardHandlingEnabled(TaxFreeRequestStatus argStatus) {
        if (argStatus != null) {
            return argStatus.isCardHandlingEnabled();
        }

        return true;
    }

    public static boolean isConfirmed(TaxFreeRequestStatus argStatus) {
        if (argStatus != null) {
            return argStatus.isConfirmed();
        }

        return false;
    }

    public static boolean isDeclined(TaxFreeRequestStatus argStatus) {
        if (argStatus != null) {
            return argStatus.isDeclined();
        }

        return false;
    }

    /**
     * A status that is set but neither requested nor confirmed: the tax free request was refused.
     */
    public static boolean isRefused(TaxFreeRequestStatus argStatus) {
        // Of the six constants this holds for TF_DECLINED and TF_DECLINED_AFTER_RCPT_PRINT.
        if (argStatus != null) {
            return !argStatus.isRequested() && !argStatus.isConfirmed();
        }

        return false;
    }

    public static boolean isRequested(TaxFreeRequestStatus argStatus) {
        if (argStatus != null) {
            return argStatus.isRequested();
        }

        return false;
    }

    private boolean isAfterReceiptPrint_;
    private boolean isAfterSaleComplete_;
    private boolean isCardHandlingEnabled_;
    private boolean isConfirmed_;
    private boolean isDeclined_;

    private boolean isRequested_;

    private String value_;

    /**
     * The parameter order differs from the field order, so check positions when adding a constant.
     * A second instance with an existing name replaces the earlier one in the registry.
     */
    protected TaxFreeRequestStatus(String argValue, boolean argIsRequested, boolean argIsConfirmed, boolean argIsCardHandlingEnabled, boolean argIsDeclined, boolean argIsAfterSaleComplete, boolean argIsAfterReceiptPrint) {
        value_ = argValue;
        isRequested_ = argIsRequested;
        isConfirmed_ = argIsConfirmed;
        isCardHandlingEnabled_ = argIsCardHandlingEnabled;
        isDeclined_ = argIsDeclined;
        isAfterSaleComplete_ = argIsAfterSaleComplete;
        isAfterReceiptPrint_ = argIsAfterReceiptPrint;

        if (values_ == null) {
            values_ = new HashMap<String, TaxFreeRequestStatus>();
        }
        values_.put(argValue, this);
    }

    /**
     * Two statuses are equal when their names match, even if their flags differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaxFreeRequestStatus)) {
            return false;
        }
        TaxFreeRequestStatus other = (TaxFreeRequestStatus) obj;
        if (value_ == null) {
            if (other.value_ != null) {
                return false;
            }
        } else if (!value_.equals(other.value_)) {
            return false;
        }
        return true;
    }

    public String getValue() {
        return value_;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value_);
    }

    public boolean isAfterReceiptPrint() {
        return isAfterReceiptPrint_;
    }

    public boolean isAfterSaleComplete() {
        return isAfterSaleComplete_;
    }

    public boolean isCardHandlingEnabled() {
        return isCardHandlingEnabled_;
    }

    public boolean isConfirmed() {
        return isConfirmed_;
    }

    public boolean isDeclined() {
        return isDeclined_;
    }

    public boolean isRequested() {
        return isRequested_;
    }

}
