/*
 * Declares a destination record: name, federal and state tax ids, postal address, phone and email.
 * Alongside these it holds key fields, audit fields, an extension model and a list of
 * IPafNfeDestinationProperty rows. Its key is organizationId, retailLocationId, environmentId,
 * tpNf, seriesId, nnf and model. These are the same fields the IPafNfceTender key starts with, but
 * without sequence or tenderId. Its property rows repeat those seven fields and add a
 * propertyCode. Event constants label the setters, the property-list operations and the
 * transaction steps.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IPafNfeDestination extends IDataModel, IHasDataProperty<IPafNfeDestinationProperty> {

    dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    dtv.event.EventEnum SET_ENVIRONMENTID = new dtv.event.EventEnum("set environmentId");
    dtv.event.EventEnum SET_TPNF = new dtv.event.EventEnum("set tpNf");
    dtv.event.EventEnum SET_SERIESID = new dtv.event.EventEnum("set seriesId");
    dtv.event.EventEnum SET_NNF = new dtv.event.EventEnum("set nnf");
    dtv.event.EventEnum SET_MODEL = new dtv.event.EventEnum("set model");
    dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    dtv.event.EventEnum SET_NAME = new dtv.event.EventEnum("set name");
    dtv.event.EventEnum SET_FEDERALTAXID = new dtv.event.EventEnum("set federalTaxId");
    dtv.event.EventEnum SET_STATETAXID = new dtv.event.EventEnum("set stateTaxId");
    dtv.event.EventEnum SET_STREETNAME = new dtv.event.EventEnum("set streetName");
    dtv.event.EventEnum SET_STREETNUMBER = new dtv.event.EventEnum("set streetNumber");
    dtv.event.EventEnum SET_COMPLEMENTO = new dtv.event.EventEnum("set complemento");
    dtv.event.EventEnum SET_NEIGHBORHOOD = new dtv.event.EventEnum("set neighborhood");
    dtv.event.EventEnum SET_CITYCODE = new dtv.event.EventEnum("set cityCode");
    dtv.event.EventEnum SET_CITY = new dtv.event.EventEnum("set city");
    dtv.event.EventEnum SET_STATE = new dtv.event.EventEnum("set state");
    dtv.event.EventEnum SET_POSTALCODE = new dtv.event.EventEnum("set postalCode");
    dtv.event.EventEnum SET_COUNTRYCODE = new dtv.event.EventEnum("set countryCode");
    dtv.event.EventEnum SET_COUNTRYNAME = new dtv.event.EventEnum("set countryName");
    dtv.event.EventEnum SET_TELEPHONE = new dtv.event.EventEnum("set telephone");
    dtv.event.EventEnum SET_EMAILADDRESS = new dtv.event.EventEnum("set emailAddress");
    dtv.event.EventEnum ADD_PROPERTIES = new dtv.event.EventEnum("add Properties");
    dtv.event.EventEnum REMOVE_PROPERTIES = new dtv.event.EventEnum("remove Properties");
    dtv.event.EventEnum SET_PROPERTIES = new dtv.event.EventEnum("set Properties");
    dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * Only the setter half of the data access object is declared here.
     */
    void setDAO(IDataAccessObject dao);

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    /**
     * environmentId, tpNf, seriesId and nnf are ints and cannot be null, while model is a String
     * and can.
     */
    int getEnvironmentId();

    void setEnvironmentId(int value);

    int getTpNf();

    void setTpNf(int value);

    int getSeriesId();

    void setSeriesId(int value);

    int getNnf();

    void setNnf(int value);

    String getModel();

    void setModel(String value);

    java.util.Date getCreateDate();

    void setCreateDate(java.util.Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    java.util.Date getUpdateDate();

    void setUpdateDate(java.util.Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    /**
     * Every contact and address field is a String, including streetNumber, cityCode, postalCode
     * and telephone, so leading zeros and non-digit characters can be held, which an int could
     * not.
     */
    String getName();

    void setName(String value);

    String getFederalTaxId();

    void setFederalTaxId(String value);

    String getStateTaxId();

    void setStateTaxId(String value);

    String getStreetName();

    void setStreetName(String value);

    String getStreetNumber();

    void setStreetNumber(String value);

    String getComplemento();

    void setComplemento(String value);

    String getNeighborhood();

    void setNeighborhood(String value);

    String getCityCode();

    void setCityCode(String value);

    String getCity();

    void setCity(String value);

    String getState();

    void setState(String value);

    String getPostalCode();

    void setPostalCode(String value);

    /**
     * countryCode and countryName are separate Strings, and nothing here keeps one consistent with
     * the other.
     */
    String getCountryCode();

    void setCountryCode(String value);

    String getCountryName();

    void setCountryName(String value);

    String getTelephone();

    void setTelephone(String value);

    String getEmailAddress();

    void setEmailAddress(String value);

    /**
     * The extension is typed only as IDataModel, so reaching its own fields needs a cast.
     */
    IDataModel getPafNfeDestinationExt();

    void setPafNfeDestinationExt(IDataModel value);

    /**
     * getProperties and setProperties deal in a whole java.util.List, while
     * addPafNfeDestinationProperty and removePafNfeDestinationProperty change one row at a time.
     * ADD_PROPERTIES, REMOVE_PROPERTIES and SET_PROPERTIES label these operations.
     */
    java.util.List<IPafNfeDestinationProperty> getProperties();

    void setProperties(java.util.List<IPafNfeDestinationProperty> value);

    void addPafNfeDestinationProperty(IPafNfeDestinationProperty value);

    void removePafNfeDestinationProperty(IPafNfeDestinationProperty value);

    /**
     * Unlike the two tender interfaces, this one declares no parent accessor, so a destination
     * cannot navigate upward by itself.
     */
    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
