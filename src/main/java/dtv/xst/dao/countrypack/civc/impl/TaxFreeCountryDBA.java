package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * This is the JDBC table adapter for civc_taxfree_country, keyed on organization, retail location,
 * workstation and ISO numeric code. It moves values between result sets, TaxFreeCountryDAO and the
 * statement parameters.
 */
public class TaxFreeCountryDBA implements IJDBCTableAdapter {

  private static final long serialVersionUID = -1374366977L;
  private Long _organizationId; //OrganizationID
  private Long _retailLocationId; //RetailLocationID
  private Long _workstationId; //WorkstationID
  private String _iso3NumCode; //Iso3NumCode
  private Date _createDate; //CreateDate
  private String _createUserId; //CreateUserID
  private Date _updateDate; //UpdateDate
  private String _updateUserId; //UpdateUserID
  private String _iso2AlphaCode;
  private String _name;
  private String _phonePrefix;
  private String _passportCode;
  private Boolean _blockedFlag;
  private Boolean _voidFlag;

  /**
   * The Select and Select Where decomposed strings exposing information about the sql to be issued by this adapter.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, " /* 0-2 */
      + "t.iso3num_code, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.iso2alp_code, " /* 3-8 */
      + "t.name, t.phone_prefix, t.passport_code, t.blocked_flag, " /* 9-12 */
      + "t.void_flag " /* 13-13 */
      + "FROM civc_taxfree_country t";

