package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * @generated
 */
public interface IPafNfeQueueIssuer extends IDataModel, IHasDataProperty<IPafNfeQueueIssuerProperty> {

  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final EventEnum SET_NAME = new EventEnum("set name");

  public static final EventEnum SET_FANTASYNAME = new EventEnum("set fantasyName");

  public static final EventEnum SET_FEDERALTAXID = new EventEnum("set federalTaxId");

  public static final EventEnum SET_STATETAXID = new EventEnum("set stateTaxId");

  public static final EventEnum SET_CITYTAXID = new EventEnum("set cityTaxId");

  public static final EventEnum SET_CRT = new EventEnum("set crt");

  public static final EventEnum SET_STREETNAME = new EventEnum("set streetName");

  public static final EventEnum SET_STREETNUMBER = new EventEnum("set streetNumber");

  public static final EventEnum SET_COMPLEMENTO = new EventEnum("set complemento");

  public static final EventEnum SET_NEIGHBORHOOD = new EventEnum("set neighborhood");

  public static final EventEnum SET_CITYCODE = new EventEnum("set cityCode");

  public static final EventEnum SET_CITY = new EventEnum("set city");

  public static final EventEnum SET_STATE = new EventEnum("set state");

  public static final EventEnum SET_POSTALCODE = new EventEnum("set postalCode");

  public static final EventEnum SET_COUNTRYCODE = new EventEnum("set countryCode");

  public static final EventEnum SET_COUNTRYNAME = new EventEnum("set countryName");

  public static final EventEnum SET_TELEPHONE = new EventEnum("set telephone");

  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * @generated
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * @generated
   */
  public long getOrganizationId();

  /**
   * @generated
   */
  public void setOrganizationId(long organizationId);

  /**
   * @generated
   */
  public long getRetailLocationId();

  /**
   * @generated
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * @generated
   */
  public long getWorkstationId();

  /**
   * @generated
   */
  public void setWorkstationId(long workstationId);

  /**
   * @generated
   */
  public long getQueueSequence();

  /**
   * @generated
   */
  public void setQueueSequence(long queueSequence);

  /**
   * @generated
   */
  public Date getCreateDate();

  /**
   * @generated
   */
  public void setCreateDate(Date createDate);

  /**
   * @generated
   */
  public String getCreateUserId();

  /**
   * @generated
   */
  public void setCreateUserId(String createUserId);

  /**
   * @generated
   */
  public Date getUpdateDate();

  /**
   * @generated
   */
  public void setUpdateDate(Date updateDate);

  /**
   * @generated
   */
  public String getUpdateUserId();

  /**
   * @generated
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * @generated
   */
  public String getName();

  /**
   * @generated
   */
  public void setName(String name);

  /**
   * @generated
   */
  public String getFantasyName();

  /**
   * @generated
   */
  public void setFantasyName(String fantasyName);

  /**
   * @generated
   */
  public String getFederalTaxId();

  /**
   * @generated
   */
  public void setFederalTaxId(String federalTaxId);

  /**
   * @generated
   */
  public String getStateTaxId();

  /**
   * @generated
   */
  public void setStateTaxId(String stateTaxId);

  /**
   * @generated
   */
  public String getCityTaxId();

  /**
   * @generated
   */
  public void setCityTaxId(String cityTaxId);

  /**
   * @generated
   */
  public String getCrt();

  /**
   * @generated
   */
  public void setCrt(String crt);

  /**
   * @generated
   */
  public String getStreetName();

  /**
   * @generated
   */
  public void setStreetName(String streetName);

  /**
   * @generated
   */
  public String getStreetNumber();

  /**
   * @generated
   */
  public void setStreetNumber(String streetNumber);

  /**
   * @generated
   */
  public String getComplemento();

  /**
   * @generated
   */
  public void setComplemento(String complemento);

  /**
   * @generated
   */
  public String getNeighborhood();

  /**
   * @generated
   */
  public void setNeighborhood(String neighborhood);

  /**
   * @generated
   */
  public String getCityCode();

  /**
   * @generated
   */
  public void setCityCode(String cityCode);

  /**
   * @generated
   */
  public String getCity();

  /**
   * @generated
   */
  public void setCity(String city);

  /**
   * @generated
   */
  public String getState();

  /**
   * @generated
   */
  public void setState(String state);

  /**
   * @generated
   */
  public String getPostalCode();

  /**
   * @generated
   */
  public void setPostalCode(String postalCode);

  /**
   * @generated
   */
  public String getCountryCode();

  /**
   * @generated
   */
  public void setCountryCode(String countryCode);

  /**
   * @generated
   */
  public String getCountryName();

  /**
   * @generated
   */
  public void setCountryName(String countryName);

  /**
   * @generated
   */
  public String getTelephone();

  /**
   * @generated
   */
  public void setTelephone(String telephone);

  public IDataModel getPafNfeQueueIssuerExt();

  public void setPafNfeQueueIssuerExt(IDataModel obj);

  /**
   * @generated
   */
  public List<IPafNfeQueueIssuerProperty> getProperties();

  /**
   * @generated
   */
  public void setProperties(List<IPafNfeQueueIssuerProperty> children);

  /**
   * @generated
   */
  public void addPafNfeQueueIssuerProperty(IPafNfeQueueIssuerProperty child);

  /**
   * @generated
   */
  public void removePafNfeQueueIssuerProperty(IPafNfeQueueIssuerProperty child);

  /**
   * @generated
   */
  @Override
  public void startTransaction();

  /**
   * @generated
   */
  @Override
  public void rollbackChanges();

  /**
   * @generated
   */
  @Override
  public void commitTransaction();
}
