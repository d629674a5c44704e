/*
 * Maps rows of the crpt_daily_header_p table to and from DailyReportHeaderPropertyDAO objects over
 * JDBC. An instance holds one row's fourteen column values in its fields, and these fields are the
 * state all methods share: the inner filler writes them from a ResultSet, fill(IDataAccessObject)
 * writes them from a DAO, and loadDAO copies them back out into a DAO. The SQL getters return
 * fixed text, while the parameter getters read the fields at call time, so a fill must happen
 * before insert, update or where parameters are requested. The six key columns drive the WHERE
 * clauses, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * JDBC Data Base Adapter for dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDAO
 */

public class DailyReportHeaderPropertyDBA implements IJDBCTableAdapter {


  /**
   * Row buffer: the fourteen fields follow the column order of the SELECT and INSERT statements,
   * and the first six (organization through property code) form the row key; boxed types let a
   * missing value stay null.
   */
  private Long _organizationId;

  private Long _retailLocationId;

  private Long _workstationId;

  private Date _businessDate;

  private Long _transactionSequence;

  private String _propertyCode;

  private String _type;

  private String _stringValue;

  private Date _dateValue;

  private BigDecimal _decimalValue;

  private Date _createDate;

  private String _createUserId;

  private Date _updateDate;

  private String _updateUserId;

  private static final long serialVersionUID = 439855471L;

  /* SELECT statement */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_date, t.trans_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM crpt_daily_header_p t";

  /* WHERE clause of the SELECT statement */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND property_code = ?  ";

  /**
   * Returns the SQL SELECT statement
   *
   * @return String
   */
  public String getSelect() {
    // Delegates to a private helper that returns the constant SELECT text; callers add
    // getSelectWhere when they need a keyed lookup.
    return this.getSelectImpl();
  }

  private String getSelectImpl() {
     return SELECT_OBJECT;
  }

  /**
   * Returns the WHERE clause of the SQL SELECT statement
   *
   * @return String
   */
  public String getSelectWhere() {
    // The six placeholders follow the same order as getWhereParameters and the binding indexes 1
    // to 6 used in writeObjectId.
    return SELECT_WHERE_OBJECT;
  }

