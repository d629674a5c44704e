package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

public interface IPafNfeQueueDestination extends IDataModel, IHasDataProperty<IPafNfeQueueDestinationProperty> {

  /**
   * Identifies the organizationId property.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  /**
   * Identifies the retailLocationId property.
   */
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  /**
   * Identifies the workstationId property.
   */
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  /**
   * Identifies the queueSequence property.
   */
  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  /**
   * Identifies the createDate property.
   */
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  /**
   * Identifies the createUserId property.
   */
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  /**
   * Identifies the updateDate property.
   */
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  /**
   * Identifies the updateUserId property.
   */
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  /**
   * Identifies the name property.
   */
  public static final EventEnum SET_NAME = new EventEnum("set name");

  /**
   * Identifies the federalTaxId property.
   */
  public static final EventEnum SET_FEDERALTAXID = new EventEnum("set federalTaxId");

  /**
   * Identifies the stateTaxId property.
   */
  public static final EventEnum SET_STATETAXID = new EventEnum("set stateTaxId");

  /**
   * Identifies the streetName property.
   */
  public static final EventEnum SET_STREETNAME = new EventEnum("set streetName");

  /**
   * Identifies the streetNumber property.
   */
  public static final EventEnum SET_STREETNUMBER = new EventEnum("set streetNumber");

  /**
   * Identifies the complemento property.
   */
  public static final EventEnum SET_COMPLEMENTO = new EventEnum("set complemento");

  /**
   * Identifies the neighborhood property.
   */
  public static final EventEnum SET_NEIGHBORHOOD = new EventEnum("set neighborhood");

  /**
   * Identifies the cityCode property.
   */
  public static final EventEnum SET_CITYCODE = new EventEnum("set cityCode");

  /**
   * Identifies the city property.
   */
  public static final EventEnum SET_CITY = new EventEnum("set city");

  /**
   * Identifies the state property.
   */
  public static final EventEnum SET_STATE = new EventEnum("set state");

  /**
   * Identifies the postalCode property.
   */
  public static final EventEnum SET_POSTALCODE = new EventEnum("set postalCode");

  /**
   * Identifies the countryCode property.
   */
  public static final EventEnum SET_COUNTRYCODE = new EventEnum("set countryCode");

  /**
   * Identifies the countryName property.
   */
  public static final EventEnum SET_COUNTRYNAME = new EventEnum("set countryName");

  /**
   * Identifies the telephone property.
   */
  public static final EventEnum SET_TELEPHONE = new EventEnum("set telephone");

  /**
   * Identifies the emailAddress property.
   */
  public static final EventEnum SET_EMAILADDRESS = new EventEnum("set emailAddress");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  /**
   * Identifies the start transaction event.
   */
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  /**
   * Identifies the rollback transaction event.
   */
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  /**
   * Identifies the commit transaction event.
   */
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Set the DAO used to perform I/O actions on this model.
   * @param dao IDataAccessObject to use
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * Gets the organizationId property.
   * @return Value of the property
   */
  public long getOrganizationId();

  /**
   * Sets the organizationId property.
   * @param organizationId New value for the property
   */
  public void setOrganizationId(long organizationId);

  /**
   * Gets the retailLocationId property.
   * @return Value of the property
   */
  public long getRetailLocationId();

  /**
   * Sets the retailLocationId property.
   * @param retailLocationId New value for the property
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * Gets the workstationId property.
   * @return Value of the property
   */
  public long getWorkstationId();

  /**
   * Sets the workstationId property.
   * @param workstationId New value for the property
   */
  public void setWorkstationId(long workstationId);

  /**
   * Gets the queueSequence property.
   * @return Value of the property
   */
  public long getQueueSequence();

  /**
   * Sets the queueSequence property.
   * @param queueSequence New value for the property
   */
  public void setQueueSequence(long queueSequence);

  /**
   * Gets the createDate property.
   * @return Value of the property
   */
  public Date getCreateDate();

  /**
   * Sets the createDate property.
   * @param createDate New value for the property
   */
  public void setCreateDate(Date createDate);

  /**
   * Gets the createUserId property.
   * @return Value of the property
   */
  public String getCreateUserId();

  /**
   * Sets the createUserId property.
   * @param createUserId New value for the property
   */
  public void setCreateUserId(String createUserId);

  /**
   * Gets the updateDate property.
   * @return Value of the property
   */
  public Date getUpdateDate();

  /**
   * Sets the updateDate property.
   * @param updateDate New value for the property
   */
  public void setUpdateDate(Date updateDate);

  /**
   * Gets the updateUserId property.
   * @return Value of the property
   */
  public String getUpdateUserId();

  /**
   * Sets the updateUserId property.
   * @param updateUserId New value for the property
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * Gets the name property.
   * @return Value of the property
   */
  public String getName();

