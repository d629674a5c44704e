/*
 * Maps one row of the civc_invoice_xref_p table to Java fields and back, and supplies the SQL
 * text, parameter values and parameter type codes for select, insert, update and delete. Data
 * enters from a ResultSet through the nested filler or from a DAO through fill(IDataAccessObject),
 * and lands in the private fields. It leaves through loadDAO, the parameter arrays or getObjectId.
 * The eleven key columns form every WHERE condition, and each parameter array follows the column
 * order of its SQL text, so a statement, its values and its type codes must change together.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Holds one row's column values as mutable fields that every method reads or writes. An instance
 * keeps whatever the most recent fill wrote until another fill overwrites it.
 */
public class SaleInvoiceCrossReferencePropertyDBA implements IJDBCTableAdapter {
   private static final long serialVersionUID = -1816355258L;
   /**
    * The fields from here through _propertyCode are the eleven key columns. They appear in the
    * order used by every WHERE clause, by getWhereParameters and by writeObjectId.
    */
   private Long _organizationId;
   private Long _retailLocationId;
   private Long _workstationId;
   private Long _businessYear;
   private String _sequenceId;
   private Long _sequenceNumber;
   private Long _transRetailLocationId;
   private Date _transBusinessDate;
   private Long _transWorkstationId;
   private Long _transactionSequence;
   private String _propertyCode;
   /**
    * The remaining eight fields are non-key data. UPDATE writes only _type through _decimalValue
    * and the update stamp. The create stamp is written only by INSERT.
    */
   private String _type;
   private String _stringValue;
   private Date _dateValue;
   private BigDecimal _decimalValue;
   private Date _createDate;
   private String _createUserId;
   private Date _updateDate;
   private String _updateUserId;
   /**
    * The filler reads columns by position from this list. Inserting or reordering a column shifts
    * every index in fill(ResultSet).
    */
   private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, t.trans_trans_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM civc_invoice_xref_p t";
   private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  AND property_code = ?  ";

   public String getSelect() {
      return this.getSelectImpl();
   }

   private String getSelectImpl() {
      // Returns the same text as SELECT_OBJECT, so a change to one must be copied to the other.
      return "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, t.trans_trans_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM civc_invoice_xref_p t";
   }

   public String getSelectWhere() {
      // The eleven placeholders are bound in the key order that writeObjectId uses, from
      // organization_id at index 1 to property_code at index 11.
      return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  AND property_code = ?  ";
   }

