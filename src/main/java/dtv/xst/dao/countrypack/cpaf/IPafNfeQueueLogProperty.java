/*
 * Declares the data-model contract for one property row attached to a queue log record. Its first
 * five fields repeat the parent's organization, retail location, workstation, int sequence and
 * long queue sequence, with the same Java types, and it adds a propertyCode. A free-text type sits
 * beside three typed value slots, followed by audit stamps. EventEnum labels match each field
 * setter and the three transaction calls.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike its parent it extends IDataProperty rather than IHasDataProperty, so it carries no child
 * list of its own.
 */
public abstract interface IPafNfeQueueLogProperty extends IDataModel, IDataProperty
{
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_SEQUENCE = new EventEnum("set sequence");
  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");
  public static final EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
  public static final EventEnum SET_TYPE = new EventEnum("set type");
  public static final EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
  public static final EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
  public static final EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  public abstract void setDAO(IDataAccessObject dao);

  public abstract long getOrganizationId();

  public abstract void setOrganizationId(long organizationId);

  public abstract long getRetailLocationId();

  public abstract void setRetailLocationId(long retailLocationId);

  public abstract long getWorkstationId();

  public abstract void setWorkstationId(long workstationId);

  /**
   * The widths match the parent, int for sequence and long for queueSequence, so values copied
   * from a log record need no conversion.
   */
  public abstract int getSequence();

  public abstract void setSequence(int sequence);

  public abstract long getQueueSequence();

  public abstract void setQueueSequence(long queueSequence);

  public abstract String getPropertyCode();

  public abstract void setPropertyCode(String propertyCode);

  /**
   * type is a String, and the interface does not tie it to any one of the value slots below. Which
   * of stringValue, dateValue or decimalValue is filled must be agreed between the code that
   * writes the row and the code that reads it.
   */
  public abstract String getType();

  public abstract void setType(String type);

  public abstract String getStringValue();

  public abstract void setStringValue(String stringValue);

  public abstract Date getDateValue();

  public abstract void setDateValue(Date dateValue);

  /**
   * BigDecimal keeps scale, so 1.50 and 1.5 are unequal under equals but equal under compareTo.
   * Compare decimal values with compareTo.
   */
  public abstract BigDecimal getDecimalValue();

  public abstract void setDecimalValue(BigDecimal decimalValue);

  public abstract Date getCreateDate();

  public abstract void setCreateDate(Date createDate);

  public abstract String getCreateUserId();

  public abstract void setCreateUserId(String createUserId);

  public abstract Date getUpdateDate();

  public abstract void setUpdateDate(Date updateDate);

  public abstract String getUpdateUserId();

  public abstract void setUpdateUserId(String updateUserId);

  public abstract void startTransaction();

  /**
   * As in the parent, rollbackChanges pairs with the ROLLBACK_TRANSACTION label constant.
   */
  public abstract void rollbackChanges();

  public abstract void commitTransaction();
}
