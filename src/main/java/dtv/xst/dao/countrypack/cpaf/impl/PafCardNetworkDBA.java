package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The PafCardNetworkDBA is the IJDBCTableAdapter 
 * implementation that can load objects of type IPafCardNetwork.

 */
@SuppressWarnings({"unused","serial"})
public class PafCardNetworkDBA implements IJDBCTableAdapter {

  /* DB column value variables */
  private static final long serialVersionUID = -118232759L;
  // Column values for one cpaf_card_network row, filled either from a ResultSet by the filler or
  // from a DAO by fill(IDataAccessObject).
  private Long _organizationId;
  private String _networkName;
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;
  private String _networkId;
  private String _taxId;

  /* SELECT statement for loading PafCardNetwork object  */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.network_name, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.network_id, t.tax_id FROM cpaf_card_network t";
  // Key columns in the same order as the parameters bound by writeObjectId: organization_id first,
  // then network_name.
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND network_name = ?  ";
  
  /**
   * Returns the SQL needed to retrieve an object.
   *
   * @return 
   */
  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    
    return SELECT_OBJECT;
  }
  

  /**
   * Returns the WHERE clause element of the SQL needed to retrieve an object.
   *
   * @return 
   */
  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  // Column order here must match getInsertParameters() and the INSERT type codes position by
  // position.
  private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_card_network(organization_id, network_name, create_date, create_user_id, update_date, update_user_id, network_id, tax_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"};

  /**
   * Returns the SQL needed to insert an object.
   *
   * @return String[] 
   */
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Returns the values of the fields mapped to the columns in INSERT SQL.
   *
   * @return Object[][] 
   */
  public Object[][] getInsertParameters() {
    // One inner array per statement in INSERT_OBJECT; a null field is passed as is.
    Object[][] insertParameterObject = new Object[][] {new Object[]{_organizationId, _networkName, _createDate, _createUserId, _updateDate, _updateUserId, _networkId, _taxId}};
    return insertParameterObject;
  }

  /**
   * The index of the parameter and the corresponding Types
   *
   * @return 
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] {new int[] {-5, 12, 91, 12, 91, 12, 12, 12 }};

  /**
   * Returns the JDBC Type of the columns in INSERT SQL.
   *
   * @return 
   */
  public int[][] getInsertParameterTypes() {
    // Codes are java.sql.Types values, one per INSERT placeholder: -5 BIGINT, 12 VARCHAR, 91 DATE.
    return INSERT_PARAMETER_TYPES_OBJECT;
  }


  /**
   * UPDATE statement for updating PafCardNetwork object
   */
  private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_card_network SET update_date = ?, update_user_id = ?, network_id = ?, tax_id = ?"};

  /**
   * Returns the SQL needed to update an object.
   *
   * @return String[] 
   */
  public String[] getUpdate() {

    // Only update_date, update_user_id, network_id and tax_id are set; key and create columns keep
    // their inserted values.
    return UPDATE_OBJECT;

  }

  /**
   * Returns the values of the fields mapped to the columns in UPDATE SQL.
   *
   * @return Object[][] 
   */
  public Object[][] getUpdateParameters() {
    // Order must match the SET list: update_date, update_user_id, network_id, tax_id.
    Object[][] updateParameterObject = new Object[][] {new Object[] {_updateDate, _updateUserId, _networkId, _taxId}};

    return updateParameterObject;
  }

  /**
   * The index of the parameter and the corresponding Types
   *
   * @return 
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] {new int[]{91, 12, 12, 12}};

  public int[][] getUpdateParameterTypes() {
    // java.sql.Types codes for the four SET placeholders: DATE, then three VARCHAR.
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /**
   * DELETE statement for deleting PafCardNetwork object.
   */
  private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_card_network"};
  // Same key clause as SELECT_WHERE_OBJECT, bound by getWhereParameters() in the same order.
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND network_name = ?  ";

  /**
   * Returns the SQL needed to delete an object.
   *
   * @return String[] 
   */
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * Returns the where clause needed to delete a single existing object.
   *
   * @return 
   */
  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Returns the values needed to identify the row to be deleted.
   *
   * @return Object[] 
   */
  public Object[] getWhereParameters() {
    // Order must match WHERE_OBJECT: organization_id, then network_name.
    return new Object[] {_organizationId, _networkName};
  }

  /**
   * The index of the parameter and the corresponding Types
   */
  private static final int[] WHERE_PARAMETER_OBJECT = {-5,12};

  public int[] getWhereParameterTypes() {
    // BIGINT for organization_id, VARCHAR for network_name.
    return WHERE_PARAMETER_OBJECT;
  }

  /**
   * Returns the name of the table being set.
   *
   * @return 
   */
  public String getTableName() {
    return "cpaf_card_network";
  }

  /**
   * Getter for the filler of this object
   *
   * @return 
   */
  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    // Each call makes a new filler that writes into this adapter's fields.
    return new PafCardNetworkFiller(this);
  }

  /**
   * IFiller implementation that sets field values from a result set that is
   * fired against the database.
   *
   * @see IFiller
   */
  private static class PafCardNetworkFiller implements IFiller {

    private PafCardNetworkDBA _parent;

    public PafCardNetworkFiller(PafCardNetworkDBA argParent) {
      _parent = argParent;
    }

    /**
     * Takes the current row of the ResultSet and fills the target TableAdapter
     *
     * @throws SQLException if there's an error filling the TableAdapter
     * argResultSet 
     */
    public void fill(ResultSet argResultSet) throws SQLException {
      // getLong returns 0 for SQL NULL, so getObject tells a stored 0 apart from NULL; on NULL the
      // field keeps whatever value it had.
      long propId = argResultSet.getLong(1);
      if ((propId != 0) || (argResultSet.getObject(1) != null))  {
        _parent._organizationId = propId ;
      }

      _parent._networkName = argResultSet.getString(2);
      java.sql.Timestamp dateTimestamp;
      java.util.Date date;

      // NULL timestamps stay null; others become a DtvDate with the same millisecond value.
      dateTimestamp = argResultSet.getTimestamp(3);
      if (dateTimestamp != null) {
          date = new DtvDate(dateTimestamp.getTime());
      } else {
          date = null;
      }
      _parent._createDate = date;
      
      _parent._createUserId = argResultSet.getString(4);

      dateTimestamp = argResultSet.getTimestamp(5);
      if (dateTimestamp != null) {
          date = new DtvDate(dateTimestamp.getTime());
      } else {
          date = null;
      }
      _parent._updateDate = date;
      
      _parent._updateUserId = argResultSet.getString(6);
      _parent._networkId = argResultSet.getString(7);
      _parent._taxId = argResultSet.getString(8);
    }
  }

  /**
   * Loads the supplied IDataAccessObject with the values of the current row
   * of the internal ResultSet.
   *
   * @param argDAO                    the IDataAccessObject to be loaded
   * @return 
   */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
    // State-change tracking is suppressed while the setters copy the row in and is switched back
    // on afterwards.
    argDAO.suppressStateChanges(true);

    PafCardNetworkDAO targetDAO =
    (PafCardNetworkDAO)argDAO;

    targetDAO.setOrganizationId(_organizationId);
    targetDAO.setNetworkName(_networkName);
    targetDAO.setCreateDate(_createDate);
    targetDAO.setCreateUserId(_createUserId);
    targetDAO.setUpdateDate(_updateDate);
    targetDAO.setUpdateUserId(_updateUserId);
    targetDAO.setNetworkId(_networkId);
    targetDAO.setTaxId(_taxId);
    argDAO.suppressStateChanges(false);
    return targetDAO;
  }

  /**
    * Returns a DAO with the values of the current row of the fields internal ResultSet.
    *
    * @return 
    */
   public IDataAccessObject loadDefaultDAO() {

     return loadDAO(new PafCardNetworkDAO());
  }

  /**
   * Takes the fields of the supplied IDataAccessObject and
   * loads this IJDBCTableAdapter with their values.
   *
   * @param argDAO                    must be PafCardNetworkDAO since this is
   *                                  the only object type which can be handled by
   *                                  this IJDBCTableAdapter
   *
   */
  public void fill(IDataAccessObject argDAO) {
    // Any DAO type other than PafCardNetworkDAO throws ClassCastException.
    PafCardNetworkDAO targetDAO = (PafCardNetworkDAO)argDAO;

    _organizationId = targetDAO.getOrganizationId();
    _networkName = targetDAO.getNetworkName();
    _createDate = targetDAO.getCreateDate();
    _createUserId = targetDAO.getCreateUserId();
    _updateDate = targetDAO.getUpdateDate();
    _updateUserId = targetDAO.getUpdateUserId();
    _networkId = targetDAO.getNetworkId();
    _taxId = targetDAO.getTaxId();
  }

  /**
   * Populates the supplied PreparedStatement with the IObjectId.
   *
   * @param argId                     an IObjectId
   * @param argStatement              a PreparedStatement
   * @return 
   */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {

    PafCardNetworkId targetId =
              (PafCardNetworkId)argId;

    // Parameter indexes 1 and 2 match the key placeholders of the WHERE clauses above.
    argStatement.setLong(1, targetId.getOrganizationId());
    argStatement.setString(2, targetId.getNetworkName());
    return argStatement;
  }

  /**
   * Returns an IObjectId that holds the values of the primary key fields found in
   * the associated tables.
   * 
   * 
   *
   */
  public IObjectId getObjectId() {

    // A new id is built from the current key fields on each call.
    PafCardNetworkId objId = new PafCardNetworkId();
    objId.setOrganizationId(_organizationId);
    objId.setNetworkName(_networkName);
    return objId;
  }

  /**
   * Fill this IJDBCTableAdapter from the property fields of the argTableAdapter.
   * This adapter copies nothing.
   */
  @Override
  public void fill(IJDBCTableAdapter argTableAdapter) {
  }

  /**
   * Return if this model implementation supports Extensions
   */
  @Override
  public boolean isExtensible() {
    return false;
  }

  /**
   * Return the name of the generated implementation class
   */
  @Override
  public String getImplementingClass() {
    return null;
  }

}
