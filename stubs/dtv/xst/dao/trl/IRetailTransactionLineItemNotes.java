// Stand-in for the absent host: a note on a transaction line.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailTransactionLineItemNotes extends IDataModel {
}
