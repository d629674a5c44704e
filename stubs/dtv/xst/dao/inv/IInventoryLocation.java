// Stand-in for the absent host: a stock location of a store.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocation extends IDataModel {
    String getLocationId();

    String getName();
}
