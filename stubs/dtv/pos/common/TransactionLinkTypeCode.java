// Stand-in for the absent host: why one transaction is linked to another.
package dtv.pos.common;

public enum TransactionLinkTypeCode {
    REPRINT_RECEIPT_TRANSACTION, POST_VOID, RETURN, DEFERRED_RECEIPT_TRANSACTION, DEFERRED_INVOICE_TRANSACTION,
    DEFERRED_TAXFREE_TRANSACTION, REISSUE_TAXFREE_TRANSACTION, VOID_INVOICE_TRANSACTION, VOID_TAXFREE_TRANSACTION;

    public String getName() {
        return name();
    }

    /** The code of that name (any case), or null. */
    public static TransactionLinkTypeCode forName(String argName) {
        for (TransactionLinkTypeCode code : values()) {
            if (code.name().equalsIgnoreCase(argName)) {
                return code;
            }
        }
        return null;
    }
}
