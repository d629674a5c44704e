// Stand-in for the absent host: a transaction discount line.
package dtv.xst.dao.trl;

public interface IDiscountLineItem extends IRetailTransactionLineItem {
}
