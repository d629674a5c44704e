/*
 * Declares the data-model contract for a resend queue record keyed by organization, retail
 * location, workstation and a chaveNfe string. Besides audit stamps it holds a copies count, a
 * requesting user and an email address. It also carries an extension model and a list of
 * IPafNfeResendQueueProperty children, edited through add, remove and set calls. EventEnum labels
 * match each field setter, each list change and the three transaction calls.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * IHasDataProperty is typed to IPafNfeResendQueueProperty, the same element type that
 * getProperties returns.
 */
public abstract interface IPafNfeResendQueue extends IDataModel, IHasDataProperty<IPafNfeResendQueueProperty>
{
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
  public static final EventEnum SET_CHAVENFE = new EventEnum("set chaveNfe");
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  public static final EventEnum SET_COPIES = new EventEnum("set copies");
  public static final EventEnum SET_REQUESTINGUSER = new EventEnum("set requestingUser");
  public static final EventEnum SET_EMAILADDRESS = new EventEnum("set emailAddress");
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

  /**
   * chaveNfe is a String rather than a number, so leading zeros in it are kept as written and
   * comparisons are by text.
   */
  public abstract String getChaveNfe();

  public abstract void setChaveNfe(String chaveNfe);

  public abstract Date getCreateDate();

  public abstract void setCreateDate(Date createDate);

  public abstract String getCreateUserId();

  public abstract void setCreateUserId(String createUserId);

  public abstract Date getUpdateDate();

  public abstract void setUpdateDate(Date updateDate);

  public abstract String getUpdateUserId();

  public abstract void setUpdateUserId(String updateUserId);

  /**
   * copies is a primitive int with no declared range. Nothing here rejects zero or negative
   * values, so check it before using it as a count.
   */
  public abstract int getCopies();

  public abstract void setCopies(int copies);

  public abstract String getRequestingUser();

  public abstract void setRequestingUser(String requestingUser);

  /**
   * emailAddress and requestingUser are free Strings with no format declared at this level.
   */
  public abstract String getEmailAddress();

  public abstract void setEmailAddress(String emailAddress);

  public abstract IDataModel getPafNfeResendQueueExt();

  public abstract void setPafNfeResendQueueExt(IDataModel extension);

  /**
   * setProperties replaces the whole list, while the add and remove calls change one entry at a
   * time. Each has its own label constant.
   */
  public abstract List<IPafNfeResendQueueProperty> getProperties();

  public abstract void setProperties(List<IPafNfeResendQueueProperty> properties);

  public abstract void addPafNfeResendQueueProperty(IPafNfeResendQueueProperty property);

  public abstract void removePafNfeResendQueueProperty(IPafNfeResendQueueProperty property);

  public abstract void startTransaction();

  /**
   * Paired with the ROLLBACK_TRANSACTION label constant even though the names differ.
   */
  public abstract void rollbackChanges();

  public abstract void commitTransaction();
}
