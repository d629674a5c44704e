/*
 * Maps daily report header records between DailyReportHeaderDAO objects and the crpt_daily_header
 * table through JDBC. It keeps one row's eleven column values in fields: fill(IDataAccessObject)
 * copies them from a DAO, the inner filler copies them from a ResultSet, and loadDAO writes them
 * back into a DAO. The report payload is a byte array here and a Java-serialized object on the
 * DAO, converted with object streams in each direction. The SQL text and the parameter arrays
 * follow one column order, and each type array must keep the same length and order as its value
 * array.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.xst.dao.countrypack.crpt.DailyReportHeaderId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.PreparedStatement;

public class DailyReportHeaderDBA implements dtv.data2.access.impl.jdbc.IJDBCTableAdapter {

   private static final long serialVersionUID = -536641158L;

   private java.lang.Long _organizationId;





   private java.lang.Long _retailLocationId;





   private java.lang.Long _workstationId;





   /**
    * Held as java.util.Date; values come from the DAO's DtvDate or from the filler, which builds a
    * DtvDate.
    */
   private java.util.Date _businessDate;





   private java.lang.Long _transactionSequence;





   private java.util.Date _createDate;





   private java.lang.String _createUserId;





   private java.util.Date _updateDate;





   private java.lang.String _updateUserId;





   private java.lang.Long _reportId;





   /**
    * Serialized form of the DAO's report data, or null when the DAO has none.
    */
   private byte[] _reportData;

   /**
    * This column order fixes the ResultSet indexes the filler reads: 1 to 5 are the key and 11 is
    * report_data.
    */
   private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_date, t.trans_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.dailyreport_id, t.report_data FROM "
         + "crpt_daily_header" + " t";

   public String getSelect() {

      return getSelectImpl();
   }

   private String getSelectImpl() {

      return SELECT_OBJECT;
   }

   private static final String SELECT_WHERE_OBJECT = " WHERE " + "organization_id" + " = ?  AND " + "rtl_loc_id" + " = ?  AND "
         + "wkstn_id" + " = ?  AND " + "business_date" + " = ?  AND " + "trans_seq" + " = ?  ";

   public String getSelectWhere() {

      return " WHERE " + "organization_id" + " = ?  AND " + "rtl_loc_id" + " = ?  AND " + "wkstn_id" + " = ?  AND "
            + "business_date" + " = ?  AND " + "trans_seq" + " = ?  ";
   }

   /**
    * Eleven placeholders, bound from getInsertParameters in the same order with the types in
    * INSERT_PARAMETER_TYPES_OBJECT.
    */
   private static final String[] INSERT_OBJECT = {"INSERT INTO " + "crpt_daily_header" + "(" + "organization_id" + ", "
         + "rtl_loc_id" + ", " + "wkstn_id" + ", " + "business_date" + ", " + "trans_seq" + ", " + "create_date" + ", " + "create_user_id"
         + ", " + "update_date" + ", " + "update_user_id" + ", " + "dailyreport_id" + ", " + "report_data" + ") VALUES "
         + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

   public String[] getInsert() {

      return INSERT_OBJECT;
   }

   /**
    * Returns the current field values, so fill(IDataAccessObject) has to run first for them to
    * reflect a DAO; the report data is already serialized bytes at this point.
    */
   public Object[][] getInsertParameters() {

      Object[][] insertParameterObject = {{_organizationId, _retailLocationId, _workstationId, _businessDate, _transactionSequence,
            _createDate, _createUserId, _updateDate, _updateUserId, _reportId, _reportData}};
      return insertParameterObject;
   }

   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT,
         java.sql.Types.DATE, java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE,
         java.sql.Types.VARCHAR, java.sql.Types.BIGINT, java.sql.Types.LONGVARBINARY}};

   public int[][] getInsertParameterTypes() {

      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * Sets only update_date, update_user_id, dailyreport_id and report_data, so the create columns
    * and the key stay as stored. The text has no WHERE clause; the key condition comes separately
    * from getWhere.
    */
   private static final String[] UPDATE_OBJECT = {"UPDATE " + "crpt_daily_header" + " SET " + "update_date" + " = ?, "
         + "update_user_id" + " = ?, " + "dailyreport_id" + " = ?, " + "report_data" + " = ?"};

   public String[] getUpdate() {

      return UPDATE_OBJECT;
   }

   /**
    * Order matches the SET list: update date, update user, report id, report data.
    */
   public Object[][] getUpdateParameters() {

      Object[][] updateParameterObject = {{_updateDate, _updateUserId, _reportId, _reportData}};
      return updateParameterObject;
   }

   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.BIGINT,
         java.sql.Types.LONGVARBINARY}};

   public int[][] getUpdateParameterTypes() {

      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   private static final String[] DELETE_OBJECT = {"DELETE FROM " + "crpt_daily_header"};

   private static final String WHERE_OBJECT = " WHERE " + "organization_id" + " = ?  AND " + "rtl_loc_id" + " = ?  AND " + "wkstn_id"
         + " = ?  AND " + "business_date" + " = ?  AND " + "trans_seq" + " = ?  ";

   public String[] getDelete() {

      return DELETE_OBJECT;
   }

   /**
    * Five placeholders in key order, matching getWhereParameters, getWhereParameterTypes and the
    * positions bound by writeObjectId.
    */
   public String getWhere() {

      return " WHERE " + "organization_id" + " = ?  AND " + "rtl_loc_id" + " = ?  AND " + "wkstn_id" + " = ?  AND " + "business_date"
            + " = ?  AND " + "trans_seq" + " = ?  ";
   }

   public Object[] getWhereParameters() {

      return new Object[] {_organizationId, _retailLocationId, _workstationId, _businessDate, _transactionSequence};
   }

   private static final int[] WHERE_PARAMETER_OBJECT = {java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT,
         java.sql.Types.DATE, java.sql.Types.BIGINT};

   public int[] getWhereParameterTypes() {

      return WHERE_PARAMETER_OBJECT;
   }

   public String getTableName() {

      return "crpt_daily_header";
   }

   public dtv.data2.access.impl.jdbc.IFiller getFiller() {

      return getFillerImpl();
   }

   private dtv.data2.access.impl.jdbc.IFiller getFillerImpl() {

      return new DailyReportHeaderFiller(this);
   }

   /**
    * Writes one ResultSet row straight into the parent adapter's fields, so each fill overwrites
    * the parent's state for the columns it sets.
    */
   private static class DailyReportHeaderFiller implements dtv.data2.access.impl.jdbc.IFiller {

      private DailyReportHeaderDBA _parent;

      public DailyReportHeaderFiller(DailyReportHeaderDBA argParent) {

         this._parent = argParent;
      }

      public void fill(java.sql.ResultSet argResultSet) throws java.sql.SQLException {

         // getLong returns 0 for SQL NULL, so a zero is stored only when getObject shows a real
         // value. On NULL the field keeps its previous value rather than becoming null: a stored 0
         // gives 0L, while NULL leaves the field as it was.
         long organizationIdValue;
         organizationIdValue = argResultSet.getLong(1);

         if (organizationIdValue != 0 || argResultSet.getObject(1) != null) {
            _parent._organizationId = organizationIdValue;
         }

         long retailLocationIdValue;
         retailLocationIdValue = argResultSet.getLong(2);

         if (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) {
            _parent._retailLocationId = retailLocationIdValue;
         }

         long workstationIdValue;
         workstationIdValue = argResultSet.getLong(3);

         if (workstationIdValue != 0 || argResultSet.getObject(3) != null) {
            _parent._workstationId = workstationIdValue;
         }

         // Dates are read as Timestamp and rewrapped as DtvDate by their milliseconds; unlike the
         // numeric columns, NULL clears the field.
         java.sql.Timestamp businessDateValue = argResultSet.getTimestamp(4);
         if (businessDateValue != null) {
            _parent._businessDate = new dtv.util.DtvDate(businessDateValue.getTime());
         } else {
            _parent._businessDate = null;
         }

         long transactionSequenceValue;
         transactionSequenceValue = argResultSet.getLong(5);

         if (transactionSequenceValue != 0 || argResultSet.getObject(5) != null) {
            _parent._transactionSequence = transactionSequenceValue;
         }

         java.sql.Timestamp createDateValue = argResultSet.getTimestamp(6);
         if (createDateValue != null) {
            _parent._createDate = new dtv.util.DtvDate(createDateValue.getTime());
         } else {
            _parent._createDate = null;
         }
         _parent._createUserId = argResultSet.getString(7);
         java.sql.Timestamp updateDateValue = argResultSet.getTimestamp(8);
         if (updateDateValue != null) {
            _parent._updateDate = new dtv.util.DtvDate(updateDateValue.getTime());
         } else {
            _parent._updateDate = null;
         }
         _parent._updateUserId = argResultSet.getString(9);

         long reportIdValue;
         reportIdValue = argResultSet.getLong(10);

         if (reportIdValue != 0 || argResultSet.getObject(10) != null) {
            _parent._reportId = reportIdValue;
         }

         // The raw bytes are kept here; they are turned back into an object in loadDAO.
         _parent._reportData = argResultSet.getBytes(11);

      }
   }

   /**
    * The setter calls are bracketed by suppressStateChanges(true) and suppressStateChanges(false)
    * on the DAO; the argument must be a DailyReportHeaderDAO, or the cast fails.
    */
   public dtv.data2.access.IDataAccessObject loadDAO(dtv.data2.access.IDataAccessObject argDAO) {

      argDAO.suppressStateChanges(true);

      DailyReportHeaderDAO dao = (DailyReportHeaderDAO) argDAO;

      dao.setOrganizationId(_organizationId);
      dao.setRetailLocationId(_retailLocationId);
      dao.setWorkstationId(_workstationId);
      dao.setBusinessDate(_businessDate);
      dao.setTransactionSequence(_transactionSequence);
      dao.setCreateDate(_createDate);
      dao.setCreateUserId(_createUserId);
      dao.setUpdateDate(_updateDate);
      dao.setUpdateUserId(_updateUserId);
      dao.setReportId(_reportId);
      // The bytes are read back as a single object with ObjectInputStream, and any read or
      // class-resolution error becomes a DtxException. The message appends the array itself, which
      // prints its identity rather than its content.
      if (_reportData != null) {
         try {
            ByteArrayInputStream bais = new ByteArrayInputStream(_reportData);
            ObjectInputStream ois = new ObjectInputStream(bais);
            java.lang.Object obj = (java.lang.Object) ois.readObject();
            dao.setReportData(obj);
         } catch (Exception ex) {
            throw new dtv.data2.access.exception.DtxException("An exception occurred while deserializing field: " + "_reportData"
                  + ". Value: " + _reportData, ex);
         }
      } else {
         dao.setReportData(null);
      }

      argDAO.suppressStateChanges(false);

      return dao;
   }

   /**
    * Builds a fresh DAO from this adapter's current fields.
    */
   public dtv.data2.access.IDataAccessObject loadDefaultDAO() {

      return loadDAO((dtv.data2.access.IDataAccessObject) new DailyReportHeaderDAO());
   }

   /**
    * Copies a DAO's values into this adapter so the insert, update and where parameters reflect
    * it. The payload object is written with ObjectOutputStream, so an object that cannot be
    * serialized raises a DtxException.
    */
   public void fill(dtv.data2.access.IDataAccessObject argDAO) {

      DailyReportHeaderDAO dao = (DailyReportHeaderDAO) argDAO;

      this._organizationId = dao.getOrganizationId();
      this._retailLocationId = dao.getRetailLocationId();
      this._workstationId = dao.getWorkstationId();
      this._businessDate = dao.getBusinessDate();
      this._transactionSequence = dao.getTransactionSequence();
      this._createDate = dao.getCreateDate();
      this._createUserId = dao.getCreateUserId();
      this._updateDate = dao.getUpdateDate();
      this._updateUserId = dao.getUpdateUserId();
      this._reportId = dao.getReportId();
      java.lang.Object reportValue = dao.getReportData();
      if (reportValue != null) {
         try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(reportValue);
            _reportData = baos.toByteArray();
         } catch (Exception ex) {
            throw new dtv.data2.access.exception.DtxException("An exception occurred while serializing to field: " + "_reportData"
                  + ". Value: " + reportValue, ex);
         }
      } else {
         _reportData = null;
      }
   }

   public void fill(dtv.data2.access.impl.jdbc.IJDBCTableAdapter argAdapter) {
   }

   /**
    * Binds the five key parts to positions 1 to 5. setLong takes a primitive, so a null key part
    * throws NullPointerException when unboxed, and a null business date fails on getTime.
    */
   public PreparedStatement writeObjectId(dtv.data2.access.IObjectId argId, PreparedStatement argStatement) throws java.sql.SQLException {

      DailyReportHeaderId id = (DailyReportHeaderId) argId;

      argStatement.setLong(1, id.getOrganizationId());
      argStatement.setLong(2, id.getRetailLocationId());
      argStatement.setLong(3, id.getWorkstationId());
      // The date is bound as a Timestamp with the same millisecond value.
      argStatement.setTimestamp(4, new java.sql.Timestamp(id.getBusinessDate().getTime()));
      argStatement.setLong(5, id.getTransactionSequence());
      return argStatement;
   }

   public boolean isExtensible() {

      return false;
   }

   /**
    * Builds the key from this adapter's current fields, not from a DAO.
    */
   public dtv.data2.access.IObjectId getObjectId() {

      DailyReportHeaderId id = new DailyReportHeaderId();
      id.setOrganizationId(_organizationId);
      id.setRetailLocationId(_retailLocationId);
      id.setWorkstationId(_workstationId);
      id.setBusinessDate(_businessDate);
      id.setTransactionSequence(_transactionSequence);
      return id;
   }

   public java.lang.String getImplementingClass() {

      return null;
   }

}
