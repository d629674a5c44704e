// Stand-in for the absent host: keys of values the tender flow keeps in the transaction scope.
package dtv.pos.common;

public class TransactionScopeKeys {
    /** The receipt sources (IReceiptSource) of the receipts the transaction prints. */
    @SuppressWarnings("rawtypes")
    public static final dtv.pos.framework.scope.ValueKey<java.util.List> CURRENT_RECEIPT_SOURCE =
        new dtv.pos.framework.scope.ValueKey<>(java.util.List.class, "CURRENT_RECEIPT_SOURCE");

    /** The tender input saved while an authorization runs. */
    public static final dtv.pos.framework.scope.ValueKey<Object> SAVED_TENDER_INPUT =
        new dtv.pos.framework.scope.ValueKey<>(Object.class, "SAVED_TENDER_INPUT");
}
