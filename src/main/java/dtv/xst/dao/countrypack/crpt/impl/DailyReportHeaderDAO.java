/*
 * Holds one daily report header record as eleven nullable fields. Five of them (organization,
 * retail location, workstation, business date, transaction sequence) form the key that getObjectId
 * builds and setObjectId unpacks. Every setter assigns only when the inherited changed check
 * passes for the named field, and the date setters store their values as DtvDate. The same fields
 * appear in three forms: the text map of getValues and setValues, which converts each value
 * through DaoUtils with a JDBC type code, the XML element of toXmlString, and the debug text of
 * toString. The report data is held as a plain Object, and the DBA class in this package
 * serializes it to bytes.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderId;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Extends AbstractDAOImpl, which supplies changed, getObjectStateString, getFieldsAsXml and the
 * base value map used below.
 */
public class DailyReportHeaderDAO extends dtv.data2.access.impl.AbstractDAOImpl {

   private static final long serialVersionUID = -536641158L;

   private static final Logger _logger = Logger.getLogger(DailyReportHeaderDAO.class);

   /**
    * Key part; together with _retailLocationId, _workstationId, _businessDate and
    * _transactionSequence it makes up the DailyReportHeaderId built by getObjectId.
    */
   private java.lang.Long _organizationId;





   private java.lang.Long _retailLocationId;





   private java.lang.Long _workstationId;





   /**
    * Key part stored as DtvDate; setBusinessDate wraps any other Date, so the getter returns a
    * DtvDate typed as Date.
    */
   private DtvDate _businessDate;





   private java.lang.Long _transactionSequence;





   /**
    * Stored as DtvDate like the business date, but not part of the key.
    */
   private DtvDate _createDate;





   private java.lang.String _createUserId;





   private DtvDate _updateDate;





   private java.lang.String _updateUserId;





   private java.lang.Long _reportId;





   /**
    * Report payload as an arbitrary object; getValues encodes it as LONGVARBINARY, and the DBA
    * writes it with ObjectOutputStream, so a stored value has to be Serializable to be saved.
    */
   private java.lang.Object _reportData;






   public java.lang.Long getOrganizationId() {

      return _organizationId;
   }

   /**
    * The field is written only when changed(...) returns true for the new value, the old value and
    * the field name, so the setter's effect depends on that inherited check; every setter in this
    * class follows the same pattern.
    */
   public void setOrganizationId(java.lang.Long argOrganizationId) {
      if (changed(argOrganizationId, _organizationId, "organizationId")) {
         _organizationId = argOrganizationId;
      }
   }

   public java.lang.Long getRetailLocationId() {

      return _retailLocationId;
   }

