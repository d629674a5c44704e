// Stand-in for the absent host: one property row of a document kept with a transaction.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface ITransactionAttachmentProperty extends IDataModel, IDataProperty {
}