  /**
   * Sets the name property.
   * @param name New value for the property
   */
  public void setName(String name);

  /**
   * Gets the federalTaxId property.
   * @return Value of the property
   */
  public String getFederalTaxId();

  /**
   * Sets the federalTaxId property.
   * @param federalTaxId New value for the property
   */
  public void setFederalTaxId(String federalTaxId);

  /**
   * Gets the stateTaxId property.
   * @return Value of the property
   */
  public String getStateTaxId();

  /**
   * Sets the stateTaxId property.
   * @param stateTaxId New value for the property
   */
  public void setStateTaxId(String stateTaxId);

  /**
   * Gets the streetName property.
   * @return Value of the property
   */
  public String getStreetName();

  /**
   * Sets the streetName property.
   * @param streetName New value for the property
   */
  public void setStreetName(String streetName);

  /**
   * Gets the streetNumber property.
   * @return Value of the property
   */
  public String getStreetNumber();

  /**
   * Sets the streetNumber property.
   * @param streetNumber New value for the property
   */
  public void setStreetNumber(String streetNumber);

  /**
   * Gets the complemento property.
   * @return Value of the property
   */
  public String getComplemento();

  /**
   * Sets the complemento property.
   * @param complemento New value for the property
   */
  public void setComplemento(String complemento);

  /**
   * Gets the neighborhood property.
   * @return Value of the property
   */
  public String getNeighborhood();

  /**
   * Sets the neighborhood property.
   * @param neighborhood New value for the property
   */
  public void setNeighborhood(String neighborhood);

  /**
   * Gets the cityCode property.
   * @return Value of the property
   */
  public String getCityCode();

  /**
   * Sets the cityCode property.
   * @param cityCode New value for the property
   */
  public void setCityCode(String cityCode);

  /**
   * Gets the city property.
   * @return Value of the property
   */
  public String getCity();

  /**
   * Sets the city property.
   * @param city New value for the property
   */
  public void setCity(String city);

  /**
   * Gets the state property.
   * @return Value of the property
   */
  public String getState();

  /**
   * Sets the state property.
   * @param state New value for the property
   */
  public void setState(String state);

  /**
   * Gets the postalCode property.
   * @return Value of the property
   */
  public String getPostalCode();

  /**
   * Sets the postalCode property.
   * @param postalCode New value for the property
   */
  public void setPostalCode(String postalCode);

  /**
   * Gets the countryCode property.
   * @return Value of the property
   */
  public String getCountryCode();

  /**
   * Sets the countryCode property.
   * @param countryCode New value for the property
   */
  public void setCountryCode(String countryCode);

  /**
   * Gets the countryName property.
   * @return Value of the property
   */
  public String getCountryName();

  /**
   * Sets the countryName property.
   * @param countryName New value for the property
   */
  public void setCountryName(String countryName);

  /**
   * Gets the telephone property.
   * @return Value of the property
   */
  public String getTelephone();

  /**
   * Sets the telephone property.
   * @param telephone New value for the property
   */
  public void setTelephone(String telephone);

  /**
   * Gets the emailAddress property.
   * @return Value of the property
   */
  public String getEmailAddress();

  /**
   * Sets the emailAddress property.
   * @param emailAddress New value for the property
   */
  public void setEmailAddress(String emailAddress);

  /**
   * Gets the pafNfeQueueDestinationExt property.
   * @return Value of the property
   */
  public IDataModel getPafNfeQueueDestinationExt();

  /**
   * Sets the pafNfeQueueDestinationExt property.
   * @param pafNfeQueueDestinationExt New value for the property
   */
  public void setPafNfeQueueDestinationExt(IDataModel pafNfeQueueDestinationExt);

  /**
   * Gets the properties property.
   * @return Value of the property
   */
  public List<IPafNfeQueueDestinationProperty> getProperties();

  /**
   * Sets the properties property.
   * @param properties New value for the property
   */
  public void setProperties(List<IPafNfeQueueDestinationProperty> properties);

  /**
   * Adds to the properties property.
   * @param pafNfeQueueDestinationProperty New value for the property
   */
  public void addPafNfeQueueDestinationProperty(
      IPafNfeQueueDestinationProperty pafNfeQueueDestinationProperty);

  /**
   * Removes from the properties property.
   * @param pafNfeQueueDestinationProperty Value to remove
   */
  public void removePafNfeQueueDestinationProperty(
      IPafNfeQueueDestinationProperty pafNfeQueueDestinationProperty);

  /**
   * Redeclared from a supertype; START_TRANSACTION above identifies the matching event for this
   * destination model.
   */
  @Override
  public void startTransaction();

  /**
   * Uses ROLLBACK_TRANSACTION although the method is called rollbackChanges.
   */
  @Override
  public void rollbackChanges();

  /**
   * Paired with COMMIT_TRANSACTION for this destination model.
   */
  @Override
  public void commitTransaction();

}
