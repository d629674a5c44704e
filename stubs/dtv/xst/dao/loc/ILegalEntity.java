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

    void setDescription(String argDescription);

    void setLegalForm(String argLegalForm);

    void setLegalEmployerId(String argLegalEmployerId);

    void setTaxId(String argTaxId);

    void setTaxationRegime(String argTaxationRegime);

    void setAddress1(String argAddress1);

    void setAddress2(String argAddress2);

    void setAddress3(String argAddress3);

    void setAddress4(String argAddress4);

    void setApartment(String argApartment);

    void setNeighborhood(String argNeighborhood);

    void setCounty(String argCounty);

    void setTaxOfficeCode(String argTaxOfficeCode);

    void setFiscalCode(String argFiscalCode);

    void setCity(String argCity);

    void setState(String argState);

    void setPostalCode(String argPostalCode);

    void setCountry(String argCountry);

    void setPhoneNumber(String argPhoneNumber);

    void setFaxNumber(String argFaxNumber);

    void setEmailAddr(String argEmailAddr);

    void setWebSite(String argWebSite);

    void setCompanyBusinessName(String argCompanyBusinessName);

    void setSocialCapital(String argSocialCapital);

    void setStatisticalCode(String argStatisticalCode);

    void setEstablishmentCode(String argEstablishmentCode);

    void setRegistrationCity(String argRegistrationCity);

    void setCompaniesRegisterNumber(String argCompaniesRegisterNumber);

    void setActivityCode(String argActivityCode);
}
