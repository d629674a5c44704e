// Stand-in for the absent host: a reason code.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IReasonCode extends IDataModel, IHasDataProperty<IReasonCodeProperty> {
    String getReasonCode();

    String getDescription();
}
