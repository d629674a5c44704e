// Stand-in for the absent host: a reason code.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReasonCode extends IDataModel {
    String getReasonCode();

    String getDescription();
}
