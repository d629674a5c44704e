/*
 * Maps one row of cpaf_nfe_trans_type_use between JDBC and PafNfeTransTypeUsageDAO. The instance
 * fields hold a single row's values. They are filled either from a ResultSet through the nested
 * filler, which reads columns by their position in the SELECT, or from a DAO through
 * fill(IDataAccessObject). They are then copied into a DAO by loadDAO, or bound as statement
 * parameters. Insert binds all eight columns, while update binds only update_date and
 * update_user_id. The four key columns are supplied separately through getWhere,
 * getWhereParameters and writeObjectId, all in the same order.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafNfeTransTypeUsageDBA implements IJDBCTableAdapter
{
  private static final long serialVersionUID = 339607511L;

  /**
   * Boxed so it can be null; the filler leaves it unchanged when the column is SQL NULL.
   */
  private Long _organizationId;

  private String _transTypeCode;

  private String _usageTypeCode;

  private String _uf;

  private Date _createDate;

  private String _createUserId;

  private Date _updateDate;

  private String _updateUserId;

  /**
   * The column order here fixes the indexes read in the filler: 1 organization_id, 2
   * trans_typcode, 3 usage_typcode, 4 uf, 5 create_date, 6 create_user_id, 7 update_date, 8
   * update_user_id; reordering columns means changing fill too.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_typcode, t.usage_typcode, t.uf, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans_type_use t";

  /**
   * Four key predicates whose placeholder order (organization, trans type, usage type, uf) must
   * match writeObjectId and getWhereParameters.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND usage_typcode = ?  AND uf = ?  ";

  @Override
  public String getSelect()
  {
    return getSelectImpl();
  }

  private String getSelectImpl()
  {
    return PafNfeTransTypeUsageDBA.SELECT_OBJECT;
  }

  @Override
  public String getSelectWhere()
  {
    return PafNfeTransTypeUsageDBA.SELECT_WHERE_OBJECT;
  }

  /**
   * One statement with eight placeholders, matched by position to getInsertParameters and
   * INSERT_PARAMETER_TYPES_OBJECT.
   */
  private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_nfe_trans_type_use(organization_id, trans_typcode, usage_typcode, uf, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)" };

  @Override
  public String[] getInsert()
  {
    return PafNfeTransTypeUsageDBA.INSERT_OBJECT;
  }

  @Override
  public Object[][] getInsertParameters()
  {
    // One inner row per statement in INSERT_OBJECT, with values in the same order as the column
    // list.
    Object[][] insertParameterObject = new Object[][] { { _organizationId, _transTypeCode, _usageTypeCode,
        _uf, _createDate, _createUserId, _updateDate, _updateUserId } };
    return insertParameterObject;
  }

  /**
   * Both date columns are bound as Types.TIMESTAMP, one entry per insert placeholder.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT  = new int[][]
  { { Types.BIGINT,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.TIMESTAMP,Types.VARCHAR,Types.TIMESTAMP,Types.VARCHAR } };

  public int[][] getInsertParameterTypes()
  {
    return PafNfeTransTypeUsageDBA.INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Only the two audit columns are set, so key and create columns are never rewritten by an
   * update; the text has no WHERE clause of its own, and the key predicate is the one from
   * getWhere.
   */
  private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_nfe_trans_type_use SET update_date = ?, update_user_id = ?" };

  @Override
  public String[] getUpdate()
  {
    return PafNfeTransTypeUsageDBA.UPDATE_OBJECT;
  }

  @Override
  public Object[][] getUpdateParameters()
  {
    // Two values, matching the two placeholders and UPDATE_PARAMETER_TYPE_OBJECT.
    Object[][] updateParameterObject = new Object[][] { { _updateDate, _updateUserId  } };
    return updateParameterObject;
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT  = new int[][]
  { { Types.TIMESTAMP,Types.VARCHAR  } };

  public int[][] getUpdateParameterTypes()
  {
    return PafNfeTransTypeUsageDBA.UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_trans_type_use" };

  /**
   * Same predicate text as SELECT_WHERE_OBJECT, bound by getWhereParameters.
   */
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND usage_typcode = ?  AND uf = ?  ";

  @Override
  public String[] getDelete()
  {
    return PafNfeTransTypeUsageDBA.DELETE_OBJECT;
  }

  @Override
  public String getWhere()
  {
    return PafNfeTransTypeUsageDBA.WHERE_OBJECT;
  }

  @Override
  public Object[] getWhereParameters()
  {
    // Order matches WHERE_PARAMETER_OBJECT, a BIGINT followed by three VARCHARs.
    return new Object[] { _organizationId, _transTypeCode, _usageTypeCode, _uf };
  }

  private static final int[] WHERE_PARAMETER_OBJECT = new int[] { Types.BIGINT,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR };

  public int[] getWhereParameterTypes()
  {
    return PafNfeTransTypeUsageDBA.WHERE_PARAMETER_OBJECT;
  }

  @Override
  public String getTableName()
  {
    return "cpaf_nfe_trans_type_use";
  }

  @Override
  public boolean isExtensible()
  {
    return false;
  }

  @Override
  public IFiller getFiller()
  {
    return getFillerImpl();
  }

  private IFiller getFillerImpl()
  {
    // Each call creates a new filler bound to this adapter, so filling writes into this instance's
    // fields.
    return new PafNfeTransTypeUsageFiller(this);
  }

  private static class  PafNfeTransTypeUsageFiller implements IFiller
  {
    private PafNfeTransTypeUsageDBA _parent;

    public PafNfeTransTypeUsageFiller(PafNfeTransTypeUsageDBA argParent)
    {
      _parent = argParent;
    }

    public void fill(ResultSet argResultSet) throws SQLException
    {
      // getLong returns 0 for SQL NULL, so a 0 is rechecked with getObject. For example, NULL
      // gives 0 and then null, so the assignment is skipped and the previous value stays; a stored
      // 0 gives 0 and a non-null object, so 0 is assigned.
      long primitiveResult = argResultSet.getLong(1);
      if (primitiveResult != 0 || argResultSet.getObject(1) != null)
      {
        _parent._organizationId = primitiveResult;
      }
      _parent._transTypeCode = argResultSet.getString(2);
      _parent._usageTypeCode = argResultSet.getString(3);
      _parent._uf = argResultSet.getString(4);
      // Timestamps become DtvDate through epoch milliseconds; unlike the organization id, a NULL
      // timestamp explicitly clears the field.
      Timestamp createTimestamp = argResultSet.getTimestamp(5);
      if (createTimestamp != null)
      {
        _parent._createDate = new DtvDate(createTimestamp.getTime());
      }
      else
      {
        _parent._createDate = null;
      }
      _parent._createUserId = argResultSet.getString(6);
      Timestamp updateTimestamp = argResultSet.getTimestamp(7);
      if (updateTimestamp != null)
      {
        _parent._updateDate = new DtvDate(updateTimestamp.getTime());
      }
      else
      {
        _parent._updateDate = null;
      }
      _parent._updateUserId = argResultSet.getString(8);
    }

  }

  @Override
  public IDataAccessObject loadDAO(IDataAccessObject argDAO)
  {
    // State-change tracking is suppressed while the row is copied in, so the DAO does not record
    // these sets as edits, and it is turned back on at the end.
    argDAO.suppressStateChanges(true);
    // Any DAO other than PafNfeTransTypeUsageDAO fails with a ClassCastException.
    PafNfeTransTypeUsageDAO dao = (PafNfeTransTypeUsageDAO) argDAO;
    dao.setOrganizationId(_organizationId);
    dao.setTransTypeCode(_transTypeCode);
    dao.setUsageTypeCode(_usageTypeCode);
    dao.setUf(_uf);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    argDAO.suppressStateChanges(false);
    return dao;
  }

 public IDataAccessObject loadDefaultDAO()
  {
    return loadDAO(new PafNfeTransTypeUsageDAO());
  }

  @Override
  public String getImplementingClass()
  {
    return null;
  }

  public void fill(IDataAccessObject argDAO)
  {
    // Reverse of loadDAO: it copies the DAO's values into the fields that the insert, update and
    // where parameter methods then bind.
    PafNfeTransTypeUsageDAO dao = (PafNfeTransTypeUsageDAO)argDAO;
    _organizationId = dao.getOrganizationId();
    _transTypeCode = dao.getTransTypeCode();
    _usageTypeCode = dao.getUsageTypeCode();
    _uf = dao.getUf();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
  }

  public void fill(IJDBCTableAdapter argAdapter)
  {

  }

  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException
  {
    PafNfeTransTypeUsageId id = (PafNfeTransTypeUsageId) argId;
    // Binds the key into placeholders 1 to 4 in the SELECT_WHERE_OBJECT order.
    argStatement.setLong(1,id.getOrganizationId());
    argStatement.setString(2,id.getTransTypeCode());
    argStatement.setString(3,id.getUsageTypeCode());
    argStatement.setString(4,id.getUf());
    return argStatement;
  }

  public IObjectId getObjectId()
  {
    // Built from the current fields, so it reflects the most recent fill.
    PafNfeTransTypeUsageId id = new PafNfeTransTypeUsageId();
    id.setOrganizationId(_organizationId);
    id.setTransTypeCode(_transTypeCode);
    id.setUsageTypeCode(_usageTypeCode);
    id.setUf(_uf);
    return id;
  }
}
