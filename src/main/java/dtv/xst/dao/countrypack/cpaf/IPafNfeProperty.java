package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Data model for one typed property row keyed by the document fields environmentId, tpNf,
 * seriesId, nnf and model. It has no workstationId or queueSequence, so unlike
 * IPafNfeQueueProperty it is not tied to a queue entry through those fields. As an IDataProperty
 * it holds its value in one of stringValue, dateValue or decimalValue, with the type string
 * alongside. The setter and event for that type are named "type", while the docs call it
 * dataPropertyType, so look for the constant SET_TYPE, not a "set dataPropertyType" text. The
 * identifying int and long fields are primitives and cannot hold null, while the value, audit and
 * String fields are object types and can. Every constant here is a new EventEnum instance even
 * where the same text appears in a sibling interface, so refer to this interface's constant when
 * reacting to changes on this model.
 */
public interface IPafNfeProperty extends IDataModel, IDataProperty {

  /**
   * Identifies the organizationId property.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  /**
   * Identifies the retailLocationId property.
   */
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  /**
   * Identifies the environmentId property.
   */
  public static final EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");

  /**
   * Identifies the tpNf property.
   */
  public static final EventEnum SET_TPNF = new EventEnum("set tpNf");

  /**
   * Identifies the seriesId property.
   */
  public static final EventEnum SET_SERIESID = new EventEnum("set seriesId");

  /**
   * Identifies the nnf property.
   */
  public static final EventEnum SET_NNF = new EventEnum("set nnf");

  /**
   * Identifies the model property.
   */
  public static final EventEnum SET_MODEL = new EventEnum("set model");

  /**
   * Identifies the propertyCode property.
   */
  public static final EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

  /**
   * Identifies the dataPropertyType property.
   */
  public static final EventEnum SET_TYPE = new EventEnum("set type");

  /**
   * Identifies the stringValue property.
   */
  public static final EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");

  /**
   * Identifies the dateValue property.
   */
  public static final EventEnum SET_DATEVALUE = new EventEnum("set dateValue");

  /**
   * Identifies the decimalValue property.
   */
  public static final EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");

  /**
   * Identifies the createDate property.
   */
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  /**
   * Identifies the createUserId property.
   */
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  /**
   * Identifies the updateDate property.
   */
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  /**
   * Identifies the updateUserId property.
   */
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  /**
   * Identifies the start transaction event.
   */
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  /**
   * Identifies the rollback transaction event.
   */
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  /**
   * Identifies the commit transaction event.
   */
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Set the DAO used to perform I/O actions on this model.
   * @param dao IDataAccessObject to use
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * Gets the organizationId property.
   * @return Value of the property
   */
  public long getOrganizationId();

  /**
   * Sets the organizationId property.
   * @param organizationId New value for the property
   */
  public void setOrganizationId(long organizationId);

  /**
   * Gets the retailLocationId property.
   * @return Value of the property
   */
  public long getRetailLocationId();

  /**
   * Sets the retailLocationId property.
   * @param retailLocationId New value for the property
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * Gets the environmentId property.
   * @return Value of the property
   */
  public int getEnvironmentId();

  /**
   * Sets the environmentId property.
   * @param environmentId New value for the property
   */
  public void setEnvironmentId(int environmentId);

  /**
   * Gets the tpNf property.
   * @return Value of the property
   */
  public int getTpNf();

  /**
   * Sets the tpNf property.
   * @param tpNf New value for the property
   */
  public void setTpNf(int tpNf);

  /**
   * Gets the seriesId property.
   * @return Value of the property
   */
  public int getSeriesId();

  /**
   * Sets the seriesId property.
   * @param seriesId New value for the property
   */
  public void setSeriesId(int seriesId);

  /**
   * Gets the nnf property.
   * @return Value of the property
   */
  public int getNnf();

  /**
   * Sets the nnf property.
   * @param nnf New value for the property
   */
  public void setNnf(int nnf);

  /**
   * Gets the model property.
   * @return Value of the property
   */
  public String getModel();

  /**
   * Sets the model property.
   * @param model New value for the property
   */
  public void setModel(String model);

  /**
   * Gets the propertyCode property.
   * @return Value of the property
   */
  public String getPropertyCode();

  /**
   * Sets the propertyCode property.
   * @param propertyCode New value for the property
   */
  public void setPropertyCode(String propertyCode);

  /**
   * Gets the dataPropertyType property.
   * @return Value of the property
   */
  public String getType();

  /**
   * Sets the dataPropertyType property.
   * @param dataPropertyType New value for the property
   */
  public void setType(String dataPropertyType);

  /**
   * Gets the stringValue property.
   * @return Value of the property
   */
  public String getStringValue();

  /**
   * Sets the stringValue property.
   * @param stringValue New value for the property
   */
  public void setStringValue(String stringValue);

  /**
   * Gets the dateValue property.
   * @return Value of the property
   */
  public Date getDateValue();

  /**
   * Sets the dateValue property.
   * @param dateValue New value for the property
   */
  public void setDateValue(Date dateValue);

  /**
   * Gets the decimalValue property.
   * @return Value of the property
   */
  public BigDecimal getDecimalValue();

  /**
   * Sets the decimalValue property.
   * @param decimalValue New value for the property
   */
  public void setDecimalValue(BigDecimal decimalValue);

  /**
   * Gets the createDate property.
   * @return Value of the property
   */
  public Date getCreateDate();

  /**
   * Sets the createDate property.
   * @param createDate New value for the property
   */
  public void setCreateDate(Date createDate);

  /**
   * Gets the createUserId property.
   * @return Value of the property
   */
  public String getCreateUserId();

  /**
   * Sets the createUserId property.
   * @param createUserId New value for the property
   */
  public void setCreateUserId(String createUserId);

  /**
   * Gets the updateDate property.
   * @return Value of the property
   */
  public Date getUpdateDate();

  /**
   * Sets the updateDate property.
   * @param updateDate New value for the property
   */
  public void setUpdateDate(Date updateDate);

  /**
   * Gets the updateUserId property.
   * @return Value of the property
   */
  public String getUpdateUserId();

  /**
   * Sets the updateUserId property.
   * @param updateUserId New value for the property
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * Redeclared from a supertype so the call is visible on this model type; START_TRANSACTION names
   * the matching event.
   */
  @Override
  public void startTransaction();

  /**
   * The method is rollbackChanges, but its paired event is ROLLBACK_TRANSACTION, whose text is
   * "rollback transaction", so search by constant rather than by method name.
   */
  @Override
  public void rollbackChanges();

  /**
   * Paired with COMMIT_TRANSACTION; together with the two calls above it forms the start, rollback
   * and commit set this model exposes.
   */
  @Override
  public void commitTransaction();

}
