// Stand-in for the absent host: the type of a transaction.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TransactionType extends AbstractCodeEnum<TransactionType> {
    public static final TransactionType RETAIL_SALE = new TransactionType("RETAIL_SALE");
    public static final TransactionType DEFERRED_INVOICE = new TransactionType("DEFERRED_INVOICE");

    private TransactionType(String argName) {
        super(TransactionType.class, argName);
    }
}
