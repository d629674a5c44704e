/*
 * Declares one name-value property attached to a daily report detail row. It repeats the detail's
 * eight key fields with the same types and adds a property code. The value is held in one of three
 * typed slots (string, date, decimal) next to a type string. EventEnum constants mirror each
 * setter, and the same three transaction methods as the parent are declared.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

public interface IDailyReportDetailProperty extends IDataModel, IDataProperty {

  /**
   * Each constant is a separate instance from the same-named one in IDailyReportDetail, even where
   * the label text matches, so a reference comparison tells them apart.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
  public static final EventEnum SET_REFWORKSTATIONID = new EventEnum("set refWorkstationId");
  public static final EventEnum SET_RECORDTYPE = new EventEnum("set recordType");
  public static final EventEnum SET_SEQUENCE = new EventEnum("set sequence");
  /**
   * There are no property-list events here, since this type has no child list of its own.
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

  public long getRefWorkstationId();

  public void setRefWorkstationId(long value);

  public String getRecordType();

  public void setRecordType(String value);

  public int getSequence();

  public void setSequence(int value);

  /**
   * Nothing in this interface rejects a second entry with the same propertyCode on one detail row.
   * Any uniqueness has to come from the implementation or the store behind it.
   */
  public String getPropertyCode();

  public void setPropertyCode(String value);

  /**
   * type is a plain String and the three value slots have separate getters and setters. Nothing
   * here ties the type to the slot that is filled or stops more than one slot from holding a
   * value.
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
   * Same transaction contract as the parent detail, with its own constants; no call order is fixed
   * here.
   */
  public void startTransaction();

  public void rollbackChanges();

  public void commitTransaction();
}
