package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @generated
 */
public interface IPafNfeQueueIssuerProperty extends IDataModel, IDataProperty {

  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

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

  /**
   * @generated
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * @generated
   */
  public long getOrganizationId();

  /**
   * @generated
   */
  public void setOrganizationId(long organizationId);

  /**
   * @generated
   */
  public long getRetailLocationId();

  /**
   * @generated
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * @generated
   */
  public long getWorkstationId();

  /**
   * @generated
   */
  public void setWorkstationId(long workstationId);

  /**
   * @generated
   */
  public long getQueueSequence();

  /**
   * @generated
   */
  public void setQueueSequence(long queueSequence);

  /**
   * @generated
   */
  public String getPropertyCode();

  /**
   * @generated
   */
  public void setPropertyCode(String propertyCode);

  /**
   * @generated
   */
  public String getType();

  /**
   * @generated
   */
  public void setType(String type);

  /**
   * @generated
   */
  public String getStringValue();

  /**
   * @generated
   */
  public void setStringValue(String stringValue);

  /**
   * @generated
   */
  public Date getDateValue();

  /**
   * @generated
   */
  public void setDateValue(Date dateValue);

  /**
   * @generated
   */
  public BigDecimal getDecimalValue();

  /**
   * @generated
   */
  public void setDecimalValue(BigDecimal decimalValue);

  /**
   * @generated
   */
  public Date getCreateDate();

  /**
   * @generated
   */
  public void setCreateDate(Date createDate);

  /**
   * @generated
   */
  public String getCreateUserId();

  /**
   * @generated
   */
  public void setCreateUserId(String createUserId);

  /**
   * @generated
   */
  public Date getUpdateDate();

  /**
   * @generated
   */
  public void setUpdateDate(Date updateDate);

  /**
   * @generated
   */
  public String getUpdateUserId();

  /**
   * @generated
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * @generated
   */
  @Override
  public void startTransaction();

  /**
   * @generated
   */
  @Override
  public void rollbackChanges();

  /**
   * @generated
   */
  @Override
  public void commitTransaction();
}
