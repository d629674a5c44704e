// Stand-in for the absent host: a request to open a temporary store (a property bag made by standin.HostObjects).
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ITemporaryStoreRequest extends IDataModel {
    String getRequestType();

    String getEndDateStr();
}
