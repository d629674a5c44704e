/*
 * Maps one row of cpaf_nfe_queue_issuer_p, keyed by organization, retail location, workstation,
 * queue sequence and property code, to and from a PafNfeQueueIssuerPropertyDAO for JDBC
 * persistence. A row read through getSelect plus getSelectWhere is copied into the private fields
 * by the nested filler, and loadDAO then pushes those fields into a DAO. In the other direction,
 * fill(IDataAccessObject) copies a DAO into the fields so that the insert, update and where
 * parameter getters can bind them. The fields are the state shared by both paths, so an instance
 * holds one row at a time.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PafNfeQueueIssuerPropertyDBA
    implements dtv.data2.access.impl.jdbc.IJDBCTableAdapter {
  private static final long serialVersionUID = 1180330759L;

  /**
   * The first five fields form the row key and feed getWhereParameters and getObjectId; the
   * remaining eight are the type, value and audit columns.
   */
  private java.lang.Long _organizationId;

  private java.lang.Long _retailLocationId;

  private java.lang.Long _workstationId;

  private java.lang.Long _queueSequence;

  private java.lang.String _propertyCode;

  private java.lang.String _type;

  private java.lang.String _stringValue;

  private java.util.Date _dateValue;

  private java.math.BigDecimal _decimalValue;

  private java.util.Date _createDate;

  private java.lang.String _createUserId;

  private java.util.Date _updateDate;

  private java.lang.String _updateUserId;


  public String getSelect()
  {
    return getSelectImpl();
  }


  private String getSelectImpl()
  {
    return SELECT_OBJECT;
  }

  /**
   * The column order fixes the 1-based indexes the filler reads: the key columns are 1 to 5, type
   * is 6, string_value 7, date_value 8, decimal_value 9, and the four audit columns are 10 to 13.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_queue_issuer_p t";

  @Override
  public String getSelectWhere()
  {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * Meant to follow SELECT_OBJECT; its five placeholders are bound by writeObjectId in this same
   * key order.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND property_code = ?  ";


  @Override
  public String[] getInsert()
  {
    return INSERT_OBJECT;
  }

  private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_queue_issuer_p(organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  @Override
  public Object[][] getInsertParameters()
  {
    // Values follow the INSERT column list, so entry i binds the i-th placeholder; there is a
    // single inner array because INSERT_OBJECT holds one statement.
    Object[][] insertParameterObject = {{ _organizationId, _retailLocationId, _workstationId, _queueSequence, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId }};
    return insertParameterObject;
  }

  @Override
  public int[][] getInsertParameterTypes()
  {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Codes pair by position with getInsertParameters: -5 is java.sql.Types.BIGINT for the four
   * numeric keys, 12 is VARCHAR, 91 is DATE and 3 is DECIMAL, so the ninth value, decimal_value,
   * is bound as DECIMAL.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{ -5, -5, -5, -5, 12, 12, 12, 91, 3, 91, 12, 91, 12 }};


  @Override
  public String[] getUpdate()
  {
    return UPDATE_OBJECT;
  }

  /**
   * Only the type, the three value columns and the update audit columns are set; key columns and
   * create_date/create_user_id are never rewritten. The statement names no row itself, and the key
   * predicate is kept separately in WHERE_OBJECT.
   */
  private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_queue_issuer_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

  @Override
  public Object[][] getUpdateParameters()
  {
    // The order must match the SET list of UPDATE_OBJECT and the six codes in
    // UPDATE_PARAMETER_TYPE_OBJECT.
    Object[][] updateParameterObject = {{ _type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId }};
    return updateParameterObject;
  }

  @Override
  public int[][] getUpdateParameterTypes()
  {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{ 12, 12, 91, 3, 91, 12 }};


  @Override
  public String[] getDelete()
  {
    return DELETE_OBJECT;
  }

  /**
   * Like the update, the delete carries no predicate of its own; WHERE_OBJECT with
   * getWhereParameters supplies the five-part key.
   */
  private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_queue_issuer_p"};

  @Override
  public String getWhere()
  {
    return WHERE_OBJECT;
  }

  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND property_code = ?  ";

  @Override
  public Object[] getWhereParameters()
  {
    // Built from the current key fields on each call, so it reflects the last DAO fill or filler
    // run.
    return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence, _propertyCode };
  }

  @Override
  public int[] getWhereParameterTypes()
  {
    return WHERE_PARAMETER_OBJECT;
  }

  /**
   * Four BIGINT key parts and a VARCHAR property code, matching getWhereParameters by position.
   */
  private static final int[] WHERE_PARAMETER_OBJECT = { -5, -5, -5, -5, 12 };


  public String getTableName()
  {
    return "cpaf_nfe_queue_issuer_p";
  }

  @Override
  public dtv.data2.access.impl.jdbc.IFiller getFiller()
  {
    return getFillerImpl();
  }

  private dtv.data2.access.impl.jdbc.IFiller getFillerImpl()
  {
    return new PafNfeQueueIssuerPropertyFiller(this);
  }

  /**
   * Copies the current row of a ResultSet, already positioned by the caller, into the owning
   * adapter's fields. Holding the parent reference lets it write the private fields directly.
   */
  private static class PafNfeQueueIssuerPropertyFiller
      implements
      dtv.data2.access.impl.jdbc.IFiller {
    private PafNfeQueueIssuerPropertyDBA _parent;

    public PafNfeQueueIssuerPropertyFiller(PafNfeQueueIssuerPropertyDBA parent)
    {
      _parent = parent;
    }

    @Override
    public void fill(java.sql.ResultSet resultSet)
        throws java.sql.SQLException
    {
      // getLong returns 0 for SQL NULL, so getObject is checked to tell a stored 0 from NULL. A
      // column holding 0 sets the field to 0L, while NULL leaves the field at its earlier value
      // rather than setting it to null.
      long organizationId = resultSet.getLong(1);
      if (organizationId != 0 || resultSet.getObject(1) != null) {
        _parent._organizationId = organizationId;
      }
      long retailLocationId = resultSet.getLong(2);
      if (retailLocationId != 0 || resultSet.getObject(2) != null) {
        _parent._retailLocationId = retailLocationId;
      }
      long workstationId = resultSet.getLong(3);
      if (workstationId != 0 || resultSet.getObject(3) != null) {
        _parent._workstationId = workstationId;
      }
      long queueSequence = resultSet.getLong(4);
      if (queueSequence != 0 || resultSet.getObject(4) != null) {
        _parent._queueSequence = queueSequence;
      }
      _parent._propertyCode = resultSet.getString(5);
      _parent._type = resultSet.getString(6);
      _parent._stringValue = resultSet.getString(7);

      java.sql.Timestamp dateValueTimeStamp = resultSet.getTimestamp(8);
      if (dateValueTimeStamp != null)
      {
        // Timestamps become DtvDate through their epoch milliseconds; a NULL column sets the field
        // to null, unlike the numeric keys above.
        _parent._dateValue = new dtv.util.DtvDate(dateValueTimeStamp.getTime());
      }
      else
      {
        _parent._dateValue = null;
      }
      _parent._decimalValue = resultSet.getBigDecimal(9);
      java.sql.Timestamp createDateTimeStamp = resultSet.getTimestamp(10);
      if (createDateTimeStamp != null)
      {
        _parent._createDate = new dtv.util.DtvDate(createDateTimeStamp.getTime());
      }
      else
      {
        _parent._createDate = null;
      }
      _parent._createUserId = resultSet.getString(11);

      java.sql.Timestamp updateDateTimeStamp = resultSet.getTimestamp(12);
      if (updateDateTimeStamp != null)
      {
        _parent._updateDate = new dtv.util.DtvDate(updateDateTimeStamp.getTime());
      }
      else
      {
        _parent._updateDate = null;
      }
      _parent._updateUserId = resultSet.getString(13);
    }
  }

  @Override
  public dtv.data2.access.IDataAccessObject loadDAO(dtv.data2.access.IDataAccessObject dao)
  {
    // All thirteen setters run between suppressStateChanges(true) and suppressStateChanges(false),
    // so the copy happens with state changes suppressed. The cast requires dao to be a
    // PafNfeQueueIssuerPropertyDAO, otherwise a ClassCastException is thrown.
    dao.suppressStateChanges(true);
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO alias = (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO)dao;
    alias.setOrganizationId(_organizationId);
    alias.setRetailLocationId(_retailLocationId);
    alias.setWorkstationId(_workstationId);
    alias.setQueueSequence(_queueSequence);
    alias.setPropertyCode(_propertyCode);
    alias.setType(_type);
    alias.setStringValue(_stringValue);
    alias.setDateValue(_dateValue);
    alias.setDecimalValue(_decimalValue);
    alias.setCreateDate(_createDate);
    alias.setCreateUserId(_createUserId);
    alias.setUpdateDate(_updateDate);
    alias.setUpdateUserId(_updateUserId);
    dao.suppressStateChanges(false);
    return dao;
  }

  @Override
  public dtv.data2.access.IDataAccessObject loadDefaultDAO()
  {
    return loadDAO(new dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO());
  }

  @Override
  public void fill(dtv.data2.access.IDataAccessObject dao)
  {
    // The reverse of loadDAO: it copies the DAO's values into the fields that the insert, update
    // and where getters then bind.
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO alias = (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO)dao;
    _organizationId = alias.getOrganizationId();
    _retailLocationId = alias.getRetailLocationId();
    _workstationId = alias.getWorkstationId();
    _queueSequence = alias.getQueueSequence();
    _propertyCode = alias.getPropertyCode();
    _type = alias.getType();
    _stringValue = alias.getStringValue();
    _dateValue = alias.getDateValue();
    _decimalValue = alias.getDecimalValue();
    _createDate = alias.getCreateDate();
    _createUserId = alias.getCreateUserId();
    _updateDate = alias.getUpdateDate();
    _updateUserId = alias.getUpdateUserId();
  }

  @Override
  public void fill(dtv.data2.access.impl.jdbc.IJDBCTableAdapter fromComp)
  {

  }

  @Override
  public PreparedStatement writeObjectId(dtv.data2.access.IObjectId objectId,
      PreparedStatement statement)
      throws SQLException
  {
    dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId id = (dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId)objectId;
    // The five key parts go to placeholders 1 to 5 in the order of SELECT_WHERE_OBJECT; the Long
    // values from the id are unboxed for setLong.
    statement.setLong(1, id.getOrganizationId());
    statement.setLong(2, id.getRetailLocationId());
    statement.setLong(3, id.getWorkstationId());
    statement.setLong(4, id.getQueueSequence());
    statement.setString(5, id.getPropertyCode());
    return statement;
  }

  @Override
  public dtv.data2.access.IObjectId getObjectId()
  {
    // A new id is built from the current key fields, so it matches whatever row was last filled.
    dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId id = new dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setWorkstationId(_workstationId);
    id.setQueueSequence(_queueSequence);
    id.setPropertyCode(_propertyCode);
    return id;
  }

  @Override
  public boolean isExtensible()
  {
    return false;
  }

  @Override
  public String getImplementingClass()
  {
    return null;
  }
}
