/*
 * Maps rows of the crpt_daily_detail_p table to and from DailyReportDetailPropertyDAO objects over
 * JDBC, with the adapter's private fields holding one row at a time. Reading runs SELECT_OBJECT
 * through the nested filler, which copies the result columns into those fields, and loadDAO then
 * pushes them into a DAO. Writing runs the other way: fill(IDataAccessObject) copies a DAO into
 * the fields, and the insert, update and where parameter arrays are built from them when asked.
 * Because every method shares these fields, a fill must come before the parameter getters. The
 * nine key columns are bound in the same order by writeObjectId, getWhereParameters and the WHERE
 * texts.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Each instance holds the column values of a single row, so one adapter should not be shared by
 * two rows at once.
 */
public class DailyReportDetailPropertyDBA implements IJDBCTableAdapter {

   public DailyReportDetailPropertyDBA() {
   }

   private static final long serialVersionUID = -1110648013L;
   /**
    * The first nine fields, organization id through property code, are the row's composite key,
    * declared in the order the WHERE placeholders expect. They are boxed types so that null can
    * mean "not set".
    */
   private Long _organizationId;
   private Long _retailLocationId;
   private Long _workstationId;
   private Date _businessDate;
   private Long _transactionSequence;
   private Long _refWorkstationId;
   private String _recordType;
   private Integer _sequence;
   private String _propertyCode;
   /**
    * Non-key payload: a row carries its value in the string, date or decimal column. Only these
    * four, plus the update audit pair, are rewritten by an update.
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
    * The column order here fixes the 1-based indexes that the filler reads, from 1 for
    * organization_id to 17 for update_user_id, so adding or moving a column means changing both.
    */
   private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, "
       + "t.business_date, t.trans_seq, t.ref_wkstn_id, t.record_type, t.sequence, t.property_code, "
       + "t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, "
       + "t.update_date, t.update_user_id FROM crpt_daily_detail_p t";

   public String getSelect() {
      return getSelectImpl();
   }

   private String getSelectImpl() {
      return SELECT_OBJECT;
   }

   /**
    * The nine placeholders follow the key order that writeObjectId binds, positions 1 to 9.
    */
   private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND ref_wkstn_id = ?  AND record_type = ?  AND sequence = ?  AND property_code = ?  ";

