/*
 * Declares the data-model contract for a PafNfe issuer record. It starts with seven leading
 * fields: organization, retail location, environment, tpNf, series, nnf and model. Audit stamps,
 * names, tax ids and a postal address follow, and each of these 28 scalar fields has a getter, a
 * setter and a SET_ EventEnum constant. Child IPafNfeIssuerProperty rows hang off the issuer
 * through a list plus single add and remove methods, typed by the IHasDataProperty parameter. A
 * data access object is attached with setDAO, and the transaction trio from the supertypes is
 * restated with matching event constants.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Combines IDataModel behaviour with IHasDataProperty bound to IPafNfeIssuerProperty, so generic
 * property code receives issuer properties rather than any IDataProperty.
 */
public interface IPafNfeIssuer extends IDataModel, IHasDataProperty<IPafNfeIssuerProperty> {
   /**
    * Interface fields are implicitly public, static and final, so these constants cannot be
    * reassigned. Each one is a distinct object created once when the interface initialises.
    * IPafNfeIssuer.SET_MODEL is therefore not the same object as the SET_MODEL declared in the
    * sibling interfaces, even though the label text is identical.
    */
   public static EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
   public static EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
   public static EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");
   public static EventEnum SET_TPNF = new EventEnum("set tpNf");
   public static EventEnum SET_SERIESID = new EventEnum("set seriesId");
   public static EventEnum SET_NNF = new EventEnum("set nnf");
   public static EventEnum SET_MODEL = new EventEnum("set model");
   public static EventEnum SET_CREATEDATE = new EventEnum("set createDate");
   public static EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
   public static EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
   public static EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
   public static EventEnum SET_NAME = new EventEnum("set name");
   public static EventEnum SET_FANTASYNAME = new EventEnum("set fantasyName");
   public static EventEnum SET_FEDERALTAXID = new EventEnum("set federalTaxId");
   public static EventEnum SET_STATETAXID = new EventEnum("set stateTaxId");
   public static EventEnum SET_CITYTAXID = new EventEnum("set cityTaxId");
   public static EventEnum SET_CRT = new EventEnum("set crt");
   public static EventEnum SET_STREETNAME = new EventEnum("set streetName");
   public static EventEnum SET_STREETNUMBER = new EventEnum("set streetNumber");
   public static EventEnum SET_COMPLEMENTO = new EventEnum("set complemento");
   public static EventEnum SET_NEIGHBORHOOD = new EventEnum("set neighborhood");
   public static EventEnum SET_CITYCODE = new EventEnum("set cityCode");
   public static EventEnum SET_CITY = new EventEnum("set city");
   public static EventEnum SET_STATE = new EventEnum("set state");
   public static EventEnum SET_POSTALCODE = new EventEnum("set postalCode");
   public static EventEnum SET_COUNTRYCODE = new EventEnum("set countryCode");
   public static EventEnum SET_COUNTRYNAME = new EventEnum("set countryName");
   public static EventEnum SET_TELEPHONE = new EventEnum("set telephone");
   /**
    * These three constants are named for the list operations setProperties,
    * addPafNfeIssuerProperty and removePafNfeIssuerProperty.
    */
   public static EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
   public static EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
   public static EventEnum SET_PROPERTIES = new EventEnum("set Properties");
   /**
    * These constants are named after startTransaction, rollbackChanges and commitTransaction,
    * which are declared at the end of the interface.
    */
   public static EventEnum START_TRANSACTION = new EventEnum("start transaction");
   public static EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
   public static EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

   /**
    * Only a setter is declared, so the contract offers no way to read back which IDataAccessObject
    * is attached.
    */
   void setDAO(IDataAccessObject dao);

   /**
    * The seven leading fields use primitive long and int, so they can never be null, and an unset
    * value can only show up as a number. Model, the seventh, is the one leading field held as a
    * String.
    */
   long getOrganizationId();

   void setOrganizationId(long organizationId);

   long getRetailLocationId();

   void setRetailLocationId(long retailLocationId);

   int getEnvironmentId();

   void setEnvironmentId(int environmentId);

   int getTpNf();

   void setTpNf(int tpNf);

   int getSeriesId();

   void setSeriesId(int seriesId);

   int getNnf();

   void setNnf(int nnf);

   String getModel();

   void setModel(String model);

   Date getCreateDate();

   void setCreateDate(Date createDate);

   String getCreateUserId();

   void setCreateUserId(String createUserId);

   Date getUpdateDate();

   void setUpdateDate(Date updateDate);

   String getUpdateUserId();

   void setUpdateUserId(String updateUserId);

   String getName();

   void setName(String name);

   String getFantasyName();

   void setFantasyName(String fantasyName);

   String getFederalTaxId();

   void setFederalTaxId(String federalTaxId);

   String getStateTaxId();

   void setStateTaxId(String stateTaxId);

   String getCityTaxId();

   void setCityTaxId(String cityTaxId);

   String getCrt();

   void setCrt(String crt);

   String getStreetName();

   void setStreetName(String streetName);

   String getStreetNumber();

   void setStreetNumber(String streetNumber);

   String getComplemento();

   void setComplemento(String complemento);

   String getNeighborhood();

   void setNeighborhood(String neighborhood);

   String getCityCode();

   void setCityCode(String cityCode);

   String getCity();

   void setCity(String city);

   String getState();

   void setState(String state);

   String getPostalCode();

   void setPostalCode(String postalCode);

   String getCountryCode();

   void setCountryCode(String countryCode);

   String getCountryName();

   void setCountryName(String countryName);

   String getTelephone();

   void setTelephone(String telephone);

   /**
    * The extension is typed only as IDataModel and has no SET_ constant, so callers must cast it
    * to whatever concrete model they expect.
    */
   IDataModel getPafNfeIssuerExt();

   void setPafNfeIssuerExt(IDataModel extension);

   /**
    * Properties can be replaced as a whole list or changed one element at a time. The interface
    * does not say whether the list passed in is kept or copied, or what happens on a duplicate or
    * null element.
    */
   List<IPafNfeIssuerProperty> getProperties();

   void setProperties(List<IPafNfeIssuerProperty> properties);

   void addPafNfeIssuerProperty(IPafNfeIssuerProperty property);

   void removePafNfeIssuerProperty(IPafNfeIssuerProperty property);

   @Override
   void startTransaction();

   @Override
   void rollbackChanges();

   @Override
   void commitTransaction();
}
