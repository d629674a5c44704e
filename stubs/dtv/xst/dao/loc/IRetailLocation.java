// Stand-in for the absent host: a store.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.util.address.IAddress;

public interface IRetailLocation extends IDataModel, IHasDataProperty<IRetailLocationProperty>, IAddress {
    long getRetailLocationId();

    String getCountry();

    void setRetailLocationId(long argRetailLocationId);

    void setCountry(String argCountry);

    String getStoreName();

    String getEmailAddress();

    String getTelephone1();

    String getDescription();

    String getAddress1();

    String getAddress2();

    String getAddress3();

    String getAddress4();

    String getCity();

    String getStoreNbr();

    String getPostalCode();

    String getState();

    String getCurrencyId();

    String getLocale();

    ILegalEntity getLegalEntity();

    void setLegalEntity(ILegalEntity argLegalEntity);

    String getLegalEntityId();

    void setStoreName(String argStoreName);

    void setEmailAddress(String argEmailAddress);

    void setTelephone1(String argTelephone1);

    void setDescription(String argDescription);

    void setAddress1(String argAddress1);

    void setAddress2(String argAddress2);

    void setAddress3(String argAddress3);

    void setAddress4(String argAddress4);

    void setCity(String argCity);

    void setStoreNbr(String argStoreNbr);

    void setPostalCode(String argPostalCode);

    void setState(String argState);

    void setCurrencyId(String argCurrencyId);

    void setLegalEntityId(String argLegalEntityId);
}
