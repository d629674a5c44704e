/*
 * Adapts one row of the cpaf_nfce_queue_tender_p table to and from a tender property data object
 * over JDBC. The private fields hold a staged copy of one row. fill(IDataAccessObject) copies a
 * data object into them before they are bound as insert, update or key parameters. The nested
 * filler copies a result row into them, and loadDAO then pushes them onto a data object. The SQL
 * strings, parameter arrays and type arrays share one column order, so each value lines up with
 * its placeholder and JDBC type.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafNfceQueueTenderPropertyDBA implements IJDBCTableAdapter {
  
  //object attributes
  @SuppressWarnings("unused")
  private static final long serialVersionUID = -1353793141L;
  
  /**
   * The six key columns, in the order used by every WHERE string, getWhereParameters,
   * writeObjectId and getObjectId.
   */
  private Long _organizationId;
  private Long _workstationId;
  private Long _queueSequence;
  private Integer _sequence;
  private String _tenderId;
  private String _propertyCode;
  /**
   * Non-key values; the create fields are written only on insert, since the update SET clause
   * leaves them out.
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
   * The column order here fixes the indexes 1 to 14 that the filler reads, so a change here must
   * be mirrored there.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.wkstn_id, t.queue_seq, t.sequence, t.tndr_id, t.property_code, "
        + "t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, "
        + "t.update_date, t.update_user_id FROM cpaf_nfce_queue_tender_p t"; 
  public String getSelect() {
    return getSelectImpl();
  }
  
  private String getSelectImpl() {
    return SELECT_OBJECT; 
  }
  
  /**
   * Same conditions as WHERE_OBJECT; writeObjectId binds these six placeholders as positions 1 to
   * 6.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND wkstn_id = ? "
        + " AND queue_seq = ?  AND sequence = ?  AND tndr_id = ?  AND property_code = ?  " ;
  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT; 
  }
  
  
  private static final String[]  INSERT_OBJECT = { "INSERT INTO cpaf_nfce_queue_tender_p(organization_id, wkstn_id, queue_seq, sequence, tndr_id, property_code, " 
        + "type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) " 
        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };   
  public String[] getInsert() {
    return INSERT_OBJECT;
  }
  
  /**
   * Returns one row of 14 values whose positions must match INSERT_OBJECT's column list and
   * INSERT_PARAMETER_TYPES_OBJECT, e.g. index 3 is sequence bound as INTEGER and index 8 is
   * date_value bound as TIMESTAMP.
   */
  public Object[][] getInsertParameters() {
    Object[][] insertParameterObject = {{ _organizationId, _workstationId, _queueSequence, 
        _sequence, _tenderId, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, 
        _createDate, _createUserId, _updateDate, _updateUserId }};
      return insertParameterObject;
  }
  
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{ Types.BIGINT, Types.BIGINT, 
         Types.BIGINT, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, 
         Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR}};

  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }
  
  /**
   * Carries no WHERE clause of its own and sets only the six non-key, non-create columns, so the
   * key and create audit values are never changed by an update.
   */
  private static final String[]  UPDATE_OBJECT = {"UPDATE cpaf_nfce_queue_tender_p SET type = ?, string_value = ?, date_value = ?, " 
        + "decimal_value = ?, update_date = ?, update_user_id = ?" };       
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }
  
  /**
   * Order matches the SET clause: type, string_value, date_value, decimal_value, update_date,
   * update_user_id.
   */
  public Object[][] getUpdateParameters() {
    Object[][] updateParameterObject = {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
    return updateParameterObject;
  }
  
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{ Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, 
           Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR }};
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }
 
  private static final String[]  DELETE_OBJECT = { "DELETE FROM cpaf_nfce_queue_tender_p" };          
  public String[] getDelete() {
    return DELETE_OBJECT;
  }
  
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND wkstn_id = ? "  + " AND queue_seq = ?  AND sequence = ?  AND tndr_id = ?  AND property_code = ?  " ;
  public String getWhere() {
    return WHERE_OBJECT;
  }
  
  /**
   * Reads the staged key fields, so fill(IDataAccessObject) or the filler must have run first or
   * these are null.
   */
  public Object[] getWhereParameters() {
    return new Object[] {_organizationId, _workstationId, _queueSequence,
    		_sequence, _tenderId, _propertyCode};
  }
  
  private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, 
      Types.BIGINT, Types.INTEGER, Types.VARCHAR, Types.VARCHAR}; 
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT; 
  }
  
  public String getTableName() {
    return "cpaf_nfce_queue_tender_p";
  }
  
  public IFiller getFiller() {
    return getFillerImpl();
  }
  
  private IFiller getFillerImpl() {
    return new PafNfceQueueTenderPropertyFiller(this);
  }
  /**
   * Writes straight into the parent adapter's private fields, so each filler is tied to the
   * adapter that created it and each fill overwrites the previously staged row.
   */
  private static class PafNfceQueueTenderPropertyFiller implements IFiller {
    private PafNfceQueueTenderPropertyDBA _parent;
    
    public PafNfceQueueTenderPropertyFiller(PafNfceQueueTenderPropertyDBA argParent) {
      _parent = argParent;
    }
    
  public void fill(ResultSet argResultSet) throws SQLException {
    // getLong returns 0 for SQL NULL, so getObject is checked to tell a real zero from NULL; on
    // NULL the field keeps its previous value instead of being cleared. For example a stored 0
    // sets the field to 0, while NULL leaves it unchanged.
    long organizationId = argResultSet.getLong(1);
    if (((organizationId != 0L) || (argResultSet.getObject(1) != null)))
    		_parent._organizationId = organizationId;
    long workstationId = argResultSet.getLong(2);
    if (((workstationId != 0L) || (argResultSet.getObject(2) != null)))
      _parent._workstationId = workstationId;
    long queueSequence = argResultSet.getLong(3);
    if (((queueSequence != 0L) || (argResultSet.getObject(3) != null)))
      _parent._queueSequence = queueSequence;
    int sequence = argResultSet.getInt(4);
    if (((sequence != 0) || (argResultSet.getObject(4) != null)))
      _parent._sequence = sequence;
    
    _parent._tenderId = argResultSet.getString(5);
    
    _parent._propertyCode = argResultSet.getString(6);
    
    _parent._type = argResultSet.getString(7);
    
    _parent._stringValue = argResultSet.getString(8);
      
    // Timestamps become DtvDate through their epoch milliseconds; a NULL column clears the field,
    // unlike the numeric keys above.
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
   * Copies the staged fields onto the data object between suppressStateChanges(true) and
   * suppressStateChanges(false); argDAO must be a PafNfceQueueTenderPropertyDAO or the cast throws
   * ClassCastException.
   */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
    argDAO.suppressStateChanges(true);
    PafNfceQueueTenderPropertyDAO dao = (PafNfceQueueTenderPropertyDAO)argDAO;
    dao.setOrganizationId(_organizationId);
    dao.setWorkstationId(_workstationId);
    dao.setQueueSequence(_queueSequence);
    dao.setSequence(_sequence);
    dao.setTenderId(_tenderId);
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
      return loadDAO(new PafNfceQueueTenderPropertyDAO());
  }
  
  /**
   * Reverse of loadDAO: stages the data object's values so the insert, update and where parameter
   * getters can read them.
   */
  public void fill(IDataAccessObject argDAO) {
    PafNfceQueueTenderPropertyDAO dao = (PafNfceQueueTenderPropertyDAO)argDAO;
    _organizationId = dao.getOrganizationId();
    _workstationId = dao.getWorkstationId();
    _queueSequence = dao.getQueueSequence();
    _sequence = dao.getSequence();
    _tenderId = dao.getTenderId();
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
  
  public void fill(IJDBCTableAdapter adapter) {   
  }
  
  /**
   * Binds the id's six key parts to placeholders 1 to 6 in SELECT_WHERE_OBJECT's order and returns
   * the same statement.
   */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
    PafNfceQueueTenderPropertyId id = (PafNfceQueueTenderPropertyId)argId;
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setLong(2, id.getWorkstationId());
    argStatement.setLong(3, id.getQueueSequence());
    argStatement.setInt(4, id.getSequence());
    argStatement.setString(5, id.getTenderId());
    argStatement.setString(6, id.getPropertyCode());
    return argStatement;
  }
  
  /**
   * Builds the id from the staged key fields, so it reflects whatever row was last filled.
   */
  public IObjectId getObjectId() {
    PafNfceQueueTenderPropertyId id = new PafNfceQueueTenderPropertyId();
    id.setOrganizationId(_organizationId);
    id.setWorkstationId(_workstationId);
    id.setQueueSequence(_queueSequence);
    id.setSequence(_sequence);
    id.setTenderId(_tenderId);
    id.setPropertyCode(_propertyCode);

    return id;
  }
  
  public boolean isExtensible() {
    return false;
    }
  
  public String getImplementingClass() {
    return null;
  }
}
