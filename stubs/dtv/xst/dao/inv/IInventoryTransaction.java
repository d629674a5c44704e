// Stand-in for the absent host: an inventory control transaction.
package dtv.xst.dao.inv;

public interface IInventoryTransaction extends IInventoryTransactionModel {
    /** The lines of the transaction that move stock. */
    java.util.List<? extends dtv.xst.daocommon.IInventoriedLineItem> getInventoriedLineItems();

    /** The inventory document the transaction belongs to. */
    IInventoryDocument getInventoryDocument();
}