  /* INSERT statement */
  private static final String[] INSERT_OBJECT = {"INSERT INTO crpt_daily_header_p(organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  /**
   * Returns the SQL INSERT statement
   *
   * @return String[]
   */
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Returns the SQL INSERT statement parameters
   *
   * @return Object[][]
   */
  public Object[][] getInsertParameters() {
    // Values are read from the fields at call time and must stay in the INSERT column order; the
    // outer array has one entry to match the single statement in INSERT_OBJECT.
    Object[][] insertParameterObject = {{this._organizationId, this._retailLocationId, this._workstationId, this._businessDate, this._transactionSequence, this._propertyCode, this._type, this._stringValue, this._dateValue, this._decimalValue, this._createDate, this._createUserId, this._updateDate, this._updateUserId}};
    return insertParameterObject;
  }

  /**
   * The codes are java.sql.Types values (BIGINT -5, DATE 91, VARCHAR 12, DECIMAL 3), one per
   * INSERT column in the same order, so adding a column means editing the SQL, the parameters and
   * this array together.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{-5, -5, -5, 91, -5, 12, 12, 12, 91, 3, 91, 12, 91, 12}};

  /**
   * Returns the SQL INSERT statement parameter types
   *
   * @return int[][]
   */
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /* UPDATE statement */
  private static final String[] UPDATE_OBJECT = {"UPDATE crpt_daily_header_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

  /**
   * Returns the SQL UPDATE statement
   *
   * @return String[]
   */
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * Returns the SQL UPDATE statement parameters
   *
   * @return Object[][]
   */
  public Object[][] getUpdateParameters() {
    // Only the six non-key, non-create columns are sent, so an update never changes the key
    // columns, create_date or create_user_id; the order must match the SET list in UPDATE_OBJECT.
    Object[][] updateParameterObject = {{this._type, this._stringValue, this._dateValue, this._decimalValue, this._updateDate, this._updateUserId}};
    return updateParameterObject;
  }

  /**
   * Types for the six SET parameters, in SET order: type, string_value, date_value, decimal_value,
   * update_date, update_user_id.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{12, 12, 91, 3, 91, 12}};

  /**
   * Returns the SQL UPDATE statement parameter types
   *
   * @return int[][]
   */
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /* DELETE statement */
  private static final String[] DELETE_OBJECT = {"DELETE FROM crpt_daily_header_p"};

  /* WHERE clause of DELETE statement */
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND property_code = ?  ";

  /**
   * Returns the SQL DELETE statement
   *
   * @return String[]
   */
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * Returns the WHERE clause of the SQL DELETE statement
   *
   * @return String
   */
  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Returns the WHERE clause paramaeters of the SQL statement <br>
   * The values for the WHERE clause are populated from the current
   * object id
   *
   * @return Object[]
   */
  public Object[] getWhereParameters() {
    // Null key fields are passed on as null objects here, unlike writeObjectId, which binds
    // primitives.
    Object[] whereParameterObject = {this._organizationId, this._retailLocationId, this._workstationId, this._businessDate, this._transactionSequence, this._propertyCode};
     return whereParameterObject;
  }

  /**
   * One type code per WHERE placeholder, matching getWhereParameters position by position.
   */
  private static final int[] WHERE_PARAMETER_OBJECT = {-5, -5, -5, 91, -5, 12};

  /**
   * Returns the WHERE clause parameter types of the SQL statement
   *
   * @return int[]
   */
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  /**
   * Returns the name of the table this DBA operates on
   *
   * @return String
   */
  public String getTableName() {
    // The name is repeated literally in every SQL string, so renaming the table means changing all
    // of them.
    return "crpt_daily_header_p";
  }

  public IFiller getFiller() {
    return this.getFillerImpl() ;
  }

  private IFiller getFillerImpl() {
    // A new filler is built on each call, bound to this adapter, so anything it reads lands in
    // this instance's fields.
    return new DailyReportHeaderPropertyFiller(this);
  }

  /**
   * Copies one ResultSet row into the parent adapter's fields, reading columns by position 1 to 14
   * in the SELECT column order.
   */
  private static class DailyReportHeaderPropertyFiller implements IFiller {
    private DailyReportHeaderPropertyDBA _parent;

    public DailyReportHeaderPropertyFiller(DailyReportHeaderPropertyDBA argParent) {
      this._parent = argParent;
    }
    /**
     * Assigns the data reader record to the internal data object.
     *
     * @param argResultSet The data reader.
     * @throws SQLException Thrown if an invalid column name is encountered.
     */
    public void fill(ResultSet argResultSet) throws SQLException {
      long organizationId  = argResultSet.getLong(1);
      // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0 to tell a
      // real zero from NULL; on NULL the field keeps whatever value it held before, rather than
      // becoming null.
      if (organizationId != 0 || argResultSet.getObject(1) != null) {
        this._parent._organizationId = organizationId;
      }
      long retailLocationId  = argResultSet.getLong(2);
      if (retailLocationId != 0 || argResultSet.getObject(2) != null) {
        this._parent._retailLocationId = retailLocationId;
      }
      long workstationId  = argResultSet.getLong(3);
      if (workstationId != 0 || argResultSet.getObject(3) != null) {
        this._parent._workstationId = workstationId;
      }
      // Date columns are read as Timestamps and rewrapped as DtvDate from their millisecond value;
      // a NULL column clears the field to null.
      Timestamp businessTimestamp = argResultSet.getTimestamp(4);
      if (businessTimestamp != null) {
        this._parent._businessDate = new DtvDate(businessTimestamp.getTime());
      } else {
        this._parent._businessDate  = null;
      }
      long transactionSequence  = argResultSet.getLong(5);
      if (transactionSequence != 0 || argResultSet.getObject(5) != null) {
        this._parent._transactionSequence = transactionSequence;
      }
      // String and decimal columns are copied as returned, so SQL NULL becomes a Java null.
      this._parent._propertyCode = argResultSet.getString(6);
      this._parent._type = argResultSet.getString(7);
      this._parent._stringValue = argResultSet.getString(8);
      Timestamp dateValueTimestamp = argResultSet.getTimestamp(9);
      if (dateValueTimestamp != null) {
        this._parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
      } else {
        this._parent._dateValue  = null;
      }
      this._parent._decimalValue = argResultSet.getBigDecimal(10);
      Timestamp createDateTimestamp = argResultSet.getTimestamp(11);
      if (createDateTimestamp != null) {
        this._parent._createDate = new DtvDate(createDateTimestamp.getTime());
      } else {
        this._parent._createDate  = null;
      }
      this._parent._createUserId = argResultSet.getString(12);
      Timestamp updateDateTimestamp = argResultSet.getTimestamp(13);
      if (updateDateTimestamp != null) {
        this._parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
      } else {
        this._parent._updateDate  = null;
      }
      this._parent._updateUserId = argResultSet.getString(14);
    }
  }

  public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
    // Setter calls are bracketed by suppressStateChanges(true) and (false); argDAO must be a
    // DailyReportHeaderPropertyDAO or the cast throws ClassCastException.
    argDAO.suppressStateChanges(true);
    DailyReportHeaderPropertyDAO dao = (DailyReportHeaderPropertyDAO) argDAO;
    dao.setOrganizationId(this._organizationId);
    dao.setRetailLocationId(this._retailLocationId);
    dao.setWorkstationId(this._workstationId);
    dao.setBusinessDate(this._businessDate);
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
    // Builds a fresh DAO and fills it from the current fields, so its contents depend on the last
    // fill of this adapter.
    return loadDAO(new DailyReportHeaderPropertyDAO());
  }

  public void fill(IDataAccessObject argDAO) {
    DailyReportHeaderPropertyDAO dao = (DailyReportHeaderPropertyDAO) argDAO;
    // Inverse of loadDAO: takes every field from the DAO so the parameter getters reflect the
    // DAO's values.
    this._organizationId = dao.getOrganizationId();
    this._retailLocationId = dao.getRetailLocationId();
    this._workstationId = dao.getWorkstationId();
    this._businessDate = dao.getBusinessDate();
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

  public void fill(IJDBCTableAdapter argAdapter) {
  }

  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
    // Binding indexes 1 to 6 follow the WHERE clause order; the business date is sent as a
    // Timestamp built from its millisecond value, so a null business date on the id fails here.
    DailyReportHeaderPropertyId id = (DailyReportHeaderPropertyId) argId;
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setLong(2, id.getRetailLocationId());
    argStatement.setLong(3, id.getWorkstationId());
    argStatement.setTimestamp(4, new java.sql.Timestamp(id.getBusinessDate().getTime()));
    argStatement.setLong(5, id.getTransactionSequence());
    argStatement.setString(6, id.getPropertyCode());
    return argStatement;
  }

  public IObjectId getObjectId() {
     // Built from the current key fields, so the id reflects whichever fill ran last.
     DailyReportHeaderPropertyId id = new DailyReportHeaderPropertyId();
     id.setOrganizationId(this._organizationId);
     id.setRetailLocationId(this._retailLocationId);
     id.setWorkstationId(this._workstationId);
     id.setBusinessDate(this._businessDate);
     id.setTransactionSequence(this._transactionSequence);
     id.setPropertyCode(this._propertyCode);
    return id;
  }

  /**
   * No extension class is declared for this table.
   */
  public boolean isExtensible() {
    return false;
  }

  public String getImplementingClass() {
    return null;
  }

}