   public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
   }

   private static final String[] INSERT_OBJECT = { "INSERT INTO crpt_daily_detail_p(organization_id, "
       + "rtl_loc_id, wkstn_id, business_date, trans_seq, ref_wkstn_id, record_type, sequence, property_code, "
       + "type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) "
       + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

   public String[] getInsert() {
      return INSERT_OBJECT;
   }

   /**
    * A single parameter row whose 17 values line up with the INSERT column list and with
    * INSERT_PARAMETER_TYPES_OBJECT. The values are read from the fields at call time.
    */
   public Object[][] getInsertParameters() {
      Object[][] insertParameterObject = { { this._organizationId, this._retailLocationId, this._workstationId,
          this._businessDate, this._transactionSequence, this._refWorkstationId, this._recordType,
          this._sequence, this._propertyCode, this._type, this._stringValue, this._dateValue, this._decimalValue,
          this._createDate, this._createUserId, this._updateDate, this._updateUserId }, };
      return insertParameterObject;
   }

   /**
    * The four date columns are declared as DATE, while writeObjectId binds the business date as a
    * timestamp.
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT,
       Types.BIGINT, Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.INTEGER, Types.VARCHAR,
       Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.DATE,
       Types.VARCHAR } };

   public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * SET covers only the payload and the update audit columns, so an update here never changes the
    * key, create_date or create_user_id.
    */
   private static final String[] UPDATE_OBJECT = { "UPDATE crpt_daily_detail_p SET type = ?, string_value = ?, "
       + "date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };

   public String[] getUpdate() {
      return UPDATE_OBJECT;
   }

   /**
    * Six values in the same order as the SET list and UPDATE_PARAMETER_TYPE_OBJECT.
    */
   public Object[][] getUpdateParameters() {
      Object[][] updateParameterObject = { { this._type, this._stringValue, this._dateValue,
          this._decimalValue, this._updateDate, this._updateUserId }, };
      return updateParameterObject;
   }

   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.VARCHAR, Types.VARCHAR,
       Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR } };

   public int[][] getUpdateParameterTypes() {
      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   private static final String[] DELETE_OBJECT = { "DELETE FROM crpt_daily_detail_p" };
   /**
    * Same text as SELECT_WHERE_OBJECT, kept separate for the delete and where getters.
    */
   private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND ref_wkstn_id = ?  AND record_type = ?  AND sequence = ?  AND property_code = ?  ";

   public String[] getDelete() {
      return DELETE_OBJECT;
   }

   public String getWhere() {
      return WHERE_OBJECT;
   }

   /**
    * Key values taken from the fields, in WHERE_OBJECT order, with types given by
    * WHERE_PARAMETER_OBJECT.
    */
   public Object[] getWhereParameters() {
      Object[] whereParameter = { this._organizationId, this._retailLocationId, this._workstationId,
          this._businessDate, this._transactionSequence, this._refWorkstationId,
          this._recordType, this._sequence, this._propertyCode };
      return whereParameter;
   }

   private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT, Types.BIGINT,
       Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.INTEGER, Types.VARCHAR };

   public int[] getWhereParameterTypes() {
      return WHERE_PARAMETER_OBJECT;
   }

   public String getTableName() {
      return "crpt_daily_detail_p";
   }

   public IFiller getFiller() {
      return getFillerImpl();
   }

   /**
    * Each call returns a new filler tied to this adapter, so filling a result row overwrites this
    * instance's fields.
    */
   private IFiller getFillerImpl() {
      return new DailyReportDetailPropertyFiller(this);
   }

   private static class DailyReportDetailPropertyFiller implements IFiller {
      private DailyReportDetailPropertyDBA _parent;

      public DailyReportDetailPropertyFiller(DailyReportDetailPropertyDBA parent) {
         this._parent = parent;
      }

      /**
       * getLong and getInt return 0 for SQL NULL, so getObject is checked only when the number is
       * 0. For example, a NULL rtl_loc_id gives 0 and a null object, so the field keeps whatever
       * it held before rather than becoming 0. A real 0 is stored as 0.
       */
      public void fill(ResultSet resultSet) throws SQLException {
         DtvDate targetDate;
         long organizationId = resultSet.getLong(1);
         if (organizationId != 0L || resultSet.getObject(1) != null) {
            this._parent._organizationId = Long.valueOf(organizationId);
         }
         long retailLocationId = resultSet.getLong(2);
         if (retailLocationId != 0L || resultSet.getObject(2) != null) {
            this._parent._retailLocationId = Long.valueOf(retailLocationId);
         }
         long workstationId = resultSet.getLong(3);
         if (workstationId != 0L || resultSet.getObject(3) != null) {
            this._parent._workstationId = Long.valueOf(workstationId);
         }
         // Dates arrive as timestamps and are wrapped in DtvDate with the same milliseconds.
         // Unlike the numeric keys, a NULL here sets the field to null.
         Timestamp ts = resultSet.getTimestamp(4);
         if (ts != null) {
            targetDate = new DtvDate(ts.getTime());
            this._parent._businessDate = targetDate;
         } else {
            this._parent._businessDate = null;
         }
         long transactionSequence = resultSet.getLong(5);
         if (transactionSequence != 0L || resultSet.getObject(5) != null) {
            this._parent._transactionSequence = Long.valueOf(transactionSequence);
         }
         long refWorkstationId = resultSet.getLong(6);
         if (refWorkstationId != 0L || resultSet.getObject(6) != null) {
            this._parent._refWorkstationId = Long.valueOf(refWorkstationId);
         }
         // Strings come straight from getString, so a NULL column gives a null field.
         this._parent._recordType = resultSet.getString(7);
         int sequence = resultSet.getInt(8);
         if (sequence != 0 || resultSet.getObject(8) != null) {
            this._parent._sequence = Integer.valueOf(sequence);
         }
         this._parent._propertyCode = resultSet.getString(9);
         this._parent._type = resultSet.getString(10);
         this._parent._stringValue = resultSet.getString(11);
         ts = resultSet.getTimestamp(12);
         if (ts != null) {
            targetDate = new DtvDate(ts.getTime());
            this._parent._dateValue = targetDate;
         } else {
            this._parent._dateValue = null;
         }
         // getBigDecimal returns null for SQL NULL, which passes straight into the field.
         BigDecimal dec = resultSet.getBigDecimal(13);
         this._parent._decimalValue = dec;
         ts = resultSet.getTimestamp(14);
         if (ts != null) {
            targetDate = new DtvDate(ts.getTime());
            this._parent._createDate = targetDate;
         } else {
            this._parent._createDate = null;
         }
         this._parent._createUserId = resultSet.getString(15);
         ts = resultSet.getTimestamp(16);
         if (ts != null) {
            targetDate = new DtvDate(ts.getTime());
            this._parent._updateDate = targetDate;
         } else {
            this._parent._updateDate = null;
         }
         this._parent._updateUserId = resultSet.getString(17);
      }
   }

   /**
    * State changes on the DAO are suppressed while all 17 setters run and turned back on
    * afterwards. The cast throws ClassCastException for any other DAO type.
    */
   public IDataAccessObject loadDAO(IDataAccessObject dao) {
      dao.suppressStateChanges(true);
      DailyReportDetailPropertyDAO curDAO = (DailyReportDetailPropertyDAO) dao;

      curDAO.setOrganizationId(this._organizationId);
      curDAO.setRetailLocationId(this._retailLocationId);
      curDAO.setWorkstationId(this._workstationId);
      curDAO.setBusinessDate(this._businessDate);
      curDAO.setTransactionSequence(this._transactionSequence);
      curDAO.setRefWorkstationId(this._refWorkstationId);
      curDAO.setRecordType(this._recordType);
      curDAO.setSequence(this._sequence);
      curDAO.setPropertyCode(this._propertyCode);
      curDAO.setType(this._type);
      curDAO.setStringValue(this._stringValue);
      curDAO.setDateValue(this._dateValue);
      curDAO.setDecimalValue(this._decimalValue);
      curDAO.setCreateDate(this._createDate);
      curDAO.setCreateUserId(this._createUserId);
      curDAO.setUpdateDate(this._updateDate);
      curDAO.setUpdateUserId(this._updateUserId);
      dao.suppressStateChanges(false);

      return curDAO;
   }

   /**
    * A new DAO populated with whatever the fields currently hold, null where a field was never
    * set.
    */
   public IDataAccessObject loadDefaultDAO() {
      DailyReportDetailPropertyDAO defaultDAO = new DailyReportDetailPropertyDAO();
      return loadDAO(defaultDAO);
   }

   /**
    * Reverse of loadDAO: copies all 17 DAO values into the fields. It must run before
    * getInsertParameters, getUpdateParameters or getWhereParameters, which read those fields.
    */
   public void fill(IDataAccessObject dao) {
      DailyReportDetailPropertyDAO curDAO = (DailyReportDetailPropertyDAO) dao;

      this._organizationId = curDAO.getOrganizationId();
      this._retailLocationId = curDAO.getRetailLocationId();
      this._workstationId = curDAO.getWorkstationId();
      this._businessDate = curDAO.getBusinessDate();
      this._transactionSequence = curDAO.getTransactionSequence();
      this._refWorkstationId = curDAO.getRefWorkstationId();
      this._recordType = curDAO.getRecordType();
      this._sequence = curDAO.getSequence();
      this._propertyCode = curDAO.getPropertyCode();
      this._type = curDAO.getType();
      this._stringValue = curDAO.getStringValue();
      this._dateValue = curDAO.getDateValue();
      this._decimalValue = curDAO.getDecimalValue();
      this._createDate = curDAO.getCreateDate();
      this._createUserId = curDAO.getCreateUserId();
      this._updateDate = curDAO.getUpdateDate();
      this._updateUserId = curDAO.getUpdateUserId();
   }

   /**
    * Binds the key from the given id rather than from this adapter's fields, in positions 1 to 9
    * as the WHERE texts expect, and returns the same statement. The business date is bound as a
    * Timestamp built from its milliseconds.
    */
   public PreparedStatement writeObjectId(IObjectId anId, PreparedStatement stmt) throws SQLException {
      DailyReportDetailPropertyId curId = (DailyReportDetailPropertyId) anId;

      stmt.setLong(1, curId.getOrganizationId());
      stmt.setLong(2, curId.getRetailLocationId());
      stmt.setLong(3, curId.getWorkstationId());
      stmt.setTimestamp(4, new Timestamp(curId.getBusinessDate().getTime()));
      stmt.setLong(5, curId.getTransactionSequence());
      stmt.setLong(6, curId.getRefWorkstationId());
      stmt.setString(7, curId.getRecordType());
      stmt.setInt(8, curId.getSequence());
      stmt.setString(9, curId.getPropertyCode());
      return stmt;
   }

   /**
    * Builds a new key object from the nine key fields. The payload and audit fields are not part
    * of it.
    */
   public IObjectId getObjectId() {
      DailyReportDetailPropertyId anId = new DailyReportDetailPropertyId();

      anId.setOrganizationId(this._organizationId);
      anId.setRetailLocationId(this._retailLocationId);
      anId.setWorkstationId(this._workstationId);
      anId.setBusinessDate(this._businessDate);
      anId.setTransactionSequence(this._transactionSequence);
      anId.setRefWorkstationId(this._refWorkstationId);
      anId.setRecordType(this._recordType);
      anId.setSequence(this._sequence);
      anId.setPropertyCode(this._propertyCode);
      return anId;
   }

   /**
    * Left empty because this adapter reports itself as not extensible.
    */
   public void fill(IJDBCTableAdapter jdbcTableAdapter) {
      // not extensible, no need to implement
   }

   /**
    * With false here, the no-op fill(IJDBCTableAdapter) and the null implementing class describe
    * no extension.
    */
   public boolean isExtensible() {
      return false;
   }

   public String getImplementingClass() {
      return null;
   }
}
