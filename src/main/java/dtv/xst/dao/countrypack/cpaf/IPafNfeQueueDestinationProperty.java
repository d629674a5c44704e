package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Typed property row attached to a queue destination. Its only identifying fields besides
 * propertyCode are the four queue fields organizationId, retailLocationId, workstationId and
 * queueSequence, the same ones IPafNfeQueueDestination carries. Nothing here distinguishes one
 * destination from another, so it relies on the queue holding one destination. The value sits in
 * one of stringValue, dateValue or decimalValue, with the type string set through setType; its
 * event is SET_TYPE, with text "set type", not a "dataPropertyType" name. The four identifiers are
 * primitive longs and cannot be null; the value and audit fields are objects and can. Event
 * constants are fresh instances separate from same-text constants in IPafNfeQueueDestination and
 * IPafNfeProperty.
 */
public interface IPafNfeQueueDestinationProperty extends IDataModel, IDataProperty {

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
   * Identifies the propertyCode property.
   */
  public static final EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

  /**
   * Identifies the dataPropertyType property.
   */
  public static final EventEnum SET_TYPE = new EventEnum("set type");

  /**
   * Identifies the stringValue property.
   */
  public static final EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");

  /**
   * Identifies the dateValue property.
   */
  public static final EventEnum SET_DATEVALUE = new EventEnum("set dateValue");

  /**
   * Identifies the decimalValue property.
   */
  public static final EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");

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
   * Gets the propertyCode property.
   * @return Value of the property
   */
  public String getPropertyCode();

  /**
   * Sets the propertyCode property.
   * @param propertyCode New value for the property
   */
  public void setPropertyCode(String propertyCode);

  /**
   * Gets the dataPropertyType property.
   * @return Value of the property
   */
  public String getType();

  /**
   * Sets the dataPropertyType property.
   * @param dataPropertyType New value for the property
   */
  public void setType(String dataPropertyType);

  /**
   * Gets the stringValue property.
   * @return Value of the property
   */
  public String getStringValue();

  /**
   * Sets the stringValue property.
   * @param stringValue New value for the property
   */
  public void setStringValue(String stringValue);

  /**
   * Gets the dateValue property.
   * @return Value of the property
   */
  public Date getDateValue();

  /**
   * Sets the dateValue property.
   * @param dateValue New value for the property
   */
  public void setDateValue(Date dateValue);

  /**
   * Gets the decimalValue property.
   * @return Value of the property
   */
  public BigDecimal getDecimalValue();

  /**
   * Sets the decimalValue property.
   * @param decimalValue New value for the property
   */
  public void setDecimalValue(BigDecimal decimalValue);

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
   * Redeclared from a supertype; START_TRANSACTION is its paired event.
   */
  @Override
  public void startTransaction();

  /**
   * Paired with ROLLBACK_TRANSACTION despite the rollbackChanges name.
   */
  @Override
  public void rollbackChanges();

  /**
   * Paired with COMMIT_TRANSACTION for this property row.
   */
  @Override
  public void commitTransaction();

}
