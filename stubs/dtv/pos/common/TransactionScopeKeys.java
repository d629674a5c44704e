// Stand-in for the absent host: transaction scope keys.
package dtv.pos.common;

public class TransactionScopeKeys {
    /** The receipt sources (IReceiptSource) of the receipts the transaction prints. */
    @SuppressWarnings("rawtypes")
    public static final dtv.pos.framework.scope.ValueKey<java.util.List> CURRENT_RECEIPT_SOURCE =
        new dtv.pos.framework.scope.ValueKey<>(java.util.List.class, "CURRENT_RECEIPT_SOURCE");
}
