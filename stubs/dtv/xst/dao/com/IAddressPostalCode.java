// Stand-in for the absent host: a postal code record: the state and city of a postal code, with its properties.
package dtv.xst.dao.com;

import java.util.List;

import dtv.data2.access.IDataModel;

public interface IAddressPostalCode extends IDataModel {
    String getPostalCodeId();

    String getCountryId();

    String getStateId();

    String getCityName();

    List<IAddressPostalCodeProperty> getProperties();
}
