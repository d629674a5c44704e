// Stand-in for the absent host: an address of a party.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyLocaleInformation extends IDataModel {
    String getPostalCode();

    String getCountry();
}
