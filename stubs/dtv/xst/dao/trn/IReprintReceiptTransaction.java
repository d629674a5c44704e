// Stand-in for the absent host: a transaction that reprints the receipt of an earlier one.
package dtv.xst.dao.trn;

public interface IReprintReceiptTransaction extends IPosTransaction {
}
