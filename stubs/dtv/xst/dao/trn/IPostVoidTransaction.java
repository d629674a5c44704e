// Stand-in for the absent host: a transaction that voids an earlier one.
package dtv.xst.dao.trn;

public interface IPostVoidTransaction extends IPosTransaction {

    IPosTransaction getVoidedTransaction();

    /** The sequence of the voided transaction. */
    long getVoidedTransactionId();
}
