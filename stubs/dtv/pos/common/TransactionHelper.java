// Stand-in for the absent host: transaction look-ups.
package dtv.pos.common;

import java.math.BigDecimal;
import java.util.Collection;

import dtv.data2.access.DataFactory;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

public final class TransactionHelper {
    private TransactionHelper() {
    }

    /** True for a returned line entered against its original transaction. */
    public static boolean isVerifiedReturn(ISaleReturnLineItem argLine) {
        return argLine != null && argLine.getReturn() && ReturnType.VERIFIED.matches(argLine.getReturnTypeCode());
    }

    /** The transaction of that id among the given ones, or null. */
    public static IPosTransaction searchExistingOrigTrans(PosTransactionId argId, Collection<? extends IPosTransaction> argTransactions) {
        for (IPosTransaction trans : argTransactions) {
            if (argId.equals(trans.getObjectId())) {
                return trans;
            }
        }
        return null;
    }

    /** The transaction of that id from the data source (the stand-in has no central server), or null. */
    public static IPosTransaction searchTransFromHost(PosTransactionId argId) {
        return DataFactory.getObjectByIdNoThrow(argId);
    }

    /** The transaction of that id from the data source, or null. */
    public static IPosTransaction searchTransaction(PosTransactionId argId) {
        return DataFactory.getObjectByIdNoThrow(argId);
    }

    /** The number of lines not voided. */
    public static Integer getLineCount(IPosTransaction argTransaction) {
        int count = 0;
        for (IRetailTransactionLineItem line : argTransaction.getRetailTransactionLineItems()) {
            count += line.getVoid() ? 0 : 1;
        }
        return count;
    }

    /** The quantity sold on item lines not voided. */
    public static BigDecimal getSaleCount(IPosTransaction argTransaction) {
        return getItemCount(argTransaction, false);
    }

    /** The quantity returned on item lines not voided. */
    public static BigDecimal getReturnCount(IPosTransaction argTransaction) {
        return getItemCount(argTransaction, true);
    }

    private static BigDecimal getItemCount(IPosTransaction argTransaction, boolean argReturns) {
        BigDecimal count = BigDecimal.ZERO;
        for (ISaleReturnLineItem line : argTransaction.getLineItems(ISaleReturnLineItem.class)) {
            if (!line.getVoid() && line.getReturn() == argReturns && line.getQuantity() != null) {
                count = count.add(line.getQuantity().abs());
            }
        }
        return count;
    }
}
