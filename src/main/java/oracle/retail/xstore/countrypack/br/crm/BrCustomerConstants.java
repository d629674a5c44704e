package oracle.retail.xstore.countrypack.br.crm;

import dtv.data2.access.IntDataPropertyAccessor;
import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.trl.IRetailTransaction;

/** Localization constants for the {@code crm} package. */
public final class BrCustomerConstants {

    /** Type-safe enumeration of Customer responses. */
    public enum CustomerResponse {
        /**
         * Stored as ints on the transaction: YES=1, NO=0, SKIP=2, NOT_ASKED=-1 (unset or reset).
         * NULL (-2) is never stored and only reports a null transaction.
         */
        NULL, NOT_ASKED, NO, YES, SKIP
    }

    /** Accessor to get/set the tax ID property on the transaction object. */
    public static final StringDataPropertyAccessor<IRetailTransaction> TAX_ID = new StringDataPropertyAccessor<>(IRetailTransaction.class,
        "TAX_ID");

    /** Accessor to get/set response for nota fiscal customer info. */
    private static final IntDataPropertyAccessor<IRetailTransaction> CUST_INFO_IN_NF = //
            new IntDataPropertyAccessor<>(IRetailTransaction.class, "CUST_INFO_IN_NF");

    /** Accessor to get/set response for comparison of last customer info if different. */
    private static final IntDataPropertyAccessor<IRetailTransaction> DIFF_CUST_INFO_THAN_RECORD = //
            new IntDataPropertyAccessor<>(IRetailTransaction.class, "DIFF_CUST_INFO_THAN_RECORD");

    /**
     * Returns customer response for nota fiscal customer info; {@link CustomerResponse#NOT_ASKED} if no response has
     * been set, {@link CustomerResponse#NULL} if the transaction is {@code null}.
     */
    public static CustomerResponse getCustInfoInNfResponse(IRetailTransaction arg_transaction) {
        return getResponse(CUST_INFO_IN_NF, arg_transaction);
    }

    /**
     * Returns customer response for showing different nota fiscal customer info than last record;
     * {@link CustomerResponse#NOT_ASKED} if no response has been set, {@link CustomerResponse#NULL} if the transaction
     * is {@code null}.
     */
    public static CustomerResponse getDiffCustInfoResponse(IRetailTransaction arg_transaction) {
        return getResponse(DIFF_CUST_INFO_THAN_RECORD, arg_transaction);
    }

    /** Resets response for showing nota fiscal customer info. */
    public static void resetCustInfoInNfResponse(IRetailTransaction arg_transaction) {
        resetResponse(CUST_INFO_IN_NF, arg_transaction);
    }

    /** Resets response for showing different nota fiscal customer info than last record. */
    public static void resetDiffCustInfoResponse(IRetailTransaction arg_transaction) {
        resetResponse(DIFF_CUST_INFO_THAN_RECORD, arg_transaction);
    }

    /** Sets response for customer in nota fiscal. */
    public static void setCustInfoInNfResponse(IRetailTransaction arg_transaction, boolean arg_response) {
        setResponse(CUST_INFO_IN_NF, arg_transaction, arg_response);
    }

    /** Sets response for showing different nota fiscal customer info than last record. */
    public static void setDiffCustInfoResponse(IRetailTransaction arg_transaction, boolean arg_response) {
        setResponse(DIFF_CUST_INFO_THAN_RECORD, arg_transaction, arg_response);
    }

    /** Sets response to skip showing different nota fiscal customer info than last record. */
    public static void setDiffCustInfoResponseSkip(IRetailTransaction arg_transaction) {
        setResponseSkip(DIFF_CUST_INFO_THAN_RECORD, arg_transaction);
    }

    /** Returns value for the specified property from the transaction, or return a value reserved for {@code null}. */
    private static int getPropertyValue(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction) {
        if (arg_transaction != null) {
            // -1 is the default for an unset property and the same value a reset writes, so both
            // read back as NOT_ASKED.
            return arg_property.getValue(arg_transaction, -1);
        }
        // Setters ignore a null transaction, so -2 can only come from here.
        return -2;
    }

    /** Returns customer response for the specified property from the transaction. */
    private static CustomerResponse getResponse(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction) {
        int value = getPropertyValue(arg_property, arg_transaction);
        if (value == 1) {
            return CustomerResponse.YES;
        } else if (value == 0) {
            return CustomerResponse.NO;
        } else if (value == 2) {
            return CustomerResponse.SKIP;
        } else if (value == -2) {
            return CustomerResponse.NULL;
        }
        // Any stored value other than 0, 1, 2 or -2, including -1, reads as NOT_ASKED.
        return CustomerResponse.NOT_ASKED;
    }

    /** Resets response to the specified property from the transaction. */
    private static void resetResponse(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction) {
        // Writes -1 so the next read gives NOT_ASKED, the same as if no answer had been given.
        setResponse(arg_property, arg_transaction, -1);
    }

    /** Sets response to the specified property from the transaction. */
    private static void setResponse(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction, boolean arg_response) {
        // false is stored as 0 and true as 1.
        int value = 0;
        if (arg_response) {
            value = 1;
        }
        setResponse(arg_property, arg_transaction, value);
    }

    /** Sets specified value to the specified property from the transaction. */
    private static void setResponse(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction, int arg_value) {
        // A null transaction is a silent no-op, so nothing is recorded.
        if (arg_transaction != null) {
            arg_property.setValue(arg_transaction, arg_value);
        }
    }

    /** Sets response to skip for the specified property from the transaction. */
    private static void setResponseSkip(IntDataPropertyAccessor<IRetailTransaction> arg_property,
            IRetailTransaction arg_transaction) {
        // 2 reads back as SKIP.
        setResponse(arg_property, arg_transaction, 2);
    }

    /** private constructor for utility class. */
    private BrCustomerConstants() {
        // Throws even when invoked through reflection.
        throw new Error("library instantiation not allowed");
    }

}
