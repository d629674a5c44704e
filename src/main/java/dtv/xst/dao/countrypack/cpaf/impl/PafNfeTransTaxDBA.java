package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC table adapter for cpaf_nfe_trans_tax: it holds one row's column values and supplies the SQL
 * and parameter arrays. Every placeholder list below must keep the same column order as its
 * parameter and type arrays.
 */
public class PafNfeTransTaxDBA implements IJDBCTableAdapter
{

  private static final long serialVersionUID = -2015328005L;

  private Long _organizationId;

  private String _transTypeCode;

  private String _uf;

  private String _destUf;

  private String _taxGroupId;

  private String _newTaxGroupId;

  private Date _createDate;

  private String _createUserId;

  private Date _updateDate;

  private String _updateUserId;

  private static final String SELECT_OBJECT =
        "SELECT t.organization_id, t.trans_typcode, t.uf, t.dest_uf, t.tax_group_id, t.new_tax_group_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans_tax t";

  /**
   * Key columns appear in the order writeObjectId binds them, from organization id at 1 through
   * tax group id at 5.
   */
  private static final String SELECT_WHERE_OBJECT =
           " WHERE organization_id = ? "
          +" AND trans_typcode = ? "
          +" AND uf = ? "
          +" AND dest_uf = ? "
          +" AND tax_group_id = ?  ";

  /**
  * Returns SQL select expression to be used when attempting to fill a data access object from the database.
  *
  * @return String
  */
  @Override
  public String getSelect() 
  {
    return getSelectImpl();
  }

  private String getSelectImpl() 
  {
    return SELECT_OBJECT;
  }

  /**
  * Returns the where clause expression to be used when attempting to fill a data access object.
  *
  * @return String
  */
  @Override
  public String getSelectWhere()
  {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * Ten columns and ten placeholders. getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT must
   * list values in exactly this order.
   */
  private static final String[] INSERT_OBJECT = { 
      "INSERT INTO cpaf_nfe_trans_tax("  
      + "organization_id, "  
      + "trans_typcode, "  
      + "uf, "  
      + "dest_uf, "  
      + "tax_group_id, "  
      + "new_tax_group_id, "  
      + "create_date, "  
      + "create_user_id, "  
      + "update_date, "  
      + "update_user_id)" 
      + " VALUES (?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?, "  
      + "?)"
      };

  /**
  * Returns the insert statement expression that corresponds to this adapter.
  *
  * @return String[]
  */
  @Override
  public String[] getInsert()
  {
    return INSERT_OBJECT;
  }

  /**
  * Returns the insert statement parameters that corresponds to this adapter.
  *
  * @return Object[][]
  */
  @Override
  public Object[][] getInsertParameters()
  {
    // One row of parameters, wrapped in an outer array to pair with the single statement in
    // INSERT_OBJECT.
    Object[][] insertParameterObject = { {
      _organizationId,
      _transTypeCode,
      _uf,
      _destUf,
      _taxGroupId,
      _newTaxGroupId,
      _createDate,
      _createUserId,
      _updateDate,
      _updateUserId 
    } };
    return insertParameterObject;
  }

  /**
  * The insert statement parameter types that correspond to this adapter.
  */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { 
    Types.BIGINT, 
    Types.VARCHAR, 
    Types.VARCHAR, 
    Types.VARCHAR, 
    Types.VARCHAR, 
    Types.VARCHAR, 
    Types.TIMESTAMP, 
    Types.VARCHAR, 
    Types.TIMESTAMP, 
    Types.VARCHAR     } };

