// Stand-in for the absent host: a customer or other party.
package dtv.xst.dao.crm;

import java.util.Date;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IParty extends IDataModel, IHasDataProperty<IPartyProperty> {
    String getCountry();

    String getPersonalTaxId();

    String getNationalTaxId();

    String getSocialSecurityNbr();

    String getOrganizationName();

    boolean getCommercialCustomer();

    IPartyEmail getPrimaryEmailInformation();

    /** Whether the customer accepts contact (receipts) by e-mail. */
    boolean getEmailContact();

    /** Whether the customer wants the receipts of a sale e-mailed. */
    boolean getEmailReceipts();

    void setCountry(String argCountry);

    void setPersonalTaxId(String argPersonalTaxId);

    void setNationalTaxId(String argNationalTaxId);

    void setOrganizationName(String argOrganizationName);

    String getFirstName();

    void setFirstName(String argFirstName);

    String getLastName();

    String getEmailAddress();

    void setEmailAddress(String argEmailAddress);

    void setLastName(String argLastName);

    long getPartyId();

    String getMiddleName();

    String getOrganizationTypeCode();

    String getTelephone1();

    IPartyLocaleInformation getPrimaryLocaleInformation();

    /** The party's addresses, the primary one first. */
    java.util.List<IPartyLocaleInformation> getLocaleInformation();

    void addPartyLocaleInformation(IPartyLocaleInformation argLocaleInformation);

    String getEmployeeId();

    /** The customer's number. */
    String getCustomerId();

    String getSalutation();

    String getTelephone3();

    Date getBirthDate();
}