   private static final String[] INSERT_OBJECT = new String[]{"INSERT INTO civc_invoice_xref_p(organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

   public String[] getInsert() {
      return INSERT_OBJECT;
   }

   public Object[][] getInsertParameters() {
      // One row of nineteen values in the INSERT column order. The outer array has a single entry
      // to match the single statement in INSERT_OBJECT.
      Object[][] insertParameters = new Object[][]{{this._organizationId, this._retailLocationId, this._workstationId, this._businessYear, this._sequenceId, this._sequenceNumber, this._transRetailLocationId, this._transBusinessDate, this._transWorkstationId, this._transactionSequence, this._propertyCode, this._type, this._stringValue, this._dateValue, this._decimalValue, this._createDate, this._createUserId, this._updateDate, this._updateUserId}};
      return insertParameters;
   }

   /**
    * The type codes line up by position with the values in getInsertParameters. Adding a column
    * means editing the statement, the value row and this row together, or the values will be bound
    * with the wrong types.
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][]{{-5, -5, -5, -5, 12, -5, -5, 91, -5, -5, 12, 12, 12, 91, 3, 91, 12, 91, 12}};

   public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * The statement has no WHERE clause of its own; the key condition comes separately from
    * getWhere and getWhereParameters. Key columns and the create stamp are never changed by this
    * statement.
    */
   private static final String[] UPDATE_OBJECT = new String[]{"UPDATE civc_invoice_xref_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

   public String[] getUpdate() {
      return UPDATE_OBJECT;
   }

   public Object[][] getUpdateParameters() {
      // Six values in SET order. For example, the fourth placeholder, decimal_value, takes
      // _decimalValue, and the fifth, update_date, takes _updateDate.
      Object[][] updateParameters = new Object[][]{{this._type, this._stringValue, this._dateValue, this._decimalValue, this._updateDate, this._updateUserId}};
      return updateParameters;
   }

   /**
    * Six type codes, matched by position to the six SET values above, so the two arrays must stay
    * the same length and order.
    */
   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][]{{12, 12, 91, 3, 91, 12}};

   public int[][] getUpdateParameterTypes() {
      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   private static final String[] DELETE_OBJECT = new String[]{"DELETE FROM civc_invoice_xref_p"};
   private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  AND property_code = ?  ";

   public String[] getDelete() {
      return DELETE_OBJECT;
   }

   public String getWhere() {
      return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  AND property_code = ?  ";
   }

   public Object[] getWhereParameters() {
      // The same eleven key values, in the order of the placeholders in getWhere and of the
      // indices in writeObjectId.
      Object[] whereParameters = new Object[]{this._organizationId, this._retailLocationId, this._workstationId, this._businessYear, this._sequenceId, this._sequenceNumber, this._transRetailLocationId, this._transBusinessDate, this._transWorkstationId, this._transactionSequence, this._propertyCode};
      return whereParameters;
   }

   /**
    * Eleven type codes matched by position to the key values. This array has the same entries as
    * the first eleven of the insert types, because the key columns come first in both.
    */
   private static final int[] WHERE_PARAMETER_OBJECT = new int[]{-5, -5, -5, -5, 12, -5, -5, 91, -5, -5, 12};

   public int[] getWhereParameterTypes() {
      return WHERE_PARAMETER_OBJECT;
   }

   public String getTableName() {
      return "civc_invoice_xref_p";
   }

   public IFiller getFiller() {
      return this.getFillerImpl();
   }

   private IFiller getFillerImpl() {
      // Each call builds a new filler, but the filler writes into this adapter's fields. Reading a
      // row through it therefore overwrites the values left by any earlier fill.
      return new SaleInvoiceCrossReferencePropertyDBA.SaleInvoiceCrossReferencePropertyFiller(this);
   }

   public boolean isExtensible() {
      return false;
   }

   public String getImplementingClass() {
      return null;
   }

   private static class SaleInvoiceCrossReferencePropertyFiller implements IFiller {
      private SaleInvoiceCrossReferencePropertyDBA _parent = null;

      public SaleInvoiceCrossReferencePropertyFiller(SaleInvoiceCrossReferencePropertyDBA argParent) {
         this._parent = argParent;
      }

      public void fill(ResultSet argResultSet) throws SQLException {
         // getLong yields 0 for SQL NULL, so numeric columns are only assigned when really present
         long primitiveResult = argResultSet.getLong(1);
         // For example, with a NULL organization_id, getLong returns 0 and getObject returns null,
         // so the field keeps its previous value. A stored 0 gives a non-null object and is
         // assigned.
         if (primitiveResult != 0L || argResultSet.getObject(1) != null) {
            this._parent._organizationId = primitiveResult;
         }

         primitiveResult = argResultSet.getLong(2);
         if (primitiveResult != 0L || argResultSet.getObject(2) != null) {
            this._parent._retailLocationId = primitiveResult;
         }

         primitiveResult = argResultSet.getLong(3);
         if (primitiveResult != 0L || argResultSet.getObject(3) != null) {
            this._parent._workstationId = primitiveResult;
         }

         primitiveResult = argResultSet.getLong(4);
         if (primitiveResult != 0L || argResultSet.getObject(4) != null) {
            this._parent._businessYear = primitiveResult;
         }

         // String columns are copied as they are, so a NULL becomes null.
         this._parent._sequenceId = argResultSet.getString(5);
         primitiveResult = argResultSet.getLong(6);
         if (primitiveResult != 0L || argResultSet.getObject(6) != null) {
            this._parent._sequenceNumber = primitiveResult;
         }

         primitiveResult = argResultSet.getLong(7);
         if (primitiveResult != 0L || argResultSet.getObject(7) != null) {
            this._parent._transRetailLocationId = primitiveResult;
         }

         // Unlike the numeric key columns, a date is reset to null when its column is NULL. A
         // non-null timestamp is wrapped in a DtvDate with the same millisecond value.
         Timestamp timestamp = argResultSet.getTimestamp(8);
         if (timestamp != null) {
            this._parent._transBusinessDate = new DtvDate(timestamp.getTime());
         } else {
            this._parent._transBusinessDate = null;
         }

         primitiveResult = argResultSet.getLong(9);
         if (primitiveResult != 0L || argResultSet.getObject(9) != null) {
            this._parent._transWorkstationId = primitiveResult;
         }

         primitiveResult = argResultSet.getLong(10);
         if (primitiveResult != 0L || argResultSet.getObject(10) != null) {
            this._parent._transactionSequence = primitiveResult;
         }

         this._parent._propertyCode = argResultSet.getString(11);
         this._parent._type = argResultSet.getString(12);
         this._parent._stringValue = argResultSet.getString(13);
         timestamp = argResultSet.getTimestamp(14);
         if (timestamp != null) {
            this._parent._dateValue = new DtvDate(timestamp.getTime());
         } else {
            this._parent._dateValue = null;
         }

         // getBigDecimal returns null for NULL, so no guard is needed.
         this._parent._decimalValue = argResultSet.getBigDecimal(15);
         timestamp = argResultSet.getTimestamp(16);
         if (timestamp != null) {
            this._parent._createDate = new DtvDate(timestamp.getTime());
         } else {
            this._parent._createDate = null;
         }

         this._parent._createUserId = argResultSet.getString(17);
         timestamp = argResultSet.getTimestamp(18);
         if (timestamp != null) {
            this._parent._updateDate = new DtvDate(timestamp.getTime());
         } else {
            this._parent._updateDate = null;
         }

         this._parent._updateUserId = argResultSet.getString(19);
      }
   }

   public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
      // The setters run with state changes suppressed, and suppression is turned off again before
      // returning. The cast fails with ClassCastException for any other DAO type.
      argDAO.suppressStateChanges(true);
      SaleInvoiceCrossReferencePropertyDAO dao = (SaleInvoiceCrossReferencePropertyDAO)argDAO;
      dao.setOrganizationId(this._organizationId);
      dao.setRetailLocationId(this._retailLocationId);
      dao.setWorkstationId(this._workstationId);
      dao.setBusinessYear(this._businessYear);
      dao.setSequenceId(this._sequenceId);
      dao.setSequenceNumber(this._sequenceNumber);
      dao.setTransRetailLocationId(this._transRetailLocationId);
      dao.setTransBusinessDate(this._transBusinessDate);
      dao.setTransWorkstationId(this._transWorkstationId);
      dao.setTransactionSequence(this._transactionSequence);
      dao.setPropertyCode(this._propertyCode);
      dao.setType(this._type);
      dao.setStringValue(this._stringValue);
      dao.setDateValue(this._dateValue);
      dao.setDecimalValue(this._decimalValue);
      dao.setCreateDate(this._createDate);
      dao.setCreateUserId(this._createUserId);
      dao.setUpdateDate(this._updateDate);
      dao.setUpdateUserId(this._updateUserId);
      argDAO.suppressStateChanges(false);
      return dao;
   }

   public IDataAccessObject loadDefaultDAO() {
      // Builds a new DAO from the current field values. Without a prior fill, every value it
      // copies is null.
      return this.loadDAO(new SaleInvoiceCrossReferencePropertyDAO());
   }

   public void fill(IDataAccessObject argDAO) {
      // The reverse of loadDAO: copies all nineteen values from the DAO into the fields. After
      // this, getInsertParameters, getUpdateParameters and getWhereParameters reflect that DAO.
      SaleInvoiceCrossReferencePropertyDAO dao = (SaleInvoiceCrossReferencePropertyDAO)argDAO;
      this._organizationId = dao.getOrganizationId();
      this._retailLocationId = dao.getRetailLocationId();
      this._workstationId = dao.getWorkstationId();
      this._businessYear = dao.getBusinessYear();
      this._sequenceId = dao.getSequenceId();
      this._sequenceNumber = dao.getSequenceNumber();
      this._transRetailLocationId = dao.getTransRetailLocationId();
      this._transBusinessDate = dao.getTransBusinessDate();
      this._transWorkstationId = dao.getTransWorkstationId();
      this._transactionSequence = dao.getTransactionSequence();
      this._propertyCode = dao.getPropertyCode();
      this._type = dao.getType();
      this._stringValue = dao.getStringValue();
      this._dateValue = dao.getDateValue();
      this._decimalValue = dao.getDecimalValue();
      this._createDate = dao.getCreateDate();
      this._createUserId = dao.getCreateUserId();
      this._updateDate = dao.getUpdateDate();
      this._updateUserId = dao.getUpdateUserId();
   }

   public void fill(IJDBCTableAdapter argTable) {
   }

   public PreparedStatement writeObjectId(IObjectId argObjectId, PreparedStatement argStmt) throws SQLException {
      SaleInvoiceCrossReferencePropertyId id = (SaleInvoiceCrossReferencePropertyId)argObjectId;
      // setLong takes a primitive long, so each key value must be present. Indices 1 to 11 follow
      // the placeholder order in getWhere and getSelectWhere.
      argStmt.setLong(1, id.getOrganizationId());
      argStmt.setLong(2, id.getRetailLocationId());
      argStmt.setLong(3, id.getWorkstationId());
      argStmt.setLong(4, id.getBusinessYear());
      argStmt.setString(5, id.getSequenceId());
      argStmt.setLong(6, id.getSequenceNumber());
      argStmt.setLong(7, id.getTransRetailLocationId());
      // The date is rebound as a Timestamp with the same milliseconds. A null trans business date
      // fails here with a NullPointerException.
      argStmt.setTimestamp(8, new Timestamp(id.getTransBusinessDate().getTime()));
      argStmt.setLong(9, id.getTransWorkstationId());
      argStmt.setLong(10, id.getTransactionSequence());
      argStmt.setString(11, id.getPropertyCode());
      return argStmt;
   }

   public IObjectId getObjectId() {
      // The id reflects the key fields as last filled. The eight non-key fields are left out.
      SaleInvoiceCrossReferencePropertyId id = new SaleInvoiceCrossReferencePropertyId();
      id.setOrganizationId(this._organizationId);
      id.setRetailLocationId(this._retailLocationId);
      id.setWorkstationId(this._workstationId);
      id.setBusinessYear(this._businessYear);
      id.setSequenceId(this._sequenceId);
      id.setSequenceNumber(this._sequenceNumber);
      id.setTransRetailLocationId(this._transRetailLocationId);
      id.setTransBusinessDate(this._transBusinessDate);
      id.setTransWorkstationId(this._transWorkstationId);
      id.setTransactionSequence(this._transactionSequence);
      id.setPropertyCode(this._propertyCode);
      return id;
   }
}
