/*
 * Declares the data model for one detail row of a daily report: a composite key, audit stamps,
 * numbered count, text and decimal columns, an extension model, and a list of
 * IDailyReportDetailProperty children reached through IHasDataProperty. Each settable field has an
 * EventEnum constant named after it. Three more constants cover adding, removing and replacing the
 * property list. Three transaction methods and their constants complete the contract. The
 * interface holds no state and fixes no call order.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.List;

public interface IDailyReportDetail extends IDataModel, IHasDataProperty<IDailyReportDetailProperty> {

  /**
   * Event keys, one per setter below, each labelled "set " plus the field name. Every constant is
   * its own instance, so it is a different object from the same-named constant in the other report
   * interfaces even where the label matches.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
  public static final EventEnum SET_REFWORKSTATIONID = new EventEnum("set refWorkstationId");
  public static final EventEnum SET_RECORDTYPE = new EventEnum("set recordType");
  public static final EventEnum SET_SEQUENCE = new EventEnum("set sequence");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  /**
   * Count, text and number slots are numbered generic columns. This interface gives them no
   * meaning, so what count01 or number07 holds has to be agreed with the code that fills the row.
   */
  public static final EventEnum SET_COUNT01 = new EventEnum("set count01");
  public static final EventEnum SET_COUNT02 = new EventEnum("set count02");
  public static final EventEnum SET_TEXT01 = new EventEnum("set text01");
  public static final EventEnum SET_TEXT02 = new EventEnum("set text02");
  public static final EventEnum SET_TEXT03 = new EventEnum("set text03");
  public static final EventEnum SET_TEXT04 = new EventEnum("set text04");
  public static final EventEnum SET_TEXT05 = new EventEnum("set text05");
  public static final EventEnum SET_TEXT06 = new EventEnum("set text06");
  public static final EventEnum SET_NUMBER01 = new EventEnum("set number01");
  public static final EventEnum SET_NUMBER02 = new EventEnum("set number02");
  public static final EventEnum SET_NUMBER03 = new EventEnum("set number03");
  public static final EventEnum SET_NUMBER04 = new EventEnum("set number04");
  public static final EventEnum SET_NUMBER05 = new EventEnum("set number05");
  public static final EventEnum SET_NUMBER06 = new EventEnum("set number06");
  public static final EventEnum SET_NUMBER07 = new EventEnum("set number07");
  public static final EventEnum SET_NUMBER08 = new EventEnum("set number08");
  public static final EventEnum SET_NUMBER09 = new EventEnum("set number09");
  public static final EventEnum SET_NUMBER10 = new EventEnum("set number10");
  public static final EventEnum SET_NUMBER11 = new EventEnum("set number11");

  /**
   * Keys for the three ways the property list changes: one child added, one removed, or the whole
   * list replaced through setProperties.
   */
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  public void setDAO(IDataAccessObject dao);

  /**
   * Key ids are primitive longs, so their getters can never return null; an absent id can only be
   * represented by some number.
   */
  public long getOrganizationId();

  public void setOrganizationId(long value);

  public long getRetailLocationId();

  public void setRetailLocationId(long value);

  public long getWorkstationId();

  public void setWorkstationId(long value);

  /**
   * Dates, strings and BigDecimals are reference types and may come back null, unlike the
   * primitive ids.
   */
  public java.util.Date getBusinessDate();

  public void setBusinessDate(java.util.Date value);

  public long getTransactionSequence();

  public void setTransactionSequence(long value);

  /**
   * refWorkstationId, recordType and sequence are the fields this type adds beyond the five key
   * fields it shares with IDailyReportHeader. IDailyReportDetailProperty repeats all eight with
   * the same types.
   */
  public long getRefWorkstationId();

  public void setRefWorkstationId(long value);

  public String getRecordType();

  public void setRecordType(String value);

  /**
   * sequence is an int while the other numeric key parts are long, so values above 2147483647
   * cannot be stored here.
   */
  public int getSequence();

  public void setSequence(int value);

  public java.util.Date getCreateDate();

  public void setCreateDate(java.util.Date value);

  public String getCreateUserId();

  public void setCreateUserId(String value);

  public java.util.Date getUpdateDate();

  public void setUpdateDate(java.util.Date value);

  public String getUpdateUserId();

  public void setUpdateUserId(String value);

  public long getCount01();

  public void setCount01(long value);

  public long getCount02();

  public void setCount02(long value);

  public String getText01();

  public void setText01(String value);

  public String getText02();

  public void setText02(String value);

  public String getText03();

  public void setText03(String value);

  public String getText04();

  public void setText04(String value);

  public String getText05();

  public void setText05(String value);

  public String getText06();

  public void setText06(String value);

  public java.math.BigDecimal getNumber01();

  public void setNumber01(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber02();

  public void setNumber02(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber03();

  public void setNumber03(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber04();

  public void setNumber04(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber05();

  public void setNumber05(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber06();

  public void setNumber06(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber07();

  public void setNumber07(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber08();

  public void setNumber08(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber09();

  public void setNumber09(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber10();

  public void setNumber10(java.math.BigDecimal value);

  public java.math.BigDecimal getNumber11();

  public void setNumber11(java.math.BigDecimal value);

  /**
   * Typed only as IDataModel, so any model can be attached and callers must cast to the extension
   * type they expect.
   */
  public IDataModel getDailyReportDetailExt();

  public void setDailyReportDetailExt(IDataModel value);

  /**
   * setProperties replaces the list as a whole, while the add and remove methods change one entry.
   * The interface does not say whether the returned list is live or a copy, so editing it directly
   * has no defined effect at this level.
   */
  public List<IDailyReportDetailProperty> getProperties();

  public void setProperties(List<IDailyReportDetailProperty> value);

  public void addDailyReportDetailProperty(IDailyReportDetailProperty value);

  public void removeDailyReportDetailProperty(IDailyReportDetailProperty value);

  /**
   * Which orders of these three calls are allowed, and what rollbackChanges restores, is left to
   * the implementation.
   */
  public void startTransaction();

  public void rollbackChanges();

  public void commitTransaction();
}
