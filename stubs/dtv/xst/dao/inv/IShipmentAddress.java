// Stand-in for the absent host: the address a shipment goes to, copied when it ships.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.util.address.IAddress;

public interface IShipmentAddress extends IDataModel, IAddress {
    void setAddress1(String argValue);

    void setAddress2(String argValue);

    void setCity(String argValue);

    void setState(String argValue);

    void setPostalCode(String argValue);

    void setCountry(String argValue);
}
