// Stand-in for the absent host: an inventory control transaction.
package dtv.xst.dao.inv;

public interface IInventoryTransaction extends IInventoryTransactionModel {
}
