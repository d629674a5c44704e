/*
 * Holds one PafNfeTrans record as a data-access object: ten fields that make up its id, plus
 * creation and update audit fields, each with a getter and a setter that assigns only when the
 * inherited changed check lets it. getObjectId and setObjectId copy the ten id fields to and from
 * a PafNfeTransId, and toString puts that id ahead of the field values. getValues turns each
 * non-null field into a string keyed by its capitalized name, and setValues reads the same keys
 * back, parsing each string with the same numeric type code and passing it to the matching setter,
 * so the two methods round-trip. Date fields are always stored as DtvDate, whatever Date subtype
 * the caller supplies. toXmlString wraps the inherited field XML in a dao element.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This Class is the implementation class for PafNfeTrans objects.
 */

public class PafNfeTransDAO extends AbstractDAOImpl {

  private static final long serialVersionUID = -1776962416L;

  private static final Logger _logger = Logger.getLogger(PafNfeTransDAO.class);

  /**
   * First of the ten fields, through _transactionSequence, that getObjectId copies into the id;
   * the four audit fields after them are left out of it.
   */
  private Long _organizationId;

  private Long _retailLocationId;

  private Integer _environmentId;

  private Integer _tpNf;

  private Integer _seriesId;

  private Integer _nnf;

  /**
   * Stored upper-cased when MANAGE_CASE is set (see setModel), so its value can differ from what
   * the caller passed in.
   */
  private String _model;

  /**
   * Kept as DtvDate even though its getter and setter use Date; the setter converts on the way in.
   */
  private DtvDate _businessDate;

  private Long _transactionWorkstationId;

  private Long _transactionSequence;

  /**
   * Audit fields are stored and written by getValues like the others, but getObjectId leaves them
   * out, so changing them does not change the object's id.
   */
  private DtvDate _createDate;

  private String _createUserId;

  private DtvDate _updateDate;

  private String _updateUserId;

  /** 	
   * Creates a <code>PafNfeTransDAO</code> instance. 	
   */
  public PafNfeTransDAO() {
  }

  /**
   * This OrganizationID
   */
  public Long getOrganizationId() {
    return _organizationId;
  }

  /**
   * This OrganizationID
   *
   * @param  argOrganizationId
   */
  public void setOrganizationId(Long argOrganizationId) {
    // Assignment happens only when the inherited changed check returns true; it gets the new
    // value, the old value and the property name. Every setter here follows this pattern, and
    // setObjectId and setValues call these setters rather than writing the fields directly.
    if (changed(argOrganizationId, _organizationId, "organizationId")) {
      _organizationId = argOrganizationId;
    }
  }

  /**
   * This RetailLocationID
   */
  public Long getRetailLocationId() {
    return _retailLocationId;
  }

