/*
 * Maps one row of cpaf_nfe_queue_log_p between JDBC and a PafNfeQueueLogPropertyDAO; the row is
 * keyed by organization, location, workstation, sequence, queue sequence and property code. The
 * private fields hold the row's fourteen column values and are the state every method reads or
 * writes. Values come in from a DAO through fill(IDataAccessObject) or from a query result through
 * the filler's fill(ResultSet). They go out as statement parameters for the insert, update, delete
 * and keyed select, or back into a DAO through loadDAO. A filling call must come before the
 * parameter or loadDAO calls for their output to reflect that row.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class PafNfeQueueLogPropertyDBA implements IJDBCTableAdapter {

   private static final long serialVersionUID = 287230080L;
   /**
    * Column values of the current row, in select-list order; the first six fields form the row key
    * and are boxed, so they can be null before any fill.
    */
   private Long _organizationId;
   private Long _retailLocationId;
   private Long _workstationId;
   private Integer _sequence;
   private Long _queueSequence;
   private String _propertyCode;
   private String _type;
   private String _stringValue;
   private Date _dateValue;
   private BigDecimal _decimalValue;
   private Date _createDate;
   private String _createUserId;
   private Date _updateDate;
   private String _updateUserId;
   /**
    * Column order here fixes the ResultSet indexes the filler reads, 1 for organization_id through
    * 14 for update_user_id, so reordering columns means changing the filler too.
    */
   private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.sequence, t.queue_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_queue_log_p t";
   /**
    * Six placeholders in key order, matching the first six select columns and the order
    * writeObjectId binds.
    */
   private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND sequence = ?  AND queue_seq = ?  AND property_code = ?  ";


   public String getSelect() {

      return this.getSelectImpl();
   }

   private String getSelectImpl() {

      return SELECT_OBJECT;
   }


   public String getSelectWhere() {

      return SELECT_WHERE_OBJECT;
   }

   /**
    * Fourteen placeholders, bound in the order getInsertParameters produces and typed by
    * INSERT_PARAMETER_TYPES_OBJECT; the three arrays must stay index-aligned.
    */
   private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_nfe_queue_log_p(organization_id, rtl_loc_id, wkstn_id, sequence, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };


   public String[] getInsert() {

      return INSERT_OBJECT;
   }


   public Object[][] getInsertParameters() {

      // One inner array per statement in INSERT_OBJECT, which holds a single statement here.
      Object[][] insertParameterObject = { { this._organizationId, this._retailLocationId, this._workstationId, this._sequence, this._queueSequence, this._propertyCode, this._type, this._stringValue, this._dateValue, this._decimalValue, this._createDate, this._createUserId, this._updateDate, this._updateUserId } };
      return insertParameterObject;
   }

   /**
    * Codes are java.sql.Types constants: -5 BIGINT, 4 INTEGER, 12 VARCHAR, 91 DATE, 3 DECIMAL.
    * Position 4 is INTEGER because _sequence is an Integer, while the other numeric keys are Long
    * and map to BIGINT.
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { -5, -5, -5, 4, -5, 12, 12, 12, 91, 3, 91, 12, 91, 12 } };


   public int[][] getInsertParameterTypes() {

      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * Sets only non-key columns; the six key columns and create_date and create_user_id are left
    * unchanged by this statement.
    */
   private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_nfe_queue_log_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };


   public String[] getUpdate() {

      return UPDATE_OBJECT;
   }


   public Object[][] getUpdateParameters() {

      // Same order as the SET list: type, string_value, date_value, decimal_value, update_date,
      // update_user_id.
      Object[][] updateParameterObject = { { this._type, this._stringValue, this._dateValue, this._decimalValue, this._updateDate, this._updateUserId } };
      return updateParameterObject;
   }

   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { 12, 12, 91, 3, 91, 12 } };


   public int[][] getUpdateParameterTypes() {

      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_queue_log_p" };
   /**
    * Same text as SELECT_WHERE_OBJECT; its placeholders are filled by getWhereParameters with the
    * types in WHERE_PARAMETER_OBJECT.
    */
   private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND sequence = ?  AND queue_seq = ?  AND property_code = ?  ";


   public String[] getDelete() {

      return DELETE_OBJECT;
   }


   public String getWhere() {

      return WHERE_OBJECT;
   }


   public Object[] getWhereParameters() {

      // Built fresh on each call from the current key fields in placeholder order; writeObjectId
      // binds the same six values from an id object instead.
      return new Object[] { this._organizationId, this._retailLocationId, this._workstationId, this._sequence, this._queueSequence, this._propertyCode };
   }

   private static final int[] WHERE_PARAMETER_OBJECT = { -5, -5, -5, 4, -5, 12 };


   public int[] getWhereParameterTypes() {

      return WHERE_PARAMETER_OBJECT;
   }


    public String getTableName() {

        return "cpaf_nfe_queue_log_p";
    }



   public IFiller getFiller() {

      return this.getFillerImpl();
   }

   private IFiller getFillerImpl() {

      // Each call creates a new filler tied to this adapter, so filling a row overwrites this
      // adapter's own fields.
      return new PafNfeQueueLogPropertyFiller(this);
   }

   private static class PafNfeQueueLogPropertyFiller implements IFiller {
      private PafNfeQueueLogPropertyDBA _parent;

      public PafNfeQueueLogPropertyFiller(PafNfeQueueLogPropertyDBA parent) {

         this._parent = parent;
      }


      public void fill(ResultSet resultSet) throws SQLException {

         // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0, to
         // tell a stored zero from NULL. On NULL the field is left as it was rather than set to
         // null: a row with organization_id NULL keeps whatever organization id the adapter
         // already held.
         long organizationId = resultSet.getLong(1);

         if (0 != organizationId || null != resultSet.getObject(1)) {
            this._parent._organizationId = organizationId;
         }

         long retailLocationId = resultSet.getLong(2);

         if (0 != retailLocationId || null != resultSet.getObject(2)) {
            this._parent._retailLocationId = retailLocationId;
         }

         long workstationId = resultSet.getLong(3);

         if (0 != workstationId || null != resultSet.getObject(3)) {
            this._parent._workstationId = workstationId;
         }

         // Same zero-or-NULL check with getInt, since sequence is an INTEGER column.
         int sequence = resultSet.getInt(4);

         if (0 != sequence || null != resultSet.getObject(4)) {
            this._parent._sequence = sequence;
         }

         long queueSequence = resultSet.getLong(5);

         if (0 != queueSequence || null != resultSet.getObject(5)) {
            this._parent._queueSequence = queueSequence;
         }

         // String and decimal columns are copied directly, so SQL NULL becomes null here, unlike
         // the numeric key columns above.
         this._parent._propertyCode = resultSet.getString(6);
         this._parent._type = resultSet.getString(7);
         this._parent._stringValue = resultSet.getString(8);
         // Timestamps become DtvDate values through their epoch milliseconds; a NULL column clears
         // the field instead of keeping an older value.
         Timestamp dateValueStamp = resultSet.getTimestamp(9);

         if (null != dateValueStamp) {
            this._parent._dateValue = new DtvDate(dateValueStamp.getTime());
         } else {
            this._parent._dateValue = null;
         }

         this._parent._decimalValue = resultSet.getBigDecimal(10);
         Timestamp createDateStamp = resultSet.getTimestamp(11);

         if (null != createDateStamp) {
            this._parent._createDate = new DtvDate(createDateStamp.getTime());
         } else {
            this._parent._createDate = null;
         }

         this._parent._createUserId = resultSet.getString(12);
         Timestamp updateDateStamp = resultSet.getTimestamp(13);

         if (null != updateDateStamp) {
            this._parent._updateDate = new DtvDate(updateDateStamp.getTime());
         } else {
            this._parent._updateDate = null;
         }

         this._parent._updateUserId = resultSet.getString(14);
      }

   }


   public IDataAccessObject loadDAO(IDataAccessObject dao) {

      // The setters run between suppressStateChanges(true) and suppressStateChanges(false); the
      // cast throws ClassCastException for any other DAO type.
      dao.suppressStateChanges(true);
      PafNfeQueueLogPropertyDAO propertyDAO = (PafNfeQueueLogPropertyDAO)dao;

      propertyDAO.setOrganizationId(this._organizationId);

      propertyDAO.setRetailLocationId(this._retailLocationId);

      propertyDAO.setWorkstationId(this._workstationId);

      propertyDAO.setSequence(this._sequence);

      propertyDAO.setQueueSequence(this._queueSequence);

      propertyDAO.setPropertyCode(this._propertyCode);

      propertyDAO.setType(this._type);

      propertyDAO.setStringValue(this._stringValue);

      propertyDAO.setDateValue(this._dateValue);

      propertyDAO.setDecimalValue(this._decimalValue);

      propertyDAO.setCreateDate(this._createDate);

      propertyDAO.setCreateUserId(this._createUserId);

      propertyDAO.setUpdateDate(this._updateDate);

      propertyDAO.setUpdateUserId(this._updateUserId);

      dao.suppressStateChanges(false);
      return propertyDAO;
   }


   public IDataAccessObject loadDefaultDAO() {

      // Starts from a new DAO, so the result carries only this adapter's current field values.
      return this.loadDAO(new PafNfeQueueLogPropertyDAO());
   }


    public void fill(IDataAccessObject propertyDAO) {

        // Reverse of loadDAO: copies every DAO value into the fields, nulls included, so later
        // parameter and key calls reflect this DAO.
        PafNfeQueueLogPropertyDAO dao = (PafNfeQueueLogPropertyDAO)propertyDAO;
        this._organizationId = dao.getOrganizationId();
        this._retailLocationId = dao.getRetailLocationId();
        this._workstationId = dao.getWorkstationId();
        this._sequence = dao.getSequence();
        this._queueSequence = dao.getQueueSequence();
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


    public void fill(IJDBCTableAdapter tableAdapter) {
    }


   public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
      // Binds the six key values to placeholders 1 to 6 in the order of WHERE_OBJECT and
      // SELECT_WHERE_OBJECT, and returns the statement it was given.
      PafNfeQueueLogPropertyId propertyId = (PafNfeQueueLogPropertyId)objectId;
      statement.setLong(1, propertyId.getOrganizationId());

      statement.setLong(2, propertyId.getRetailLocationId());

      statement.setLong(3, propertyId.getWorkstationId());

      statement.setInt(4, propertyId.getSequence());

      statement.setLong(5, propertyId.getQueueSequence());

      statement.setString(6, propertyId.getPropertyCode());
      return statement;
   }


   public IObjectId getObjectId() {

      // Key built from the current fields only; the non-key columns are ignored.
      PafNfeQueueLogPropertyId propertyId = new PafNfeQueueLogPropertyId();
      propertyId.setOrganizationId(this._organizationId);
      propertyId.setRetailLocationId(this._retailLocationId);
      propertyId.setWorkstationId(this._workstationId);
      propertyId.setSequence(this._sequence);
      propertyId.setQueueSequence(this._queueSequence);
      propertyId.setPropertyCode(this._propertyCode);
      return propertyId;
   }



    public boolean isExtensible() {

        return false;
    }



    public String getImplementingClass() {

        return null;
    }

}
