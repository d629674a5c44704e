// Stand-in for the absent host: one property row of a sale line's tax modifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface ISaleTaxModifierProperty extends IDataModel, IDataProperty {
}
