/*
 * Declares the data-model contract for one property row attached to a PAF_SAT response. It repeats
 * the parent's five key values, then adds a property code, a type and three value slots (string,
 * date, decimal), plus create and update audit fields. Most setters have an EventEnum change key,
 * and the three transaction constants pair with the methods declared at the end.
 */
package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

/**
 * Generated interface definition for PAF_SAT_RESPONSE_P
 */
public interface IPafSatResponseProperty extends IDataModel, IDataProperty {


  /**
   * Event labels follow the pattern "set " plus the attribute name, matching the parent
   * interface's constants for the shared key fields.
   */
  public static final dtv.event.EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final dtv.event.EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final dtv.event.EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  public static final dtv.event.EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  public static final dtv.event.EventEnum SET_SESSIONID = new EventEnum("set sessionId");

  /**
   * Together with the five parent keys, the property code names one property row.
   */
  public static final dtv.event.EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

  /**
   * A separate type field goes with the string, date and decimal value slots.
   */
  public static final dtv.event.EventEnum SET_TYPE = new EventEnum("set type");

  public static final dtv.event.EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");

  public static final dtv.event.EventEnum SET_DATEVALUE = new EventEnum("set dateValue");

  public static final dtv.event.EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");

  public static final dtv.event.EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final dtv.event.EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final dtv.event.EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final dtv.event.EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final dtv.event.EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final dtv.event.EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final dtv.event.EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Binds the model to the data access object that holds its values.
   */
  public void setDAO(dtv.data2.access.IDataAccessObject argDAO);

  public long getOrganizationId();

  public void setOrganizationId(long argOrganizationId);

  public long getRetailLocationId();

  public void setRetailLocationId(long argRetailLocationId);

  public long getWorkstationId();

  public void setWorkstationId(long argWorkstationId);

  public long getQueueSequence();

  public void setQueueSequence(long argQueueSequence);

  /**
   * Session key as an int, as in the parent interface.
   */
  public int getSessionId();

  public void setSessionId(int argSessionId);

  public String getPropertyCode();

  public void setPropertyCode(String argPropertyCode);

  public String getType();

  public void setType(String argType);

  public String getStringValue();

  public void setStringValue(String argStringValue);

  public java.util.Date getDateValue();

  public void setDateValue(java.util.Date argDateValue);

  public java.math.BigDecimal getDecimalValue();

  public void setDecimalValue(java.math.BigDecimal argDecimalValue);

  public java.util.Date getCreateDate();

  public void setCreateDate(java.util.Date argCreateDate);

  public String getCreateUserId();

  public void setCreateUserId(String argCreateUserId);

  public java.util.Date getUpdateDate();

  public void setUpdateDate(java.util.Date argUpdateDate);

  public String getUpdateUserId();

  public void setUpdateUserId(String argUpdateUserId);

  /**
   * Redeclared from the inherited contract along with rollbackChanges and commitTransaction,
   * matching the transaction event constants above.
   */
  @Override
  public void startTransaction();

  @Override
  public void rollbackChanges();

  @Override
  public void commitTransaction();

}
