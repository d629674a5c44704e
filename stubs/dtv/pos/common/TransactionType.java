// Stand-in for the absent host: the type of a transaction.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.trn.IPosTransaction;

public class TransactionType extends AbstractCodeEnum<TransactionType> {
    public static final TransactionType RETAIL_SALE = new TransactionType("RETAIL_SALE");
    public static final TransactionType DEFERRED_INVOICE = new TransactionType("DEFERRED_INVOICE");

    private TransactionType(String argName) {
        super(TransactionType.class, argName);
    }

    /** True when the transaction is of this type. */
    public boolean matches(IPosTransaction argTransaction) {
        return argTransaction != null && matches(argTransaction.getTransactionTypeCode());
    }
}
