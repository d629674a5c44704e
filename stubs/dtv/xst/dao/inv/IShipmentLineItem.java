// Stand-in for the absent host: a line of a shipment.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipmentLineItem extends IDataModel {
    void setTempStatusCode(String argStatusCode);
}
