// Stand-in for the absent host: one property row of a reason code.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IReasonCodeProperty extends IDataModel, IDataProperty {
}
