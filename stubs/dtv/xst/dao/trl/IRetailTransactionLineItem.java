// Stand-in for the absent host: a line of a transaction.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.trn.IPosTransaction;

public interface IRetailTransactionLineItem extends IDataModel {
    boolean getVoid();

    IPosTransaction getParentTransaction();

    void setVoid(boolean argVoid);

    void setParentTransaction(IPosTransaction argTransaction);
}
