// Stand-in for the absent host: a tax location.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxLocation extends IDataModel {
    String getTaxLocationId();
}
