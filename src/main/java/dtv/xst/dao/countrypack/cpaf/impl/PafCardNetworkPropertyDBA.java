/*
 * Moves one row of cpaf_card_network_p between JDBC and a PafCardNetworkPropertyDAO. The row is
 * keyed by organization id, network name and property code. Values arrive either from a DAO
 * through fill(IDataAccessObject) or from a query row through the nested filler, and both land in
 * this adapter's private fields. loadDAO copies those fields back onto a DAO, and the insert,
 * update, where and object-id getters read the same fields, so each reflects whichever fill ran
 * last. The update and delete statements have no WHERE clause of their own; the key condition
 * comes separately from getWhere and its parameters.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Table adapter for PafCardNetworkProperty.
 */
public class PafCardNetworkPropertyDBA implements IJDBCTableAdapter
{
  private static final long serialVersionUID = -1356410306L;

  // Attributes
  private Long _organizationId;
  private String _networkName;
  private String _propertyCode;
  private String _type;
  private String _stringValue;
  private Date _dateValue;
  private BigDecimal _decimalValue;
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;

  // Selection SQL for full-table select.
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.network_name, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_card_network_p t";
  /**
   * Matches the three key columns in the order writeObjectId binds them: organization id at
   * position 1, network name at 2, property code at 3.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? "
+ " AND network_name = ? "
+ " AND property_code = ?  "; 

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelect()
  {
    return getSelectImpl();
  }


  /**
   * Not extensible; good implementation.
   *
   * @return the generated SQL
   */
  private String getSelectImpl()
  {
    return SELECT_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelectWhere()
  {
      return SELECT_WHERE_OBJECT;
  }
  
  // Insert SQL for full-table insert.
  private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_card_network_p(organization_id, network_name, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

  /**
   * {@inheritDoc}
   */
  public String[] getInsert()
  {
    return INSERT_OBJECT;
  }

  // Insert SQL values array for full-table insert.
  /**
   * {@inheritDoc}
   */
  public Object[][] getInsertParameters()
  {
    // One row of eleven values in the column order of INSERT_OBJECT. Each position must stay
    // aligned with INSERT_PARAMETER_TYPES_OBJECT. The outer array has one entry because there is
    // one insert statement.
    Object[][] insertParameterObject = new Object[][] {{
        _organizationId,
        _networkName,
        _propertyCode,
        _type,
        _stringValue,
        _dateValue,
        _decimalValue,
        _createDate,
        _createUserId,
        _updateDate,
        _updateUserId}};
    return insertParameterObject;
  }


  /**
   * SQL types parallel to getInsertParameters; the three date fields are bound as TIMESTAMP and the
   * organization id as BIGINT.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][]
      {{Types.BIGINT,
        Types.VARCHAR,
        Types.VARCHAR,
        Types.VARCHAR,
        Types.VARCHAR,
        Types.TIMESTAMP,
        Types.DECIMAL,
        Types.TIMESTAMP,
        Types.VARCHAR,
        Types.TIMESTAMP,
        Types.VARCHAR}};

  /**
   * {@inheritDoc}
   */
  public int[][] getInsertParameterTypes()
  {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Sets only the non-key columns other than the create columns. The key columns, create_date and
   * create_user_id keep the values they were inserted with.
   */
  private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_card_network_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };

  /**
   * {@inheritDoc}
   */
  public String[] getUpdate()
  {
    return UPDATE_OBJECT;
  }

  /**
   * {@inheritDoc}
   */
  public Object[][] getUpdateParameters()
  {
    // Six values in the order of the SET list in UPDATE_OBJECT, read from whatever the last fill
    // left in the fields.
    Object[][] updateParameterObject = new Object[][] {{
        _type,
        _stringValue,
        _dateValue,
        _decimalValue,
        _updateDate,
        _updateUserId}};
    return updateParameterObject;
  }


  /**
   * Types parallel to getUpdateParameters, position by position: type, string value, date value as
   * TIMESTAMP, decimal value, update date as TIMESTAMP, update user id.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][]
    {{Types.VARCHAR,
      Types.VARCHAR,
      Types.TIMESTAMP,
      Types.DECIMAL,
      Types.TIMESTAMP,
      Types.VARCHAR}};

  /**
   * {@inheritDoc}
   */
  public int[][] getUpdateParameterTypes()
  {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_card_network_p" };
  /**
   * Same key condition text as SELECT_WHERE_OBJECT; getWhereParameters and getWhereParameterTypes
   * supply its three placeholders in the same order.
   */
  private static final String WHERE_OBJECT = " WHERE organization_id = ? "
+ " AND network_name = ? "
+ " AND property_code = ?  "; 

  /**
   * {@inheritDoc}
   */
  public String[] getDelete()
  {
    return DELETE_OBJECT;
  }

    /**
     * {@inheritDoc}
     */
    public String getWhere()
    {
        return WHERE_OBJECT;
    }

  /**
   * {@inheritDoc}
   */
  public Object[] getWhereParameters()
  {
    // The key values come from the current fields, so a fill must run first; otherwise they are
    // null.
    return new Object[] {
        _organizationId,
        _networkName,
        _propertyCode};
  }

    private static final int[] WHERE_PARAMETER_OBJECT = new int[] {
        Types.BIGINT,
        Types.VARCHAR,
        Types.VARCHAR};

  /**
   * {@inheritDoc}
   */
  public int[] getWhereParameterTypes()
  {
    return WHERE_PARAMETER_OBJECT;
  }



  /**
   * {@inheritDoc}
   */
  public String getTableName()
  {
    return "cpaf_card_network_p";
  }

  /**
   * {@inheritDoc}
   */
  public IFiller getFiller()
  {
    return getFillerImpl();
  }

  private IFiller getFillerImpl()
  {
    // A new filler is made on each call, but every filler writes into this adapter's fields.
    // Filling a row therefore overwrites the adapter's state instead of producing separate state.
    return new PafCardNetworkPropertyFiller(this);
  }

  /**
   * Filler.
   */
  private static class PafCardNetworkPropertyFiller implements IFiller
  {

    private PafCardNetworkPropertyDBA _parent;

    /**
     * ctor
     *
     * @param parent
     *          input IDBA
     */
    public PafCardNetworkPropertyFiller(PafCardNetworkPropertyDBA parent)
    {
      this._parent = parent;
    }

    /**
     * {@inheritDoc}
     */
    public void fill(ResultSet resultSet) throws SQLException
    {
      // getLong returns 0 for SQL NULL, so getObject separates a stored zero from a null. A stored
      // 0 is assigned. A null column leaves _organizationId holding its previous value, unlike the
      // date fields below, which are reset to null.
      long organizationId = resultSet.getLong(1);
      if (organizationId != 0L
          || resultSet.getObject(1) != null)
      {
          _parent._organizationId = organizationId;
      }
      _parent._networkName = resultSet.getString(2);
      _parent._propertyCode = resultSet.getString(3);
      _parent._type = resultSet.getString(4);
      _parent._stringValue = resultSet.getString(5);
      // Each timestamp becomes a DtvDate built from its epoch milliseconds. A null column
      // explicitly sets the field to null, so a value from an earlier filled row does not carry
      // over.
      Timestamp dateValue = resultSet.getTimestamp(6);
      if (dateValue != null)
      {
          _parent._dateValue = new DtvDate(dateValue.getTime());
      }
      else
      {
          _parent._dateValue =  null;
      }
      // getBigDecimal already returns null for SQL NULL, so this column needs no null check,
      // unlike the timestamps.
      _parent._decimalValue = resultSet.getBigDecimal(7);
      Timestamp createDate = resultSet.getTimestamp(8);
      if (createDate != null)
      {
          _parent._createDate = new DtvDate(createDate.getTime());
      }
      else
      {
          _parent._createDate =  null;
      }
      _parent._createUserId = resultSet.getString(9);
      Timestamp updateDate = resultSet.getTimestamp(10);
      if (updateDate != null)
      {
          _parent._updateDate = new DtvDate(updateDate.getTime());
      }
      else
      {
          _parent._updateDate =  null;
      }
      _parent._updateUserId = resultSet.getString(11);
    }
  }


  /**
   * {@inheritDoc}
   */
  public IDataAccessObject loadDAO(IDataAccessObject dataAccessObject)
  {
    // All eleven setters run between suppressStateChanges(true) and suppressStateChanges(false),
    // so any state changes the DAO would record on a set are held off during this copy.
    dataAccessObject.suppressStateChanges(true);
    // The cast throws ClassCastException for any DAO that is not a PafCardNetworkPropertyDAO.
    PafCardNetworkPropertyDAO dao = (PafCardNetworkPropertyDAO)dataAccessObject;
    dao.setOrganizationId(_organizationId);
    dao.setNetworkName(_networkName);
    dao.setPropertyCode(_propertyCode);
    dao.setType(_type);
    dao.setStringValue(_stringValue);
    dao.setDateValue(_dateValue);
    dao.setDecimalValue(_decimalValue);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    dataAccessObject.suppressStateChanges(false);
    return dao;
  }

  /**
   * Not extensible; good implementation.
   *
   * @return the created data access object
   */
  public IDataAccessObject loadDefaultDAO()
  {
    // Returns a new DAO populated from the current fields, for example the values of the row most
    // recently read by the filler.
    return loadDAO(new PafCardNetworkPropertyDAO());
  }

  /**
   * Not extensible; good implementation.
   *
   * @param dataAccessObject
   *          input IDAO
   */
  public void fill(IDataAccessObject dataAccessObject)
  {
    // The reverse of loadDAO: copies DAO values into the fields that getInsertParameters,
    // getUpdateParameters and getWhereParameters later read. The cast throws for any other DAO
    // type.
    PafCardNetworkPropertyDAO dao = (PafCardNetworkPropertyDAO)dataAccessObject;
    this._organizationId = dao.getOrganizationId();
    this._networkName = dao.getNetworkName();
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

  /**
   * Not extensible; good implementation.
   *
   * @param objectId
   *          input IOID
   * @param preparedStatement
   *          input PS
   * @return PS
   * @exception SQLException
   */
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement preparedStatement) throws SQLException
  {
    // Binds the id's key values at positions 1 to 3, matching the placeholders of
    // SELECT_WHERE_OBJECT.
    PafCardNetworkPropertyId keys = (PafCardNetworkPropertyId)objectId;
    preparedStatement.setLong(1, keys.getOrganizationId());
    preparedStatement.setString(2, keys.getNetworkName());
    preparedStatement.setString(3, keys.getPropertyCode());
    return preparedStatement;
  }

  /**
   * Not extensible; good implementation.
   *
   * @return the new object ID
   */
  public IObjectId getObjectId()
  {
    // Builds the key from the current fields, so after the filler reads a row it identifies that
    // row.
    PafCardNetworkPropertyId keys = new PafCardNetworkPropertyId();
    keys.setOrganizationId(this._organizationId);
    keys.setNetworkName(this._networkName);
    keys.setPropertyCode(this._propertyCode);
    return keys;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fill(IJDBCTableAdapter properties)
  {
  }

  /**
   * {@inheritDoc}
   */
  public boolean isExtensible()
  {
    // Not extensible: getImplementingClass returns null, and fill(IJDBCTableAdapter) has nothing
    // to copy.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getImplementingClass()
  {
    return null;   // this table adapter is not extensible
  }
 
}
