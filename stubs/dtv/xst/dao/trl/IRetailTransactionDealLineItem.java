// Stand-in for the absent host: a deal line.
package dtv.xst.dao.trl;

public interface IRetailTransactionDealLineItem extends IRetailTransactionLineItem {
}
