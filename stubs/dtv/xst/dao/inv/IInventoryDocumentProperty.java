// Stand-in for the absent host: one property row of an inventory document.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IInventoryDocumentProperty extends IDataModel, IDataProperty {
}
