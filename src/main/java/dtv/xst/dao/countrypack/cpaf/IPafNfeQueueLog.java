/*
 * Declares the data-model contract for a queue log record. The record is keyed by organization,
 * retail location, workstation, an int sequence and a long queue sequence. It also holds audit
 * stamps, status and response strings, a source string, an extension model and a list of
 * IPafNfeQueueLogProperty children. The child list is edited through add, remove and set calls,
 * and three transaction calls are declared beside them. EventEnum constants give one label for
 * each field setter (the DAO and extension setters excepted), for each list change and for each
 * transaction call.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * IHasDataProperty takes IPafNfeQueueLogProperty as its type argument, so generic property code
 * and getProperties below deal in the same element type.
 */
public abstract interface IPafNfeQueueLog extends IDataModel, IHasDataProperty<IPafNfeQueueLogProperty>
{
  /**
   * Each constant is its own EventEnum object built from a label string. The property interfaces
   * create constants with the same labels, but those are separate objects, because every interface
   * builds its own.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_SEQUENCE = new EventEnum("set sequence");
  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  public static final EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
  public static final EventEnum SET_RESPONSECODE = new EventEnum("set responseCode");
  public static final EventEnum SET_RESPONSETEXT = new EventEnum("set responseText");
  public static final EventEnum SET_SOURCE = new EventEnum("set source");
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Takes the IDataAccessObject for this record. No matching getter is declared, so a caller that
   * needs the DAO later must keep its own reference.
   */
  public abstract void setDAO(IDataAccessObject dao);

  public abstract long getOrganizationId();

  public abstract void setOrganizationId(long organizationId);

  public abstract long getRetailLocationId();

  public abstract void setRetailLocationId(long retailLocationId);

  public abstract long getWorkstationId();

  public abstract void setWorkstationId(long workstationId);

  /**
   * sequence is an int while queueSequence is a long. Copying a queue sequence into sequence
   * narrows it: a value of 2147483648 would arrive as -2147483648.
   */
  public abstract int getSequence();

  public abstract void setSequence(int sequence);

  public abstract long getQueueSequence();

  public abstract void setQueueSequence(long queueSequence);

  public abstract Date getCreateDate();

  public abstract void setCreateDate(Date createDate);

  public abstract String getCreateUserId();

  public abstract void setCreateUserId(String createUserId);

  public abstract Date getUpdateDate();

  public abstract void setUpdateDate(Date updateDate);

  public abstract String getUpdateUserId();

  public abstract void setUpdateUserId(String updateUserId);

  /**
   * statusCode, responseCode and responseText are plain Strings with no declared value set. The
   * same three names plus source appear as arguments of the status setters in IPafNfeQueueModel.
   */
  public abstract String getStatusCode();

  public abstract void setStatusCode(String statusCode);

  public abstract String getResponseCode();

  public abstract void setResponseCode(String responseCode);

  public abstract String getResponseText();

  public abstract void setResponseText(String responseText);

  public abstract String getSource();

  public abstract void setSource(String source);

  /**
   * The extension is typed only as IDataModel, so callers must cast it to the concrete extension
   * type they expect.
   */
  public abstract IDataModel getPafNfeQueueLogExt();

  public abstract void setPafNfeQueueLogExt(IDataModel extension);

  /**
   * setProperties replaces the whole child list, while the add and remove calls change one entry
   * each. Each of the three has its own label constant above.
   */
  public abstract List<IPafNfeQueueLogProperty> getProperties();

  public abstract void setProperties(List<IPafNfeQueueLogProperty> properties);

  public abstract void addPafNfeQueueLogProperty(IPafNfeQueueLogProperty property);

  public abstract void removePafNfeQueueLogProperty(IPafNfeQueueLogProperty property);

  public abstract void startTransaction();

  /**
   * The rollback call is named rollbackChanges while its label constant is ROLLBACK_TRANSACTION,
   * so search for both names when tracing it.
   */
  public abstract void rollbackChanges();

  public abstract void commitTransaction();
}
