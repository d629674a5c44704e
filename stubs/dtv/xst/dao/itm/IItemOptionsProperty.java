// Stand-in for the absent host: one property row of an item's options.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IItemOptionsProperty extends IDataModel, IDataProperty {
}
