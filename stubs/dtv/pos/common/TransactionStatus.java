// Stand-in for the absent host: the state of a transaction.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TransactionStatus extends AbstractCodeEnum<TransactionStatus> {
    public static final TransactionStatus COMPLETE = new TransactionStatus("COMPLETE");
    public static final TransactionStatus CANCEL = new TransactionStatus("CANCEL");

    private TransactionStatus(String argName) {
        super(TransactionStatus.class, argName);
    }
}
