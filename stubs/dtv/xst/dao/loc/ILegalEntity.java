// Stand-in for the absent host: the legal entity a store belongs to.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface ILegalEntity extends IDataModel, IHasDataProperty<ILegalEntityProperty> {
    void setOrganizationId(long argOrganizationId);

    String getLegalEntityId();

    void setLegalEntityId(String argLegalEntityId);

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

    String getFiscalCode();

    String getCity();

    String getState();

    String getPostalCode();

    String getCountry();

    String getPhoneNumber();

    String getFaxNumber();

    String getEmailAddr();

    String getWebSite();

    String getCompanyBusinessName();

    String getSocialCapital();

    String getStatisticalCode();

    String getEstablishmentCode();

    String getRegistrationCity();

    String getCompaniesRegisterNumber();

    String getActivityCode();
}
