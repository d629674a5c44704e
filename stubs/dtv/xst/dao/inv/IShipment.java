// Stand-in for the absent host: a shipment of an inventory document.
package dtv.xst.dao.inv;

import java.util.Date;
import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;

public interface IShipment extends IDataModel, IHasDataProperty<IShipmentProperty> {
    String getTempShipmentStatusCode();

    void setTempShipmentStatusCode(String argStatusCode);

    void setActualShipDate(Date argDate);

    List<IShipmentLineItem> getShipmentLineItems();

    IShipmentAddress getAddress();

    void setAddress(IShipmentAddress argAddress);

    IRetailLocation getDestinationRetailLocation();

    IParty getDestinationParty();

    String getDestinationName();

    void setDestinationName(String argName);

    void removeShipmentProperty(IShipmentProperty argProperty);
}