  @Override
  public int[][] getInsertParameterTypes()
  {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Updates only new_tax_group_id and the update audit columns; key and create_* columns are never
   * changed by it. It carries no WHERE of its own, and the key clause is the one getWhere returns.
   */
  private static final String[] UPDATE_OBJECT = {  
        "UPDATE cpaf_nfe_trans_tax SET "  
      + "new_tax_group_id = ?, "  
      + "update_date = ?, "  
      + "update_user_id = ?"
      };

  /**
  * Returns the update statement expression that corresponds to this adapter.
  *
  * @return String[]
  */
  @Override
  public String[] getUpdate()
  {
    return UPDATE_OBJECT;
  }

  /**
  * Returns the update statement parameters that corresponds to this adapter.
  *
  * @return Object[][]
  */
  @Override
  public Object[][] getUpdateParameters()
  {
    Object[][] updateParameterObject = { {
      _newTaxGroupId,
      _updateDate,
      _updateUserId 
    } };
    return updateParameterObject;
  }

  /**
  * The update statement parameter types that correspond to this adapter.
  */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { 
    Types.VARCHAR, 
    Types.TIMESTAMP, 
    Types.VARCHAR     } };

  @Override
  public int[][] getUpdateParameterTypes() 
  {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = { 
        "DELETE FROM cpaf_nfe_trans_tax"  
      };

  private static final String WHERE_OBJECT =
            " WHERE organization_id = ? "
          + " AND trans_typcode = ? "
          + " AND uf = ? "
          + " AND dest_uf = ? "
          + " AND tax_group_id = ?  ";

  /**
  * Returns the delete statement expression that corresponds to this adapter.
  *
  * @return String[]
  */
  @Override
  public String[] getDelete()
  {
    return DELETE_OBJECT;
  }

  /**
  * Returns the where clause statement expression that corresponds to this adapter.
  *
  * @return String
  */
  @Override
  public String getWhere()
  {
    return WHERE_OBJECT;
  }

  /**
  * Returns the where clause parameters that corresponds to this adapter.
  *
  * @return Object[]
  */
  @Override
  public Object[] getWhereParameters()
  {
    // Same order as WHERE_OBJECT and WHERE_PARAMETER_OBJECT.
    Object[] whereParameterObject = {      _organizationId,
      _transTypeCode,
      _uf,
      _destUf,
      _taxGroupId 
    };
    return whereParameterObject;
  }

  /**
  * The where clause parameter types that correspond to this adapter.
  */
  private static final int[] WHERE_PARAMETER_OBJECT = {      Types.BIGINT,      Types.VARCHAR,      Types.VARCHAR,      Types.VARCHAR,      Types.VARCHAR    };
  @Override
  public int[] getWhereParameterTypes()
  {
    return WHERE_PARAMETER_OBJECT;
  }

  /**
  * Returns the main table name that this data access object uses.
  *
  * @return String
  */
  @Override
  public String getTableName()
  {
    return "cpaf_nfe_trans_tax";
  }

  /**
  * Returns the filler object.
  *
  * @return IFiller
  */
  @Override
  public IFiller getFiller()
  {
    return getFillerImpl();
  }

  private IFiller getFillerImpl()
  {
    return new PafNfeTransTaxFiller(this);
  }

  private static class PafNfeTransTaxFiller implements IFiller 
  {
    private PafNfeTransTaxDBA _parent;

    public PafNfeTransTaxFiller(PafNfeTransTaxDBA argParent)
    {
      _parent = argParent; 
    }

    /**
     * Fill the parent adapter from the result set
     *
     * @param argResultSet ResultSet
     * @throws java.sql.SQLException on any SQL error
     */
    @Override
    public void fill(ResultSet argResultSet) throws SQLException 
    {
      long primitiveResult;
      // getLong returns 0 for SQL NULL, so getObject separates a stored 0 from NULL. A 0 column is
      // assigned, while a NULL column leaves _organizationId unassigned by this call.
      primitiveResult = argResultSet.getLong(1);
      if (primitiveResult != 0 || argResultSet.getObject(1) != null)
      {
        _parent._organizationId = primitiveResult;
      }
      _parent._transTypeCode = argResultSet.getString(2);
      _parent._uf = argResultSet.getString(3);
      _parent._destUf = argResultSet.getString(4);
      _parent._taxGroupId = argResultSet.getString(5);
      _parent._newTaxGroupId = argResultSet.getString(6);
      // Dates are read as timestamps and rebuilt as DtvDate from epoch millis, keeping the time of
      // day. NULL clears the field.
      Timestamp createTimestamp = argResultSet.getTimestamp(7);
      if(createTimestamp != null)
      {
        _parent._createDate = new DtvDate(createTimestamp.getTime());
      }
      else
      {
        _parent._createDate = null;
      }
      _parent._createUserId = argResultSet.getString(8);
      Timestamp updateTimestamp = argResultSet.getTimestamp(9);
      if(updateTimestamp != null)
      {
        _parent._updateDate = new DtvDate(updateTimestamp.getTime());
      }
      else
      {
        _parent._updateDate = null;
      }
      _parent._updateUserId = argResultSet.getString(10);
    }

  }
  /**
  * Returns a data access object filled with data from the adapter object.
  *
  * @param argDAO IDataAccessObject
  * @return IDataAccessObject
  */
  @Override
  public IDataAccessObject loadDAO(IDataAccessObject argDAO)
  {
    // argDAO must be a PafNfeTransTaxDAO. Values go through the DAO setters, so MANAGE_CASE
    // upper-casing applies, with state changes suppressed between the two suppressStateChanges
    // calls.
    argDAO.suppressStateChanges(true);
    PafNfeTransTaxDAO dao = (PafNfeTransTaxDAO) argDAO;
    dao.setOrganizationId(_organizationId);
    dao.setTransTypeCode(_transTypeCode);
    dao.setUf(_uf);
    dao.setDestUf(_destUf);
    dao.setTaxGroupId(_taxGroupId);
    dao.setNewTaxGroupId(_newTaxGroupId);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    argDAO.suppressStateChanges(false);
    return dao;
  }

  /**
  * Returns a data access object filled with data from the adapter object, using the default DAO defined for this table.
  *
  * @return IDataAccessObject
  */
  @Override
  public IDataAccessObject loadDefaultDAO()
  {
    return loadDAO(new PafNfeTransTaxDAO());
  }

  /**
  * Fill the adapter object with information from a data access object.
  *
  * @param argDAO IDataAccessObject
  */
  @Override
  public void fill(IDataAccessObject argDAO) 
  {
    // Copies references from the DAO, so the dates arrive as the DAO's own DtvDate objects.
    PafNfeTransTaxDAO dao = (PafNfeTransTaxDAO) argDAO;
    _organizationId = dao.getOrganizationId();
    _transTypeCode = dao.getTransTypeCode();
    _uf = dao.getUf();
    _destUf = dao.getDestUf();
    _taxGroupId = dao.getTaxGroupId();
    _newTaxGroupId = dao.getNewTaxGroupId();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
  }

  /**
   * Does nothing for this adapter.
   */
  @Override
  public void fill(IJDBCTableAdapter argAdapter) 
  {
  }

  /**
  * Writes the key fields of the given id object into the statement parameters.
  *
  * @param argId IObjectId
  * @param argStatement PreparedStatement
  * @throws java.sql.SQLException on any SQL error
  * @return PreparedStatement
  */
  @Override
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException 
  {
    PafNfeTransTaxId id =  (PafNfeTransTaxId) argId;
    // setLong unboxes the id, so a null organization id throws NullPointerException. The other key
    // parts are bound as strings and may be null.
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setString(2, id.getTransTypeCode());
    argStatement.setString(3, id.getUf());
    argStatement.setString(4, id.getDestUf());
    argStatement.setString(5, id.getTaxGroupId());
    return argStatement;
  }

  /**
  * Returns a PafNfeTransTaxId object filled with data from the adapter object.
  *
  * @return IObjectId
  */
  @Override
  public IObjectId getObjectId() 
  {
    PafNfeTransTaxId id =  new PafNfeTransTaxId();
    id.setOrganizationId(_organizationId);
    id.setTransTypeCode(_transTypeCode);
    id.setUf(_uf);
    id.setDestUf(_destUf);
    id.setTaxGroupId(_taxGroupId);
    return id;
  }

  @Override
  public boolean isExtensible()
  {
    // Reports this adapter as not extensible, in line with the null implementing class.
    return false;
  }

  /**
   * Returns the name of the extended implementation class to use
   *
   * @return String
   */
  @Override
  public String getImplementingClass()
  {
    return null;
  }

}
