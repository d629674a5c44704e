/*
 * Maps one row of the cpaf_nfe_resend_queue_p table to and from JDBC. Thirteen private fields hold
 * the row's columns, and the class hands out fixed SQL text plus parameter arrays read from those
 * fields. Data comes in from a ResultSet through the nested filler or from a DAO through
 * fill(IDataAccessObject), and goes out through loadDAO, the insert, update and where parameter
 * getters, and getObjectId. The five columns organization_id, rtl_loc_id, wkstn_id, chave_nfe and
 * property_code form the key used by the WHERE clauses and by the object id. The SQL strings and
 * type arrays are static and shared, while field values vary per instance, so an instance should
 * be filled before its parameter getters, loadDAO or getObjectId are used.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueuePropertyId;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PafNfeResendQueuePropertyDBA implements IJDBCTableAdapter {
  private static final long serialVersionUID = -419651213L;

  /**
   * The first five fields are the row key, in the same order as the WHERE clauses and
   * writeObjectId; the rest are the value and audit columns.
   */
  private java.lang.Long _organizationId;
  private java.lang.Long _retailLocationId;
  private java.lang.Long _workstationId;
  private java.lang.String _chaveNfe;
  private java.lang.String _propertyCode;
  private java.lang.String _type;
  private java.lang.String _stringValue;
  private java.util.Date _dateValue;
  private java.math.BigDecimal _decimalValue;
  private java.util.Date _createDate;
  private java.lang.String _createUserId;
  private java.util.Date _updateDate;
  private java.lang.String _updateUserId;

  /**
   * Columns are listed in the order the filler reads them by index, 1 through 13, so adding or
   * moving a column here needs the same change in fill(ResultSet).
   */
  private static final java.lang.String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.chave_nfe, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_resend_queue_p t";
  /**
   * Same text as WHERE_OBJECT; its five placeholders take the key in the order organization,
   * location, workstation, chave_nfe, property_code.
   */
  private static final java.lang.String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND chave_nfe = ?  AND property_code = ?  ";

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    return SELECT_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * Single-statement array whose column list must stay in the same thirteen-position order as the
   * single row from getInsertParameters.
   */
  private static final String[] INSERT_OBJECT = {
      "INSERT INTO cpaf_nfe_resend_queue_p(organization_id, rtl_loc_id, wkstn_id, chave_nfe, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
  };

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getInsertParameters() {
    // A fresh array is built on each call, so it reflects the field values at that moment; null
    // fields are passed through as they are.
    Object[][] insertParameterObject = {
        {
          _organizationId,
          _retailLocationId,
          _workstationId,
          _chaveNfe,
          _propertyCode,
          _type,
          _stringValue,
          _dateValue,
          _decimalValue,
          _createDate,
          _createUserId,
          _updateDate,
          _updateUserId
        }
    };
    return insertParameterObject;
  }

  /**
   * Each code sits at the same index as the value it describes in getInsertParameters, so the two
   * arrays must be edited together.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
      {-5, -5, -5, 12, 12, 12, 12, 91, 3, 91, 12, 91, 12}
  };

  /**
   * {@inheritDoc}
   */
  @Override
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Only the value columns and the update audit columns are in the SET list; the key columns,
   * create_date and create_user_id are not changed by this statement.
   */
  private static final String[] UPDATE_OBJECT = {
      "UPDATE cpaf_nfe_resend_queue_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"
  };

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getUpdateParameters() {
    Object[][] updateParameterObject = {
        {
          _type,
          _stringValue,
          _dateValue,
          _decimalValue,
          _updateDate,
          _updateUserId
        }
    };
    return updateParameterObject;
  }

  /**
   * Index-aligned with the six values from getUpdateParameters, not with the thirteen insert
   * columns.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
      {12, 12, 91, 3, 91, 12}
  };

  /**
   * {@inheritDoc}
   */
  @Override
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = {
      "DELETE FROM cpaf_nfe_resend_queue_p"
  };

  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND chave_nfe = ?  AND property_code = ?  ";

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] getWhereParameters() {
    // Values line up with the five placeholders of WHERE_OBJECT and with the codes at the same
    // positions in WHERE_PARAMETER_OBJECT.
    final Object[] whereParameterObject = {
      _organizationId,
      _retailLocationId,
      _workstationId,
      _chaveNfe,
      _propertyCode
    };
    return whereParameterObject;
  }

  private static final int[] WHERE_PARAMETER_OBJECT = {
      -5, -5, -5, 12, 12
  };

  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTableName() {
    // Same table name as written into each SQL string above, so renaming the table means changing
    // all of them.
    return "cpaf_nfe_resend_queue_p";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    return new PafNfeResendQueuePropertyFiller(this);
  }

  /**
   * Reads one ResultSet row shaped like SELECT_OBJECT into the owning adapter's fields by column
   * index; it keeps no state besides the parent reference.
   */
  private static class PafNfeResendQueuePropertyFiller implements IFiller {
    private PafNfeResendQueuePropertyDBA _parent;

    public PafNfeResendQueuePropertyFiller(PafNfeResendQueuePropertyDBA argParent) {
      _parent = argParent;
    }

    @Override
    public void fill(java.sql.ResultSet argResultSet) throws SQLException {
      // getLong returns 0 for SQL NULL, so a value is stored when it is non-zero or when getObject
      // shows the column is really non-null; for example a NULL organization_id gives 0 and a null
      // object, and the field keeps whatever value it had before.
      long primitiveResult = argResultSet.getLong(1);
      if (primitiveResult != 0 || argResultSet.getObject(1) != null) {
        _parent._organizationId = primitiveResult;
      }

      primitiveResult = argResultSet.getLong(2);
      if (primitiveResult != 0 || argResultSet.getObject(2) != null) {
        _parent._retailLocationId = primitiveResult;
      }

      primitiveResult = argResultSet.getLong(3);
      if (primitiveResult != 0 || argResultSet.getObject(3) != null) {
        _parent._workstationId = primitiveResult;
      }

      _parent._chaveNfe = argResultSet.getString(4);

      _parent._propertyCode = argResultSet.getString(5);

      _parent._type = argResultSet.getString(6);

      _parent._stringValue = argResultSet.getString(7);

      // Timestamps become DtvDate values built from their epoch milliseconds; a NULL column sets
      // the field to null instead of leaving the old value, unlike the three key longs.
      java.sql.Timestamp t8 = argResultSet.getTimestamp(8);
      if (t8 != null) {
        _parent._dateValue = new DtvDate(t8.getTime());
      } else {
        _parent._dateValue = null;
      }

      _parent._decimalValue = argResultSet.getBigDecimal(9);

      java.sql.Timestamp t10 = argResultSet.getTimestamp(10);
      if (t10 != null) {
        _parent._createDate = new DtvDate(t10.getTime());
      } else {
        _parent._createDate = null;
      }

      _parent._createUserId = argResultSet.getString(11);

      java.sql.Timestamp t12 = argResultSet.getTimestamp(12);
      if (t12 != null) {
        _parent._updateDate = new DtvDate(t12.getTime());
      } else {
        _parent._updateDate = null;
      }

      _parent._updateUserId = argResultSet.getString(13);

    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fill(IJDBCTableAdapter argAdapter) {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IDataAccessObject loadDAO(IDataAccessObject argDAO)
  {
      argDAO.suppressStateChanges(true);
      // The cast throws ClassCastException for any other DAO type; the setters run while state
      // changes are suppressed, and suppression is switched back off before the DAO is returned.
      PafNfeResendQueuePropertyDAO dao = (PafNfeResendQueuePropertyDAO) argDAO;
      dao.setOrganizationId(_organizationId);
      dao.setRetailLocationId(_retailLocationId);
      dao.setWorkstationId(_workstationId);
      dao.setChaveNfe(_chaveNfe);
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

  /**
   * {@inheritDoc}
   */
  @Override
  public IDataAccessObject loadDefaultDAO()
  {
      // Creates a new DAO and copies the current field values into it, so the adapter should
      // already have been filled.
      return this.loadDAO(new PafNfeResendQueuePropertyDAO());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fill(IDataAccessObject argDAO)
  {
        // Copies every field from the DAO, nulls included, replacing whatever the adapter held.
        PafNfeResendQueuePropertyDAO dao = (PafNfeResendQueuePropertyDAO) argDAO;
      _organizationId = dao.getOrganizationId();
      _retailLocationId = dao.getRetailLocationId();
      _workstationId = dao.getWorkstationId();
      _chaveNfe = dao.getChaveNfe();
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
   * {@inheritDoc}
   */
  @Override
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException
  {
      PafNfeResendQueuePropertyId id = (PafNfeResendQueuePropertyId) argId;
      // Binds the key into placeholders 1 to 5 in WHERE clause order; the same statement is
      // returned so the call can be chained.
      argStatement.setLong(1, id.getOrganizationId());
      argStatement.setLong(2, id.getRetailLocationId());
      argStatement.setLong(3, id.getWorkstationId());
      argStatement.setString(4, id.getChaveNfe());
      argStatement.setString(5, id.getPropertyCode());
      return argStatement;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IObjectId getObjectId()
  {
      // The id is built from the current key fields, so it only reflects a row after one of the
      // fill paths has run.
      PafNfeResendQueuePropertyId id = new PafNfeResendQueuePropertyId();
      id.setOrganizationId(_organizationId);
      id.setRetailLocationId(_retailLocationId);
      id.setWorkstationId(_workstationId);
      id.setChaveNfe(_chaveNfe);
      id.setPropertyCode(_propertyCode);
      return id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isExtensible()
  {
     return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getImplementingClass()
  {
     return null;
  }

}
