// Stand-in for the absent host: the data of an inventory control transaction.
package dtv.xst.dao.inv;

import dtv.xst.dao.trn.IPosTransaction;

public interface IInventoryTransactionModel extends IPosTransaction {
}
