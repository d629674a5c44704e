/*
 * Declares one name-value property attached to a daily report header. It repeats the header's five
 * key fields with the same types and adds a property code. Its value sits in string, date and
 * decimal slots beside a type string. Audit stamps, per-setter EventEnum constants and the shared
 * transaction methods complete it.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

public interface IDailyReportHeaderProperty extends IDataModel, IDataProperty {

  /**
   * Unlike IDailyReportDetailProperty, this key has no refWorkstationId, recordType or sequence,
   * matching the shorter header key.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
  /**
   * Property code, type and the three value slots are the only fields beyond the key and audit
   * stamps. No property-list events exist because this type holds no list.
   */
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

  public void setDAO(IDataAccessObject dao);

  public long getOrganizationId();

  public void setOrganizationId(long value);

  public long getRetailLocationId();

  public void setRetailLocationId(long value);

  public long getWorkstationId();

  public void setWorkstationId(long value);

  public java.util.Date getBusinessDate();

  public void setBusinessDate(java.util.Date value);

  public long getTransactionSequence();

  public void setTransactionSequence(long value);

  public String getPropertyCode();

  public void setPropertyCode(String value);

  /**
   * Nothing here links type to the slot that holds the value, or stops two slots being filled at
   * once.
   */
  public String getType();

  public void setType(String value);

  public String getStringValue();

  public void setStringValue(String value);

  public java.util.Date getDateValue();

  public void setDateValue(java.util.Date value);

  public java.math.BigDecimal getDecimalValue();

  public void setDecimalValue(java.math.BigDecimal value);

  public java.util.Date getCreateDate();

  public void setCreateDate(java.util.Date value);

  public String getCreateUserId();

  public void setCreateUserId(String value);

  public java.util.Date getUpdateDate();

  public void setUpdateDate(java.util.Date value);

  public String getUpdateUserId();

  public void setUpdateUserId(String value);

  /**
   * Transaction calls with their matching constants above; the order they may be called in is left
   * to the implementation.
   */
  public void startTransaction();

  public void rollbackChanges();

  public void commitTransaction();
}
