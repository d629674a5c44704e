// Stand-in for the absent host: a stock bucket of a location.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationBucket extends IDataModel {
    String getLocationId();

    String getBucketId();

    String getName();
}
