// Stand-in for the absent host: one property row of a transaction line.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IRetailTransactionLineItemProperty extends IDataModel, IDataProperty {
}
