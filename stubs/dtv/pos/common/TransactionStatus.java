// Stand-in for the absent host: the state of a transaction.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TransactionStatus extends AbstractCodeEnum<TransactionStatus> {
    public static final TransactionStatus COMPLETE = new TransactionStatus("COMPLETE");
    public static final TransactionStatus CANCEL = new TransactionStatus("CANCEL");
    public static final TransactionStatus CANCEL_ORPHANED = new TransactionStatus("CANCEL_ORPHANED");
    private static final TransactionStatus[] VALUES = {COMPLETE, CANCEL, CANCEL_ORPHANED};

    private TransactionStatus(String argName) {
        super(TransactionStatus.class, argName);
    }

    /** The status of this name (case ignored), or null. */
    public static TransactionStatus forName(String argName) {
        for (TransactionStatus status : VALUES) {
            if (status.matches(argName)) {
                return status;
            }
        }
        return null;
    }
}