  /**
   * This is the same key predicate as WHERE_OBJECT and takes the same four parameters.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? "
      + " AND rtl_loc_id = ? "
      + " AND wkstn_id = ? "
      + " AND iso3num_code = ? "
      + " ";

  /**
   * Get Select statement and Where clause for Select statement
   */
  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    return SELECT_OBJECT;
  }

  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * The insert statement to ensure that our changes are reflected in the database.
  */
  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO civc_taxfree_country(organization_id, rtl_loc_id, wkstn_id, iso3num_code, create_date, create_user_id, "
          + "update_date, update_user_id, iso2alp_code, name, phone_prefix, passport_code, blocked_flag, void_flag) "
          + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  /**
   * Get Insert statement
   */
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Get Insert parameters
   */
  public Object[][] getInsertParameters() {
    // The 14 values must keep the column order of INSERT_OBJECT and INSERT_PARAMETER_TYPES_OBJECT.
    // Adding a column means changing all three together.
    Object[][] insertParameterObject = new Object[][] {{_organizationId, _retailLocationId, _workstationId, _iso3NumCode,
                _createDate, _createUserId, _updateDate, _updateUserId, _iso2AlphaCode, _name, _phonePrefix, _passportCode,
                _blockedFlag, _voidFlag}};
    return insertParameterObject;
  }

  /**
   * Get Insert parameter types
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] {{Types.BIGINT, Types.BIGINT, Types.BIGINT,
    Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
    Types.VARCHAR, Types.VARCHAR, Types.BIT, Types.BIT}};

  /**
   * Get Insert parameter types
   */
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * The update statements to ensure that our changes are reflected in the database.
   */
  private static final String[] UPDATE_OBJECT = new String[] {"UPDATE civc_taxfree_country SET "
      + "update_date = ?, update_user_id = ?, iso2alp_code = ?, name = ?, phone_prefix = ?, passport_code = ?, "
      + "blocked_flag = ?, void_flag = ?"};

  /**
   * Get Update statement
   */
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * Get Update parameters
   */
  public Object[][] getUpdateParameters() {
    // The 8 values follow the SET order of UPDATE_OBJECT and UPDATE_PARAMETER_TYPE_OBJECT. Key and
    // create columns are not set, so an update leaves them as stored.
    Object[][] updateParameterObject = new Object[][] {{_updateDate, _updateUserId, _iso2AlphaCode, _name, _phonePrefix, _passportCode,
                _blockedFlag, _voidFlag}};
    return updateParameterObject;
  }

  /**
   * Get Update parameter types
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
           Types.VARCHAR, Types.VARCHAR, Types.BIT, Types.BIT}};

  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /**
   * Get Delete statement and Where clause for Delete statement
   */
  private static final String[] DELETE_OBJECT = new String[] {"DELETE FROM civc_taxfree_country"};

  /**
   * The four placeholders are bound from getWhereParameters with the types in
   * WHERE_PARAMETER_OBJECT.
   */
  private static final String WHERE_OBJECT = " WHERE organization_id = ? "
      + " AND rtl_loc_id = ? "
      + " AND wkstn_id = ? "
      + " AND iso3num_code = ? "
      + " ";

  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * Get Where clause
   */
  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Get parameters (correlated to the corresponding WHERE clause)
   */
  public Object[] getWhereParameters() {
    // The order matches the placeholders of WHERE_OBJECT and SELECT_WHERE_OBJECT: organization,
    // location, workstation, then ISO numeric code.
    Object[] whereParameterObject = new Object[] {_organizationId, _retailLocationId, _workstationId, _iso3NumCode};
    return whereParameterObject;
  }

  /**
   * Get parameter types
   */
  private static final int[] WHERE_PARAMETER_OBJECT =
      new int[] {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  /**
   * Get Table name via which this adapter operates.
   */
  public String getTableName() {
    return "civc_taxfree_country";
  }

  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    return new TaxFreeCountryFiller(this);
  }

  /**
   * The filler writes straight into the parent adapter's fields. One filler belongs to one adapter
   * instance.
   */
  private static class TaxFreeCountryFiller implements IFiller {
    private TaxFreeCountryDBA _parent;

    public TaxFreeCountryFiller(TaxFreeCountryDBA argParent) {
      _parent = argParent;
    }

    /**
     * Performant loading of result set values into our table adapter.
     * This filler method is called when values from a select query
     * are to be placed into the table adapter attributes for
     * construction of the actual data object.
     *
     * @param argResultSet the JDBC result set
     */
    public void fill(ResultSet argResultSet) throws SQLException {

      // Set the local (Java) column values
      // OrganizationID
      long colValue = argResultSet.getLong(1);
      // JDBC getLong returns 0 for SQL NULL, so a zero is checked again with getObject. A NULL key
      // column leaves the field as it was rather than setting it to 0. Reading index N here means
      // SELECT_OBJECT position N-1.
      if (colValue != 0 || argResultSet.getObject(1) != null) {
        _parent._organizationId = colValue;
      }
      // RetailLocationID
      colValue = argResultSet.getLong(2);
      if (colValue != 0 || argResultSet.getObject(2) != null) {
        _parent._retailLocationId = colValue;
      }
      // WorkstationID
      colValue = argResultSet.getLong(3);
      if (colValue != 0 || argResultSet.getObject(3) != null) {
        _parent._workstationId = colValue;
      }
      // Iso3NumCode
      String countryId = argResultSet.getString(4);
      _parent._iso3NumCode = countryId;
      // CreateDate
      Timestamp createDate = argResultSet.getTimestamp(5);
      // The timestamp is rewrapped as a DtvDate through its millisecond value. A NULL column
      // clears the field.
      if (createDate != null) {
        _parent._createDate = new DtvDate(createDate.getTime());
      } else {
        _parent._createDate = null;
      }
      // CreateUserID
      String createUserId = argResultSet.getString(6);
      _parent._createUserId = createUserId;
      // UpdateDate
      Timestamp updateDate = argResultSet.getTimestamp(7);
      if (updateDate != null) {
        _parent._updateDate = new DtvDate(updateDate.getTime());
      } else {
        _parent._updateDate = null;
      }
      // UpdateUserID
      String updateUserId = argResultSet.getString(8);
      _parent._updateUserId = updateUserId;
      // TaxFreeCountry
      _parent._iso2AlphaCode = argResultSet.getString(9);
      _parent._name = argResultSet.getString(10);
      _parent._phonePrefix = argResultSet.getString(11);
      _parent._passportCode = argResultSet.getString(12);
      // getBoolean returns false for SQL NULL, so after a fill both flags are never null.
      _parent._blockedFlag = argResultSet.getBoolean(13);
      _parent._voidFlag = argResultSet.getBoolean(14);
    }
  }

  /**
   * Loads a data access object (DAO) with the data stored in the table adapter.
   * The return value is the DAO passed into this method,
   * set to contain appropriate values from this table adapter.
   *
   * @param argDAO
   * @return the appropriate decorated argument DAO.
   */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO) {

    // The setters run between the two suppressStateChanges calls. Any new field must be set inside
    // this bracket.
    argDAO.suppressStateChanges(true);

    // The cast throws ClassCastException for any DAO other than TaxFreeCountryDAO.
    TaxFreeCountryDAO dao = (TaxFreeCountryDAO) argDAO;

    dao.setOrganizationId(_organizationId);
    dao.setRetailLocationId(_retailLocationId);
    dao.setWorkstationId(_workstationId);
    dao.setIso3NumCode(_iso3NumCode);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setIso2AlphaCode(_iso2AlphaCode);
    dao.setName(_name);
    dao.setPhonePrefix(_phonePrefix);
    dao.setPassportCode(_passportCode);
    dao.setBlockedFlag(_blockedFlag);
    dao.setVoidFlag(_voidFlag);

    argDAO.suppressStateChanges(false);
    return dao;
  }

  /**
   * Return the "default" DAO produced by this table adapter.
   *
   * @return the default DAO implementation based on this adapter.
   */
  public IDataAccessObject loadDefaultDAO() {
    // A new DAO is filled from the current adapter fields, so it reflects the last fill.
    return loadDAO(new TaxFreeCountryDAO());
  }

  /**
   * A fill method taking an IDataAccessObject (DAO) as a parameter.  Allows all of the table
   * adapter's attributes to be loaded from a DAO.  This is effectively the inverse
   * of the loadDAO method.
   *
   * @param argDAO
   */
  public void fill(IDataAccessObject argDAO) {

    // The cast throws ClassCastException for any DAO other than TaxFreeCountryDAO.
    TaxFreeCountryDAO dao = (TaxFreeCountryDAO) argDAO;

    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _workstationId = dao.getWorkstationId();
    _iso3NumCode = dao.getIso3NumCode();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
    _iso2AlphaCode = dao.getIso2AlphaCode();
    _name = dao.getName();
    _phonePrefix = dao.getPhonePrefix();
    _passportCode = dao.getPassportCode();
    // A null flag on the DAO is written as false, which matches what the result-set filler
    // produces for NULL columns.
    _blockedFlag = (dao.getBlockedFlag() != null) ? dao.getBlockedFlag() : Boolean.valueOf(false);
    _voidFlag = (dao.getVoidFlag() != null) ? dao.getVoidFlag() : Boolean.valueOf(false);
  }

  /**
   * Adjust the argument PreparedStatement by filling in the parameters from the argument IObjectId.
   * Returns the argument PreparedStatement decorated with bind variables based on the argument
   * IObjectId.
   *
   * @param argId the argument IObjectId
   * @param argStatement the PreparedStatement to set values
   * @return the decorated PreparedStatement
   */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {

    TaxFreeCountryId id = (TaxFreeCountryId) argId;
    // Bind positions 1 to 4 follow the key column order of the WHERE clauses.
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setLong(2, id.getRetailLocationId());
    argStatement.setLong(3, id.getWorkstationId());
    argStatement.setString(4, id.getIso3NumCode());
    return argStatement;
  }

  /**
   * Return an ObjectId instance, constructed from information stored in table adapter.
   *
   * @return our IObjectId instance, initialized with values from the table adapter.
   */
  public IObjectId getObjectId() {

    // The id is built only from the four key fields. Any field still null after a fill is passed
    // on as null.
    TaxFreeCountryId id = new TaxFreeCountryId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setWorkstationId(_workstationId);
    id.setIso3NumCode(_iso3NumCode);
    return id;
  }

  /**
   * The flag controlling custom behavior
   *
   * @return false
   */
  public boolean isExtensible() {
    // Returning false means this adapter reports no custom behaviour.
    return false;
  }

  /**
   * Loading this table adapter from another table adapter does nothing here.
   */
  public void fill(IJDBCTableAdapter argAdapter) {
  }

  /**
   * Return the implementer for this adapter
   */

  public String getImplementingClass() {
    // No implementing class is named for this adapter.
    return null;
  }
}
