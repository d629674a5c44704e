// Stand-in for the absent host: one property row of an item.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IItemProperty extends IDataModel, IDataProperty {
}
