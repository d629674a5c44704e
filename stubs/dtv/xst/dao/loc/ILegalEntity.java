// Stand-in for the absent host: the legal entity a store belongs to.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ILegalEntity extends IDataModel {
    String getDescription();

    String getLegalForm();

    String getLegalEmployerId();

    String getTaxId();

    String getTaxationRegime();

    String getAddress1();

    String getAddress2();

    String getAddress3();

    String getAddress4();

    String getApartment();

    String getNeighborhood();

    String getCounty();

    String getTaxOfficeCode();

    String getCity();

    String getState();

    String getPostalCode();

    String getCountry();

    String getPhoneNumber();

    String getFaxNumber();

    String getEmailAddr();

    String getWebSite();
}
