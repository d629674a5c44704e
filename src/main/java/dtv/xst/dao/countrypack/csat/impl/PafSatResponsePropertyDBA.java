/*
 * Maps one row of the cpaf_sat_response_p table to and from JDBC. Its fields hold the row's
 * fourteen column values, and it supplies the SQL text along with parameter arrays and JDBC type
 * codes that match it by index. The filler copies a ResultSet row into the fields, and loadDAO
 * then copies those fields into a PafSatResponsePropertyDAO. In the other direction,
 * fill(IDataAccessObject) copies a DAO into the fields, and the insert, update and where parameter
 * getters read them from there. The six key columns organization_id, rtl_loc_id, wkstn_id,
 * queue_seq, session_id and property_code form every where clause.
 */
package dtv.xst.dao.countrypack.csat.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafSatResponsePropertyDBA implements IJDBCTableAdapter {

  private static final long serialVersionUID = -1444445561L;

  /**
   * The column values are boxed so that a missing value can be null. These fields are the state
   * shared by the parameter getters, the filler, loadDAO and getObjectId.
   */
  private Long _organizationId;
  private Long _retailLocationId;
  private Long _workstationId;
  private Long _queueSequence;
  private Integer _sessionId;
  private String _propertyCode;
  private String _type;
  private String _stringValue;
  private Date _dateValue;
  private BigDecimal _decimalValue;
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;

  // =========================================================================
  // All SELECT statements
  // =========================================================================

  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, "
      + "t.queue_seq, t.session_id, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, "
      + "t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_sat_response_p t";

  /**
   * Key predicate for a select. Its six placeholders follow the order in which writeObjectId binds
   * them: three BIGINT ids, queue_seq, the INTEGER session_id, then property_code as a string.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ? " 
       +" AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  AND property_code = ?  " ;

  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    return SELECT_OBJECT;
  }

  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  // =========================================================================
  // All INSERT statements
  // =========================================================================

  private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_sat_response_p"
      + "(organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id, property_code, type, string_value, "
      + "date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES "
      + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Returns one parameter row whose fourteen values follow the column list of the single INSERT
   * statement. Each value lines up by index with a type code in INSERT_PARAMETER_TYPES_OBJECT, so
   * adding a column means changing all three arrays in step.
   */
  public Object[][] getInsertParameters() {
    Object[][] insertParameterObject = { { _organizationId, _retailLocationId, _workstationId, _queueSequence,
        _sessionId, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId,
        _updateDate, _updateUserId } };
    return insertParameterObject;
  }

  /**
   * Date columns are bound as Types.TIMESTAMP. There are 14 entries, one per insert placeholder.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT, Types.BIGINT,
      Types.BIGINT, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP,
      Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, } };

  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  // =========================================================================
  // All UPDATE statements
  // =========================================================================

  private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_sat_response_p SET type = ?, string_value = ?, "
      + "date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };

  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * Only the four value columns and the update audit pair are sent. The key columns, create_date
   * and create_user_id are not in the SET list. The order matches UPDATE_OBJECT and
   * UPDATE_PARAMETER_TYPE_OBJECT.
   */
  public Object[][] getUpdateParameters() {
    Object[][] updateParameterObject = { { _type, _stringValue, _dateValue, _decimalValue, _updateDate,
        _updateUserId } };
    return updateParameterObject;
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP,
      Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR } };

  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  // =========================================================================
  // All DELETE statements
  // =========================================================================

  private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_sat_response_p" };

  /**
   * Uses the same six-key predicate as SELECT_WHERE_OBJECT. getWhereParameters and
   * WHERE_PARAMETER_OBJECT supply the values and types in that order.
   */
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  "
	+ "AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  AND property_code = ?  ";

  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Builds a fresh array from the current key fields on each call, so it reflects whatever the
   * last filler run or fill(IDataAccessObject) stored.
   */
  public Object[] getWhereParameters() {
    return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence, _sessionId,
        _propertyCode };
  }

  private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT, Types.BIGINT,
      Types.BIGINT, Types.INTEGER, Types.VARCHAR, };

  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }


  public String getTableName() {
    return "cpaf_sat_response_p";
  }

  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    // A new filler is made on each call. It writes straight into this adapter's fields, so filling
    // from a row overwrites what an earlier fill(IDataAccessObject) left here.
    return new PafSatResponsePropertyFiller(this);
  }

  private static class PafSatResponsePropertyFiller implements IFiller {

    private PafSatResponsePropertyDBA _parent;

    public PafSatResponsePropertyFiller(PafSatResponsePropertyDBA argParent) {
      _parent = argParent;
    }

    /**
     * Reads columns by position, so the column order in SELECT_OBJECT must stay in step with these
     * indexes. getLong and getInt return 0 for SQL NULL, so each numeric key is assigned only if
     * it is nonzero or getObject shows the column is not null. A stored 0 therefore sets the field
     * to 0, while NULL leaves the field as it was.
     */
    public void fill(ResultSet argResultSet) throws SQLException {
      long organizationId = argResultSet.getLong(1);
      if (!(organizationId == 0) || argResultSet.getObject(1) != null) {
        _parent._organizationId = organizationId;
      }
      long retailLocationId = argResultSet.getLong(2);
      if (!(retailLocationId == 0) || argResultSet.getObject(2) != null) {
        _parent._retailLocationId = retailLocationId;
      }
      long workstationId = argResultSet.getLong(3);
      if (!(workstationId == 0) || argResultSet.getObject(3) != null) {
        _parent._workstationId = workstationId;
      }
      long queueSequence = argResultSet.getLong(4);
      if (!(queueSequence == 0) || argResultSet.getObject(4) != null) {
        _parent._queueSequence = queueSequence;
      }
      int sessionId = argResultSet.getInt(5);
      if (!(sessionId == 0) || argResultSet.getObject(5) != null) {
        _parent._sessionId = sessionId;
      }
      _parent._propertyCode = argResultSet.getString(6);
      _parent._type = argResultSet.getString(7);
      _parent._stringValue = argResultSet.getString(8);
      // Each timestamp becomes a DtvDate built from its epoch milliseconds, which drops any
      // sub-millisecond part. A null column sets the field to null, and the create and update
      // dates below follow the same rule.
      Timestamp dateValueTimestamp = argResultSet.getTimestamp(9);
      if (dateValueTimestamp != null) {
        _parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
      } else {
        _parent._dateValue = null;
      }
      _parent._decimalValue = argResultSet.getBigDecimal(10);
      Timestamp createDateTimestamp = argResultSet.getTimestamp(11);
      if (createDateTimestamp != null) {
        _parent._createDate = new DtvDate(createDateTimestamp.getTime());
      } else {
        _parent._createDate = null;
      }
      _parent._createUserId = argResultSet.getString(12);
      Timestamp updateDateTimestamp = argResultSet.getTimestamp(13);
      if (updateDateTimestamp != null) {
        _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
      } else {
        _parent._updateDate = null;
      }
      _parent._updateUserId = argResultSet.getString(14);

    }
  }

  /**
   * The argument must be a PafSatResponsePropertyDAO, or the cast throws ClassCastException.
   * State-change tracking is switched off while every field is copied in through the setters, then
   * switched back on, and the same object is returned.
   */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
    argDAO.suppressStateChanges(true);

    PafSatResponsePropertyDAO dao = (PafSatResponsePropertyDAO) argDAO;

    dao.setOrganizationId(_organizationId);
    dao.setRetailLocationId(_retailLocationId);
    dao.setWorkstationId(_workstationId);
    dao.setQueueSequence(_queueSequence);
    dao.setSessionId(_sessionId);
    dao.setPropertyCode(_propertyCode);
    dao.setType(_type);
    dao.setStringValue(_stringValue);
    dao.setDateValue(_dateValue);
    dao.setDecimalValue(_decimalValue);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);

    argDAO.suppressStateChanges(false);

    return dao;
  }

  public IDataAccessObject loadDefaultDAO() {
      return loadDAO(new PafSatResponsePropertyDAO());
  }

  /**
   * Does the reverse of loadDAO, taking every column value, nulls included, from the DAO into the
   * fields for the insert, update and where getters to read.
   */
  public void fill(IDataAccessObject argDAO) {
    PafSatResponsePropertyDAO dao = (PafSatResponsePropertyDAO) argDAO;

    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _workstationId = dao.getWorkstationId();
    _queueSequence = dao.getQueueSequence();
    _sessionId = dao.getSessionId();
    _propertyCode = dao.getPropertyCode();
    _type = dao.getType();
    _stringValue = dao.getStringValue();
    _dateValue = dao.getDateValue();
    _decimalValue = dao.getDecimalValue();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();

  }

  /**
   * The id must be a PafSatResponsePropertyId. Its six key values are bound to placeholders 1
   * through 6, in the same order as the where clauses.
   */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
    PafSatResponsePropertyId id = (PafSatResponsePropertyId) argId;
    
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setLong(2, id.getRetailLocationId());
    argStatement.setLong(3, id.getWorkstationId());
    argStatement.setLong(4, id.getQueueSequence());
    argStatement.setInt(5, id.getSessionId());
    argStatement.setString(6, id.getPropertyCode());
    return argStatement;
  }

  /**
   * Builds a new id from the key fields as they stand. After a filler run in which a numeric key
   * column was NULL, that field keeps its earlier value.
   */
  public IObjectId getObjectId() {
    PafSatResponsePropertyId id = new PafSatResponsePropertyId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setWorkstationId(_workstationId);
    id.setQueueSequence(_queueSequence);
    id.setSessionId(_sessionId);
    id.setPropertyCode(_propertyCode);
    
    return id;
  }

  public void fill(IJDBCTableAdapter argAdapter) {
  }

  public boolean isExtensible() {
    return false;
  }

  public String getImplementingClass() {
    return null;
  }
}
