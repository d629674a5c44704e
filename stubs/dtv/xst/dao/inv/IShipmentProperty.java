// Stand-in for the absent host: one property row of a shipment.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IShipmentProperty extends IDataModel, IDataProperty {
}
