// Stand-in for the absent host: a property of a postal code record.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAddressPostalCodeProperty extends IDataModel {
    String getPropertyCode();

    String getStringValue();
}
