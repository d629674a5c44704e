/*
 * Holds one sale invoice cross-reference row: ten key fields plus create and update audit fields,
 * all null until set. Each setter stores its value only when the inherited changed(...) check
 * passes for the new value, the current value and the field name, and the date setters keep their
 * values as DtvDate. getObjectId and setObjectId move the ten key fields to and from a
 * SaleInvoiceCrossReferenceId. getValues and setValues move every non-null field to and from a map
 * of XML-safe strings keyed by field name. toString and toXmlString give a readable form and an
 * XML form of the same state.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class SaleInvoiceCrossReferenceDAO extends AbstractDAOImpl {

  /**
   * added to avoid InvalidClassExceptions.
   */
  private static final long serialVersionUID = 754597201L;

  private static final Logger _logger = Logger.getLogger(SaleInvoiceCrossReferenceDAO.class);

  // MEMBER VARIABLES

  private Long _organizationId;

  /**
   * The fields from _organizationId through _transactionSequence are the key copied by
   * getObjectId; the four create and update fields are not part of it.
   */
  private Long _retailLocationId;

  private Long _workstationId;

  private Long _businessYear;

  private String _sequenceId;

  private Long _sequenceNumber;

  private Long _transRetailLocationId;

  private DtvDate _transBusinessDate;

  private Long _transWorkstationId;

  private Long _transactionSequence;

  private DtvDate _createDate;

  private String _createUserId;

  private DtvDate _updateDate;

  private String _updateUserId;

  // METHODS

  /**
   * Get the OrganizationId value
   */

  public Long getOrganizationId() {
    return _organizationId;
  }

  /**
   * Set the value for OrganizationId
   */
  public void setOrganizationId(Long argOrganizationId) {

    // The field is assigned only when changed(...) returns true for the new and current values
    // under the name "organizationId"; every other setter here follows this pattern with its own
    // field name.
    if (changed(argOrganizationId, _organizationId, "organizationId")) {
      _organizationId = argOrganizationId;
    }
  }

  /**
   * Get the RetailLocationId value
   */

  public Long getRetailLocationId() {
    return _retailLocationId;
  }

  /**
   * Set the value for RetailLocationId
   */
  public void setRetailLocationId(Long argRetailLocationId) {

    if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
      _retailLocationId = argRetailLocationId;
    }
  }

  /**
   * Get the WorkstationId value
   */

  public Long getWorkstationId() {
    return _workstationId;
  }

  /**
   * Set the value for WorkstationId
   */
  public void setWorkstationId(Long argWorkstationId) {

    if (changed(argWorkstationId, _workstationId, "workstationId")) {
      _workstationId = argWorkstationId;
    }
  }

  /**
   * Get the BusinessYear value
   */

  public Long getBusinessYear() {
    return _businessYear;
  }

  /**
   * Set the value for BusinessYear
   */
  public void setBusinessYear(Long argBusinessYear) {

    if (changed(argBusinessYear, _businessYear, "businessYear")) {
      _businessYear = argBusinessYear;
    }
  }

  /**
   * Get the SequenceId value
   */

  public String getSequenceId() {
    return _sequenceId;
  }

  /**
   * Set the value for SequenceId
   */
  public void setSequenceId(String argSequenceId) {

    if (changed(argSequenceId, _sequenceId, "sequenceId")) {

      // Upper-casing happens after the changed check, so that check sees the value as it was
      // passed. With MANAGE_CASE set, "ab1" is stored as "AB1", and null stays null.
      _sequenceId = (argSequenceId != null) && MANAGE_CASE
          ? argSequenceId.toUpperCase() : argSequenceId;
    }
  }

  /**
   * Get the SequenceNumber value
   */

  public Long getSequenceNumber() {
    return _sequenceNumber;
  }

  /**
   * Set the value for SequenceNumber
   */
  public void setSequenceNumber(Long argSequenceNumber) {

    if (changed(argSequenceNumber, _sequenceNumber, "sequenceNumber")) {
      _sequenceNumber = argSequenceNumber;
    }
  }

  /**
   * Get the TransRetailLocationId value
   */

  public Long getTransRetailLocationId() {
    return _transRetailLocationId;
  }

  /**
   * Set the value for TransRetailLocationId
   */
  public void setTransRetailLocationId(Long argTransRetailLocationId) {

    if (changed(argTransRetailLocationId, _transRetailLocationId, "transRetailLocationId")) {
      _transRetailLocationId = argTransRetailLocationId;
    }
  }

  /**
   * Get the TransBusinessDate value
   */

  public Date getTransBusinessDate() {
    // Returns the stored DtvDate typed as Date, so the caller gets the very object held in the
    // field.
    return _transBusinessDate;
  }

  /**
   * Set the value for TransBusinessDate
   */
  public void setTransBusinessDate(Date argTransBusinessDate) {

    if (changed(argTransBusinessDate, _transBusinessDate, "transBusinessDate")) {
      // A non-null Date that is not already a DtvDate is wrapped in a new DtvDate; a DtvDate is
      // kept as the same object, and null stays null. The create and update date setters do the
      // same, so the three date getters return either a DtvDate or null.
      _transBusinessDate = argTransBusinessDate != null && !(argTransBusinessDate instanceof DtvDate)
          ? new DtvDate(argTransBusinessDate) : (DtvDate) argTransBusinessDate;
    }
  }

  /**
   * Get the TransWorkstationId value
   */

  public Long getTransWorkstationId() {
    return _transWorkstationId;
  }

  /**
   * Set the value for TransWorkstationId
   */
  public void setTransWorkstationId(Long argTransWorkstationId) {

    if (changed(argTransWorkstationId, _transWorkstationId, "transWorkstationId")) {
      _transWorkstationId = argTransWorkstationId;
    }
  }

  /**
   * Get the TransactionSequence value
   */

  public Long getTransactionSequence() {
    return _transactionSequence;
  }

  /**
   * Set the value for TransactionSequence
   */
  public void setTransactionSequence(Long argTransactionSequence) {

    if (changed(argTransactionSequence, _transactionSequence, "transactionSequence")) {
      _transactionSequence = argTransactionSequence;
    }
  }

  /**
   * Get the CreateDate value
   */

  public Date getCreateDate() {
    return _createDate;
  }

  /**
   * Set the value for CreateDate
   */
  public void setCreateDate(Date argCreateDate) {

    if (changed(argCreateDate, _createDate, "createDate")) {
      _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate)
          ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
    }
  }

  /**
   * Get the CreateUserId value
   */

  public String getCreateUserId() {
    return _createUserId;
  }

  /**
   * Set the value for CreateUserId
   */
  public void setCreateUserId(String argCreateUserId) {

    if (changed(argCreateUserId, _createUserId, "createUserId")) {
      _createUserId = argCreateUserId;
    }
  }

  /**
   * Get the UpdateDate value
   */

  public Date getUpdateDate() {
    return _updateDate;
  }

  /**
   * Set the value for UpdateDate
   */
  public void setUpdateDate(Date argUpdateDate) {

    if (changed(argUpdateDate, _updateDate, "updateDate")) {
      _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate)
          ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
    }
  }

  /**
   * Get the UpdateUserId value
   */

  public String getUpdateUserId() {
    return _updateUserId;
  }

  /**
   * Set the value for UpdateUserId
   */
  public void setUpdateUserId(String argUpdateUserId) {

    if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
      _updateUserId = argUpdateUserId;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder(512);
    // Starts from the parent's string and the key built by getObjectId, then adds one "name=value
    // " pair for each non-null field in declaration order, e.g. " Values: organizationId=1
    // businessYear=2 ".
    buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");

    if (getOrganizationId() != null) {
      buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
    }

    if (getRetailLocationId() != null) {
      buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
    }

    if (getWorkstationId() != null) {
      buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
    }

    if (getBusinessYear() != null) {
      buf.append("businessYear").append("=").append(getBusinessYear()).append(" ");
    }

    if (getSequenceId() != null) {
      buf.append("sequenceId").append("=").append(getSequenceId()).append(" ");
    }

    if (getSequenceNumber() != null) {
      buf.append("sequenceNumber").append("=").append(getSequenceNumber()).append(" ");
    }

    if (getTransRetailLocationId() != null) {
      buf.append("transRetailLocationId").append("=").append(getTransRetailLocationId()).append(" ");
    }

    if (getTransBusinessDate() != null) {
      buf.append("transBusinessDate").append("=").append(getTransBusinessDate()).append(" ");
    }

    if (getTransWorkstationId() != null) {
      buf.append("transWorkstationId").append("=").append(getTransWorkstationId()).append(" ");
    }

    if (getTransactionSequence() != null) {
      buf.append("transactionSequence").append("=").append(getTransactionSequence()).append(" ");
    }

    if (getCreateDate() != null) {
      buf.append("createDate").append("=").append(getCreateDate()).append(" ");
    }

    if (getCreateUserId() != null) {
      buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
    }

    if (getUpdateDate() != null) {
      buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
    }

    if (getUpdateUserId() != null) {
      buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
    }
    // The result ends with a trailing space after the last pair; with no non-null fields it ends
    // in " Values: ".
    return buf.toString();
  }

  public IObjectId getObjectId() {
    // A new id is built on each call from the ten key fields only; the audit users and dates are
    // left out, and null key fields are passed on as null.
    SaleInvoiceCrossReferenceId id = new SaleInvoiceCrossReferenceId();
    id.setOrganizationId(getOrganizationId());
    id.setRetailLocationId(getRetailLocationId());
    id.setWorkstationId(getWorkstationId());
    id.setBusinessYear(getBusinessYear());
    id.setSequenceId(getSequenceId());
    id.setSequenceNumber(getSequenceNumber());
    id.setTransRetailLocationId(getTransRetailLocationId());
    id.setTransBusinessDate(getTransBusinessDate());
    id.setTransWorkstationId(getTransWorkstationId());
    id.setTransactionSequence(getTransactionSequence());
    return id;
  }

  public void setObjectId(IObjectId argObjectId) {
    // Each line casts the argument, so an IObjectId that is not a SaleInvoiceCrossReferenceId
    // fails with ClassCastException on this first line, before any field changes. Values go
    // through the setters, so the changed check and the sequence id case handling apply to each
    // key field.
    setOrganizationId(((SaleInvoiceCrossReferenceId) argObjectId).getOrganizationId());
    setRetailLocationId(((SaleInvoiceCrossReferenceId) argObjectId).getRetailLocationId());
    setWorkstationId(((SaleInvoiceCrossReferenceId) argObjectId).getWorkstationId());
    setBusinessYear(((SaleInvoiceCrossReferenceId) argObjectId).getBusinessYear());
    setSequenceId(((SaleInvoiceCrossReferenceId) argObjectId).getSequenceId());
    setSequenceNumber(((SaleInvoiceCrossReferenceId) argObjectId).getSequenceNumber());
    setTransRetailLocationId(((SaleInvoiceCrossReferenceId) argObjectId).getTransRetailLocationId());
    setTransBusinessDate(((SaleInvoiceCrossReferenceId) argObjectId).getTransBusinessDate());
    setTransWorkstationId(((SaleInvoiceCrossReferenceId) argObjectId).getTransWorkstationId());
    setTransactionSequence(((SaleInvoiceCrossReferenceId) argObjectId).getTransactionSequence());
  }

  public String getImplementingClass() {
    return null;
  }

  public String toXmlString() {
    StringBuilder buf = new StringBuilder(700);
    // The cmd attribute carries getObjectStateString(), and getFieldsAsXml then writes the fields
    // between the opening and closing dao tags.
    buf.append("<").append("dao").append(" name=\"SaleInvoiceCrossReference\" cmd=\""
        + getObjectStateString() + "\">");
    getFieldsAsXml(buf);
    buf.append("</").append("dao").append(">");
    return buf.toString();
  }

  public Map<String, String> getValues() {
    // Starts from the parent's map and adds an entry only for each non-null field, so a null field
    // adds no key. Each value is made XML-safe with the SQL type that setValues uses to read it
    // back: BIGINT for ids and numbers, DATE for dates and VARCHAR for strings.
    Map<String, String> values = super.getValues();

    if (_organizationId != null) {
      values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
    }

    if (_retailLocationId != null) {
      values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
    }

    if (_workstationId != null) {
      values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
    }

    if (_businessYear != null) {
      values.put("BusinessYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _businessYear));
    }

    if (_sequenceId != null) {
      values.put("SequenceId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _sequenceId));
    }

    if (_sequenceNumber != null) {
      values.put("SequenceNumber", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _sequenceNumber));
    }

    if (_transRetailLocationId != null) {
      values.put("TransRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT,
          _transRetailLocationId));
    }

    if (_transBusinessDate != null) {
      values.put("TransBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _transBusinessDate));
    }

    if (_transWorkstationId != null) {
      values.put("TransWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT,
          _transWorkstationId));
    }

    if (_transactionSequence != null) {
      values.put("TransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT,
          _transactionSequence));
    }

    if (_createDate != null) {
      values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
    }

    if (_createUserId != null) {
      values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
    }

    if (_updateDate != null) {
      values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
    }

    if (_updateUserId != null) {
      values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
    }
    return values;
  }

  public void setValues(Map<String, String> argValues) {
    // The parent reads the map first. The switch below then handles the keys for this class's
    // fields, and keys whose hash matches no case are skipped. Setters run in the map's iteration
    // order.
    super.setValues(argValues);
    Set<String> fieldNames = argValues.keySet();

    for (String fieldName : fieldNames) {

      // field names are matched by their hash codes
      switch (fieldName.hashCode()) {

        // Only the hash decides the case, and the key string is not compared again afterwards.
        // Each case converts the text with the SQL type matching its setter, casts the result and
        // calls the setter, so the changed check and any case handling apply just as with a direct
        // call.
        case 1359501662:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            // The (Long) cast relies on the BIGINT conversion yielding a Long; any other type
            // throws ClassCastException, which is caught below.
            this.setWorkstationId((Long) value);
          }
          catch (Exception ee) {
            // Any conversion, cast or setter failure is rethrown as DtxException naming the
            // setter, the raw text, this DAO's toString and the cause. The loop stops there, and
            // values set from keys handled earlier stay applied.
            throw new DtxException("An exception occurred while calling setWorkstationId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 931100979:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setRetailLocationId((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setRetailLocationId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 542010299:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setTransRetailLocationId((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException(
                "An exception occurred while calling setTransRetailLocationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 1756062338:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                argValues.get(fieldName));
            this.setCreateUserId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateUserId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case -932773142:
          try {
            // Date text is read with Types.DATE; the result is cast to Date, and setCreateDate
            // wraps it as a DtvDate if it is not one already.
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            this.setCreateDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateDate() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case -508284867:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setBusinessYear((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setBusinessYear() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 178785846:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            this.setTransBusinessDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(
                "An exception occurred while calling setTransBusinessDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case -719967089:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                argValues.get(fieldName));
            this.setUpdateUserId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 1697049655:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            this.setUpdateDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateDate() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case -1929035314:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setOrganizationId((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setOrganizationId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 889567391:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setTransactionSequence((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException(
                "An exception occurred while calling setTransactionSequence() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 1203352534:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setTransWorkstationId((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException(
                "An exception occurred while calling setTransWorkstationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 1938978442:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                argValues.get(fieldName));
            this.setSequenceNumber((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setSequenceNumber() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

        case 1828942044:
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                argValues.get(fieldName));
            // String values go through setSequenceId, so under MANAGE_CASE they are upper-cased
            // just as with a direct call.
            this.setSequenceId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setSequenceId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;

      }

    }
  }

}