  /**
   * This RetailLocationID
   *
   * @param  argRetailLocationId
   */
  public void setRetailLocationId(Long argRetailLocationId) {
    if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
      _retailLocationId = argRetailLocationId;
    }
  }

  /**
   * This EnvironmentID
   */
  public Integer getEnvironmentId() {
    return _environmentId;
  }

  /**
   * This EnvironmentID
   *
   * @param  argEnvironmentId
   */
  public void setEnvironmentId(Integer argEnvironmentId) {
    if (changed(argEnvironmentId, _environmentId, "environmentId")) {
      _environmentId = argEnvironmentId;
    }
  }

  /**
   * This TpNF
   */
  public Integer getTpNf() {
    return _tpNf;
  }

  /**
   * This TpNF
   *
   * @param  argTpNf
   */
  public void setTpNf(Integer argTpNf) {
    if (changed(argTpNf, _tpNf, "tpNf")) {
      _tpNf = argTpNf;
    }
  }

  /**
   * This SeriesID
   */
  public Integer getSeriesId() {
    return _seriesId;
  }

  /**
   * This SeriesID
   *
   * @param  argSeriesId
   */
  public void setSeriesId(Integer argSeriesId) {
    if (changed(argSeriesId, _seriesId, "seriesId")) {
      _seriesId = argSeriesId;
    }
  }

  /**
   * This NNF
   */
  public Integer getNnf() {
    return _nnf;
  }

  /**
   * This NNF
   *
   * @param  argNnf
   */
  public void setNnf(Integer argNnf) {
    if (changed(argNnf, _nnf, "nnf")) {
      _nnf = argNnf;
    }
  }

  /**
   * This Model
   */
  public String getModel() {
    return _model;
  }

  /**
   * This Model
   *
   * @param  argModel
   */
  public void setModel(String argModel) {
    if (changed(argModel, _model, "model")) {
      // With MANAGE_CASE set, a non-null model is upper-cased before it is stored, e.g. "abc"
      // becomes "ABC"; the changed check above compares the argument as passed, before
      // upper-casing.
      _model =
          argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
    }
  }

  /**
   * This BusinessDate
   */
  public Date getBusinessDate() {
    return _businessDate;
  }

  /**
   * This BusinessDate
   *
   * @param  argBusinessDate
   */
  public void setBusinessDate(Date argBusinessDate) {
    if (changed(argBusinessDate, _businessDate, "businessDate")) {
      // A non-null Date that is not already a DtvDate is wrapped in a new DtvDate. A DtvDate
      // argument is stored as the same instance, and null stays null, so the field is either null
      // or a DtvDate.
      _businessDate =
          (argBusinessDate != null && !(argBusinessDate instanceof DtvDate)) ? new DtvDate(
              argBusinessDate) : (DtvDate) argBusinessDate;
    }
  }

  /**
   * This TransactionWorkstationID
   */
  public Long getTransactionWorkstationId() {
    return _transactionWorkstationId;
  }

  /**
   * This TransactionWorkstationID
   *
   * @param  argTransactionWorkstationId
   */
  public void setTransactionWorkstationId(Long argTransactionWorkstationId) {
    // The check gets the same property name that toString prints for this field.
    if (changed(argTransactionWorkstationId, _transactionWorkstationId,
        "transactionWorkstationId")) {
      _transactionWorkstationId = argTransactionWorkstationId;
    }
  }

  /**
   * This TransactionSequence
   */
  public Long getTransactionSequence() {
    return _transactionSequence;
  }

  /**
   * This TransactionSequence
   *
   * @param  argTransactionSequence
   */
  public void setTransactionSequence(Long argTransactionSequence) {
    if (changed(argTransactionSequence, _transactionSequence,
        "transactionSequence")) {
      _transactionSequence = argTransactionSequence;
    }
  }

  /**
   * This CreateDate
   */
  public Date getCreateDate() {
    return _createDate;
  }

  /**
   * This CreateDate
   *
   * @param  argCreateDate
   */
  public void setCreateDate(Date argCreateDate) {
    if (changed(argCreateDate, _createDate, "createDate")) {
      // Same conversion as setBusinessDate: plain Date values are wrapped, while DtvDate and null
      // pass through unchanged.
      _createDate =
          (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(
              argCreateDate) : (DtvDate) argCreateDate;
    }
  }

  /**
   * This CreateUserID
   */
  public String getCreateUserId() {
    return _createUserId;
  }

  /**
   * This CreateUserID
   *
   * @param  argCreateUserId
   */
  public void setCreateUserId(String argCreateUserId) {
    if (changed(argCreateUserId, _createUserId, "createUserId")) {
      _createUserId = argCreateUserId;
    }
  }

  /**
   * This UpdateDate
   */
  public Date getUpdateDate() {
    return _updateDate;
  }

  /**
   * This UpdateDate
   *
   * @param  argUpdateDate
   */
  public void setUpdateDate(Date argUpdateDate) {
    if (changed(argUpdateDate, _updateDate, "updateDate")) {
      // Same DtvDate wrapping as the other date setters, so getValues can pass every date field to
      // the date type code.
      _updateDate =
          (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(
              argUpdateDate) : (DtvDate) argUpdateDate;
    }
  }

  /**
   * This UpdateUserID
   */
  public String getUpdateUserId() {
    return _updateUserId;
  }

  /**
   * This UpdateUserID
   *
   * @param  argUpdateUserId
   */
  public void setUpdateUserId(String argUpdateUserId) {
    if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
      _updateUserId = argUpdateUserId;
    }
  }

  @Override
  public String toString() {
    // Starts with the superclass text and the id from getObjectId, which builds a new
    // PafNfeTransId on each call; 512 is only the buffer's starting capacity.
    StringBuilder buf = new StringBuilder(512);
    buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(
        " Values: ");
    // Null fields are skipped entirely; each non-null field adds name=value followed by a space,
    // e.g. "nnf=5 ".
    if (getOrganizationId() != null) {
      buf.append("organizationId").append("=").append(getOrganizationId()).append(
          " ");
    }
    if (getRetailLocationId() != null) {
      buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(
          " ");
    }
    if (getEnvironmentId() != null) {
      buf.append("environmentId").append("=").append(getEnvironmentId()).append(
          " ");
    }
    if (getTpNf() != null) {
      buf.append("tpNf").append("=").append(getTpNf()).append(" ");
    }
    if (getSeriesId() != null) {
      buf.append("seriesId").append("=").append(getSeriesId()).append(" ");
    }
    if (getNnf() != null) {
      buf.append("nnf").append("=").append(getNnf()).append(" ");
    }
    if (getModel() != null) {
      buf.append("model").append("=").append(getModel()).append(" ");
    }
    // Prints the DtvDate through its own toString, since getBusinessDate returns the stored
    // instance.
    if (getBusinessDate() != null) {
      buf.append("businessDate").append("=").append(getBusinessDate()).append(
          " ");
    }
    if (getTransactionWorkstationId() != null) {
      buf.append("transactionWorkstationId").append("=")
        .append(getTransactionWorkstationId()).append(" ");
    }
    if (getTransactionSequence() != null) {
      buf.append("transactionSequence").append("=").append(
          getTransactionSequence()).append(" ");
    }
    if (getCreateDate() != null) {
      buf.append("createDate").append("=").append(getCreateDate()).append(" ");
    }
    if (getCreateUserId() != null) {
      buf.append("createUserId").append("=").append(getCreateUserId()).append(
          " ");
    }
    if (getUpdateDate() != null) {
      buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
    }
    if (getUpdateUserId() != null) {
      buf.append("updateUserId").append("=").append(getUpdateUserId()).append(
          " ");
    }

    return buf.toString();
  }

  public IObjectId getObjectId() {
    // Builds a new PafNfeTransId on every call from the current id fields, copying null fields as
    // null; the create and update fields are not copied.
    PafNfeTransId id = new PafNfeTransId();
    id.setOrganizationId(getOrganizationId());
    id.setRetailLocationId(getRetailLocationId());
    id.setEnvironmentId(getEnvironmentId());
    id.setTpNf(getTpNf());
    id.setSeriesId(getSeriesId());
    id.setNnf(getNnf());
    id.setModel(getModel());
    id.setBusinessDate(getBusinessDate());
    id.setTransactionWorkstationId(getTransactionWorkstationId());
    id.setTransactionSequence(getTransactionSequence());
    return id;
  }

  public void setObjectId(IObjectId argObjectId) {
    // Each line casts the argument to PafNfeTransId, so any other IObjectId type fails with
    // ClassCastException on the first line. A null argument fails with NullPointerException.
    setOrganizationId(((PafNfeTransId) argObjectId).getOrganizationId());
    setRetailLocationId(((PafNfeTransId) argObjectId).getRetailLocationId());
    setEnvironmentId(((PafNfeTransId) argObjectId).getEnvironmentId());
    setTpNf(((PafNfeTransId) argObjectId).getTpNf());
    setSeriesId(((PafNfeTransId) argObjectId).getSeriesId());
    setNnf(((PafNfeTransId) argObjectId).getNnf());
    // Goes through setModel, so the model may be upper-cased here just as on a direct call.
    setModel(((PafNfeTransId) argObjectId).getModel());
    // setBusinessDate wraps the id's date in a DtvDate if it is not one already.
    setBusinessDate(((PafNfeTransId) argObjectId).getBusinessDate());
    setTransactionWorkstationId(((PafNfeTransId) argObjectId).getTransactionWorkstationId());
    setTransactionSequence(((PafNfeTransId) argObjectId).getTransactionSequence());
  }

  public String getImplementingClass() {
    // Returns null rather than a class name.
    return null;
  }

  public String toXmlString() {
    StringBuilder buf = new StringBuilder(700);
    // The element is named PafNfeTrans, and its cmd attribute takes the object-state string.
    // getFieldsAsXml then fills the body before the closing tag is added.
    buf.append("<").append("dao").append(" name=\"PafNfeTrans\" cmd=\"" + getObjectStateString() + "\">");
    getFieldsAsXml(buf);
    buf.append("</").append("dao").append(">");
    return buf.toString();
  }
  
  @Override
  public Map<String, String> getValues() {
      // Starts from the superclass map and adds one entry per non-null field, keyed by its
      // capitalized name. Null fields add no key, so passing this map to setValues leaves those
      // fields as they are. Each value goes through getXmlSafeFieldValue with a numeric type code,
      // and setValues parses each key with the same code, e.g. "Nnf" uses 4 both ways and "Model"
      // uses 12.
      Map<String, String> values = super.getValues();
      if (_organizationId != null) {
          values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
      }
      if (_retailLocationId != null) {
          values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
      }
      if (_environmentId != null) {
          values.put("EnvironmentId", DaoUtils.getXmlSafeFieldValue(4, _environmentId));
      }
      if (_tpNf != null) {
          values.put("TpNf", DaoUtils.getXmlSafeFieldValue(4, _tpNf));
      }
      if (_seriesId != null) {
          values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(4, _seriesId));
      }
      if (_nnf != null) {
          values.put("Nnf", DaoUtils.getXmlSafeFieldValue(4, _nnf));
      }
      if (_model != null) {
          values.put("Model", DaoUtils.getXmlSafeFieldValue(12, _model));
      }
      if (_businessDate != null) {
          // Date fields share one type code here and in setValues, which casts the parsed value to
          // Date.
          values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(91, _businessDate));
      }
      if (_transactionWorkstationId != null) {
          values.put("TransactionWorkstationId", DaoUtils.getXmlSafeFieldValue(-5, _transactionWorkstationId));
      }
      if (_transactionSequence != null) {
          values.put("TransactionSequence", DaoUtils.getXmlSafeFieldValue(-5, _transactionSequence));
      }
      if (_createDate != null) {
          values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, _createDate));
      }
      if (_createUserId != null) {
          values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, _createUserId));
      }
      if (_updateDate != null) {
          values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, _updateDate));
      }
      if (_updateUserId != null) {
          values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
      }
      return values;
  }
  
  @Override
  public void setValues(Map<String, String> argValues) {
      // The superclass handles its own entries first. The loop then picks a case for each key by
      // its hash code, and a key that matches no case falls through the switch and is ignored
      // here.
      super.setValues(argValues);
      Set<String> fieldNames = argValues.keySet();
      for (String fieldName : fieldNames) {      
      // cases are the hash codes of the capitalized field keys
      switch (fieldName.hashCode()) {
        case 2612596: {
                // Each case parses the string with the same type code getValues wrote it with,
                // then casts the result to the setter's parameter type.
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                  setTpNf((Integer)value);
                }
                catch (Exception ee) {
                  // Any failure, including a failed cast, is rethrown as DtxException with the raw
                  // string, this object's toString text and the cause. That text shows only the
                  // fields set so far, because it is built partway through the loop.
                  throw new DtxException("An exception occurred while calling setTpNf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 78470: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                  setNnf((Integer)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setNnf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 931100979: {
                try {
                  // The Long id fields all use one type code, matching the one getValues uses for
                  // the same keys.
                  Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                  setRetailLocationId((Long)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 1756062338: {
                try {
                  // String fields are parsed with the type code getValues uses for them and cast
                  // to String.
                  Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                  setCreateUserId((String)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 889567391: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                  setTransactionSequence((Long)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setTransactionSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -2098216096: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                  setTransactionWorkstationId((Long)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setTransactionWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 1431742994: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                  setSeriesId((Integer)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setSeriesId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -719967089: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                  setUpdateUserId((String)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -1929035314: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                  setOrganizationId((Long)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -508913746: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                  // The parsed value is cast to Date, and setBusinessDate then wraps it in a
                  // DtvDate if it is not already one.
                  setBusinessDate((Date)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setBusinessDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -151244178: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                  // The parsed value is cast to Integer; if the parser returns another type, the
                  // catch below wraps the ClassCastException.
                  setEnvironmentId((Integer)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setEnvironmentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case -932773142: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                  // Parsed like businessDate; setCreateDate applies the same DtvDate wrapping.
                  setCreateDate((Date)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 1697049655: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                  // Parsed like the other dates; setUpdateDate converts a plain Date to DtvDate.
                  setUpdateDate((Date)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        case 74517257: {
                try {
                  Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                  // setModel may upper-case the parsed string when MANAGE_CASE is set, so the
                  // stored model can differ from the string in the map.
                  setModel((String)value);
                }
                catch (Exception ee) {
                  throw new DtxException("An exception occurred while calling setModel() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            }
        }
      }
  }  
  
}
