/*
 * Declares the data model for the head of a daily report: a five-part key, audit stamps, a numeric
 * report id, an untyped report payload, an extension model and a list of
 * IDailyReportHeaderProperty children. EventEnum constants mirror each setter and the three list
 * operations, and transaction methods close the contract.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.List;

public interface IDailyReportHeader extends IDataModel, IHasDataProperty<IDailyReportHeaderProperty> {

  /**
   * The five key fields match in name and type the first five of IDailyReportDetail, but each
   * constant below is a separate instance from its namesake there.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  public static final EventEnum SET_REPORTID = new EventEnum("set reportId");
  public static final EventEnum SET_REPORTDATA = new EventEnum("set reportData");

  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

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

  public java.util.Date getCreateDate();

  public void setCreateDate(java.util.Date value);

  public String getCreateUserId();

  public void setCreateUserId(String value);

  public java.util.Date getUpdateDate();

  public void setUpdateDate(java.util.Date value);

  public String getUpdateUserId();

  public void setUpdateUserId(String value);

  public long getReportId();

  public void setReportId(long value);

  /**
   * reportData is typed as Object, so any value can be stored. Readers must know, and cast to, the
   * type the writer used, since the interface gives no hint of it.
   */
  public Object getReportData();

  public void setReportData(Object value);

  /**
   * Typed only as IDataModel; callers cast to the concrete extension they expect.
   */
  public IDataModel getDailyReportHeaderExt();

  public void setDailyReportHeaderExt(IDataModel value);

  /**
   * setProperties replaces the list as a whole, while add and remove change one entry. Each path
   * has its own event key above.
   */
  public List<IDailyReportHeaderProperty> getProperties();

  public void setProperties(List<IDailyReportHeaderProperty> value);

  public void addDailyReportHeaderProperty(IDailyReportHeaderProperty value);

  public void removeDailyReportHeaderProperty(IDailyReportHeaderProperty value);

  /**
   * No order is fixed among these three calls at this level.
   */
  public void startTransaction();

  public void rollbackChanges();

  public void commitTransaction();
}
