// Stand-in for the absent host: a shipment of an inventory document.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipment extends IDataModel {
    String getTempShipmentStatusCode();
}