   public void setRetailLocationId(java.lang.Long argRetailLocationId) {
      if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
         _retailLocationId = argRetailLocationId;
      }
   }

   public java.lang.Long getWorkstationId() {

      return _workstationId;
   }

   public void setWorkstationId(java.lang.Long argWorkstationId) {
      if (changed(argWorkstationId, _workstationId, "workstationId")) {
         _workstationId = argWorkstationId;
      }
   }

   public Date getBusinessDate() {

      return _businessDate;
   }

   /**
    * A plain java.util.Date is wrapped in a new DtvDate, a DtvDate is stored as is, and null stays
    * null; for example new Date(0) is stored as new DtvDate(new Date(0)). The changed check sees
    * the argument before this conversion.
    */
   public void setBusinessDate(Date argBusinessDate) {
      if (changed(argBusinessDate, _businessDate, "businessDate")) {
         _businessDate =
                  argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate) argBusinessDate;
      }
   }

   public java.lang.Long getTransactionSequence() {

      return _transactionSequence;
   }

   public void setTransactionSequence(java.lang.Long argTransactionSequence) {
      if (changed(argTransactionSequence, _transactionSequence, "transactionSequence")) {
         _transactionSequence = argTransactionSequence;
      }
   }

   public Date getCreateDate() {

      return _createDate;
   }

   /**
    * Same conversion as setBusinessDate.
    */
   public void setCreateDate(Date argCreateDate) {
      if (changed(argCreateDate, _createDate, "createDate")) {
         _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
      }
   }

   public java.lang.String getCreateUserId() {

      return _createUserId;
   }

   public void setCreateUserId(java.lang.String argCreateUserId) {
      if (changed(argCreateUserId, _createUserId, "createUserId")) {
         _createUserId = argCreateUserId;
      }
   }

   public Date getUpdateDate() {

      return _updateDate;
   }

   /**
    * Same conversion as setBusinessDate; the DBA's UPDATE statement writes this column while
    * leaving create_date alone.
    */
   public void setUpdateDate(Date argUpdateDate) {
      if (changed(argUpdateDate, _updateDate, "updateDate")) {
         _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
      }
   }

   public java.lang.String getUpdateUserId() {

      return _updateUserId;
   }

   public void setUpdateUserId(java.lang.String argUpdateUserId) {
      if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
         _updateUserId = argUpdateUserId;
      }
   }

   public Long getReportId() {

      return _reportId;
   }

   public void setReportId(Long argReportId) {
      if (changed(argReportId, _reportId, "reportId")) {
         _reportId = argReportId;
      }
   }

   public java.lang.Object getReportData() {

      return _reportData;
   }

   /**
    * The reference is stored directly, so later changes to the caller's object show through this
    * field.
    */
   public void setReportData(java.lang.Object argReportData) {
      if (changed(argReportData, _reportData, "reportData")) {
         _reportData = argReportData;
      }
   }

   /**
    * Lists only non-null fields, each as name=value followed by a space, after the superclass text
    * and the key from getObjectId; with only organizationId 1 set, the values part reads
    * "organizationId=1 ".
    */
   @Override
   public String toString() {

      StringBuilder buf = new StringBuilder(512);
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

      if (getBusinessDate() != null) {
         buf.append("businessDate").append("=").append(getBusinessDate()).append(" ");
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

      if (getReportId() != null) {
         buf.append("reportId").append("=").append(getReportId()).append(" ");
      }

      if (getReportData() != null) {
         buf.append("reportData").append("=").append(getReportData()).append(" ");
      }

      return buf.toString();
   }

   /**
    * Builds a new id on each call from the five key fields as they are at that moment, so later
    * setter calls do not alter an id already returned.
    */
   public dtv.data2.access.IObjectId getObjectId() {

      DailyReportHeaderId id = new DailyReportHeaderId();

      id.setOrganizationId(getOrganizationId());
      id.setRetailLocationId(getRetailLocationId());
      id.setWorkstationId(getWorkstationId());
      id.setBusinessDate(getBusinessDate());
      id.setTransactionSequence(getTransactionSequence());

      return id;
   }

   /**
    * The argument is cast to DailyReportHeaderId, so any other IObjectId type throws
    * ClassCastException and null throws NullPointerException; the key fields pass through the
    * normal setters and so through the changed check.
    */
   public void setObjectId(dtv.data2.access.IObjectId argObjectId) {

      setOrganizationId(((DailyReportHeaderId) argObjectId).getOrganizationId());
      setRetailLocationId(((DailyReportHeaderId) argObjectId).getRetailLocationId());
      setWorkstationId(((DailyReportHeaderId) argObjectId).getWorkstationId());
      setBusinessDate(((DailyReportHeaderId) argObjectId).getBusinessDate());
      setTransactionSequence(((DailyReportHeaderId) argObjectId).getTransactionSequence());

   }

   public java.lang.String getImplementingClass() {

      return null;
   }

   /**
    * Wraps the inherited field XML in a dao element whose cmd attribute carries the current object
    * state string.
    */
   public String toXmlString() {

      StringBuilder buf = new StringBuilder(550);
      buf.append("<").append("dao").append(" name=\"DailyReportHeader\" cmd=\"" + this.getObjectStateString() + "\">");
      this.getFieldsAsXml(buf);
      buf.append("</").append("dao").append(">");

      return buf.toString();
   }

   /**
    * Starts from the superclass map and adds one entry per non-null field, keyed by the
    * capitalised field name and converted with the JDBC type that the DBA uses for that column;
    * null fields produce no entry at all.
    */
   @Override
   public java.util.Map<java.lang.String, java.lang.String> getValues() {

      java.util.Map<java.lang.String, java.lang.String> values = super.getValues();

      if (_organizationId != null) {
         values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
      }

      if (_retailLocationId != null) {
         values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
      }

      if (_workstationId != null) {
         values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _workstationId));
      }

      if (_businessDate != null) {
         values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _businessDate));
      }

      if (_transactionSequence != null) {
         values.put("TransactionSequence", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _transactionSequence));
      }

      if (_createDate != null) {
         values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _createDate));
      }

      if (_createUserId != null) {
         values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _createUserId));
      }

      if (_updateDate != null) {
         values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _updateDate));
      }

      if (_updateUserId != null) {
         values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _updateUserId));
      }

      if (_reportId != null) {
         values.put("ReportId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _reportId));
      }

      // The payload goes through DaoUtils as LONGVARBINARY, and the text form depends on that
      // utility.
      if (_reportData != null) {
         values.put("ReportData", DaoUtils.getXmlSafeFieldValue(java.sql.Types.LONGVARBINARY, _reportData));
      }

      return values;
   }

   /**
    * Applies the superclass handling first, then handles each key on its own; a key that matches
    * no case is skipped without error, and a field whose key is absent keeps its current value.
    */
   @Override
   public void setValues(java.util.Map<java.lang.String, java.lang.String> argValues) {

      super.setValues(argValues);

      java.util.Set<java.lang.String> fieldNames = argValues.keySet();

      for (java.lang.String fieldName : fieldNames) {
         // The branch is chosen by String.hashCode of the key alone, with no equals comparison
         // afterwards.
         int fieldHash = fieldName.hashCode();
         switch (fieldHash) {

            // Each case parses the text with the same JDBC type getValues used for that field,
            // casts the result and calls the setter. Any failure, including a ClassCastException
            // from an unexpected parsed type, is rethrown as a DtxException carrying the raw text
            // and this object's toString.
            case -1929035314:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                  setOrganizationId((java.lang.Long) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setOrganizationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case 931100979:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                  setRetailLocationId((java.lang.Long) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setRetailLocationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case 1359501662:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                  setWorkstationId((java.lang.Long) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setWorkstationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            // The value is parsed as DATE and passed to setBusinessDate, which wraps it into a
            // DtvDate.
            case -508913746:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, argValues.get(fieldName));
                  setBusinessDate((Date) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setBusinessDate() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case 889567391:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                  setTransactionSequence((java.lang.Long) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setTransactionSequence() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case -932773142:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, argValues.get(fieldName));
                  setCreateDate((Date) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setCreateDate() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            // The value is parsed as VARCHAR and cast to String, matching how getValues wrote the
            // user id.
            case 1756062338:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                  setCreateUserId((java.lang.String) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setCreateUserId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case 1697049655:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, argValues.get(fieldName));
                  setUpdateDate((Date) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setUpdateDate() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case -719967089:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                  setUpdateUserId((java.lang.String) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            case -362396273:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                  setReportId((java.lang.Long) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setReportId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

            // The parsed LONGVARBINARY value is stored as the payload object without further
            // conversion.
            case -370615522:
               try {
                  java.lang.Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.LONGVARBINARY, argValues.get(fieldName));
                  setReportData((java.lang.Object) value);
               } catch (Exception ex) {
                  throw new DtxException("An exception occurred while calling setReportData() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ex.toString(), ex);
               }

               break;

         }
      }
   }

}
