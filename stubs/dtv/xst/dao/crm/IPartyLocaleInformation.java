// Stand-in for the absent host: an address of a party.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;
import dtv.util.address.IAddress;

public interface IPartyLocaleInformation extends IDataModel, IAddress {
    String getAddress1();

    String getAddress2();

    String getAddress3();

    String getAddress4();

    String getApartment();

    String getCounty();

    String getNeighborhood();

    String getCity();

    String getState();

    String getPostalCode();

    String getCountry();
}
