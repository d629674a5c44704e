/*
 * Declares the data-model contract for a queue row that refers to a POS transaction. The row holds
 * organization, retail location, workstation and queue sequence, then the transaction's business
 * date, workstation and sequence, an inactive flag, audit stamps, an extension model and a list of
 * IPafNfeQueueTransProperty children. Through IPafNfeQueueTransModel it also offers
 * getTransactionId. Add, remove and set calls edit the child list, and EventEnum labels match the
 * field setters, list changes and transaction calls.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Combines three contracts: IDataModel, IPafNfeQueueTransModel for the PosTransactionId accessor,
 * and IHasDataProperty typed to this row's own property interface.
 */
public abstract interface IPafNfeQueueTrans extends IDataModel, IPafNfeQueueTransModel, IHasDataProperty<IPafNfeQueueTransProperty>
{
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  /**
   * Two workstation ids are kept. workstationId sits with the queue fields, while
   * transactionWorkstationId sits with businessDate and transactionSequence, and nothing here
   * forces the two to hold the same value.
   */
  public static final EventEnum SET_TRANSACTIONWORKSTATIONID = new EventEnum("set transactionWorkstationId");
  public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
  public static final EventEnum SET_INACTIVE = new EventEnum("set inactive");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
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

  public abstract long getQueueSequence();

  public abstract void setQueueSequence(long queueSequence);

  public abstract Date getBusinessDate();

  public abstract void setBusinessDate(Date businessDate);

  public abstract long getTransactionWorkstationId();

  public abstract void setTransactionWorkstationId(long transactionWorkstationId);

  /**
   * businessDate, transactionWorkstationId and transactionSequence are the stored transaction
   * fields beside getTransactionId. This interface does not state how the PosTransactionId is
   * formed from them, so do not assume the two always agree.
   */
  public abstract long getTransactionSequence();

  public abstract void setTransactionSequence(long transactionSequence);

  /**
   * inactive is a primitive boolean, so callers always get true or false and never null.
   */
  public abstract boolean getInactive();

  public abstract void setInactive(boolean inactive);

  public abstract Date getCreateDate();

  public abstract void setCreateDate(Date createDate);

  public abstract String getCreateUserId();

  public abstract void setCreateUserId(String createUserId);

  public abstract Date getUpdateDate();

  public abstract void setUpdateDate(Date updateDate);

  public abstract String getUpdateUserId();

  public abstract void setUpdateUserId(String updateUserId);

  /**
   * Typed only as IDataModel, so callers must cast the extension to the type they expect.
   */
  public abstract IDataModel getPafNfeQueueTransExt();

  public abstract void setPafNfeQueueTransExt(IDataModel extension);

  /**
   * setProperties swaps the whole list, while addPafNfeQueueTransProperty and
   * removePafNfeQueueTransProperty change single entries. The three calls have separate label
   * constants.
   */
  public abstract List<IPafNfeQueueTransProperty> getProperties();

  public abstract void setProperties(List<IPafNfeQueueTransProperty> properties);

  public abstract void addPafNfeQueueTransProperty(IPafNfeQueueTransProperty property);

  public abstract void removePafNfeQueueTransProperty(IPafNfeQueueTransProperty property);

  public abstract void startTransaction();

  /**
   * Paired with the ROLLBACK_TRANSACTION label constant despite the differing name.
   */
  public abstract void rollbackChanges();

  public abstract void commitTransaction();
}
