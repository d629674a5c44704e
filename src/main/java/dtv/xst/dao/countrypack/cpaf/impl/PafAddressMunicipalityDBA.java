/*
 * Maps one row of the cpaf_address_muni table to and from a PafAddressMunicipalityDAO over JDBC.
 * The adapter keeps one copy of every column in its private fields. fill(IDataAccessObject) copies
 * these fields from a DAO, the nested filler copies them from a result-set row, and loadDAO pushes
 * them into a DAO. The IJDBCTableAdapter getters hand out the SQL text, positional parameter
 * arrays built from those fields, and matching type-code arrays. Rows are keyed by organization id
 * and municipality id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class PafAddressMunicipalityDBA implements IJDBCTableAdapter {
  private static final long serialVersionUID = -409505829L;

  /**
   * _organizationId and _municipalityId together form the row key used by getWhereParameters and
   * getObjectId; the other fields mirror the remaining columns in SELECT order.
   */
  private Long _organizationId;
  private Long _municipalityId;
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;
  private String _uf;
  private String _name;
  private String _ibgeCityCode;
  private String _postalCodeStart;
  private String _postalCodeEnd;
  private Long _parentMunicipalityId;
  private String _locInSit;
  private String _locInTipoLoc;

  public PafAddressMunicipalityDBA() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelect() {
    return getSelectImpl();
  }

  /**
   * The column order here fixes the result-set indexes 1 to 14 that PafAddressMunicipalityFiller
   * reads, so adding or moving a column means renumbering every getX call in fill.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.municipality_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.uf, t.name, t.ibge_code, t.postal_code_start, t.postal_code_end, t.parent_municipality_id, t.loc_in_sit, t.loc_in_tipo_loc FROM cpaf_address_muni t";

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
   * The two placeholders are bound in the order organization id, then municipality id, as
   * writeObjectId does.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND municipality_id = ?  ";

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO cpaf_address_muni(organization_id, municipality_id, create_date, create_user_id, update_date, update_user_id, uf, name, ibge_code, postal_code_start, postal_code_end, parent_municipality_id, loc_in_sit, loc_in_tipo_loc) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getInsertParameters() {
    // One row of 14 values whose positions must line up with the INSERT column list and with
    // INSERT_PARAMETER_TYPES_OBJECT; the ibge_code column takes _ibgeCityCode.
    Object[][] insertParameterObject = new Object[][] {{_organizationId, _municipalityId, _createDate, _createUserId, _updateDate, _updateUserId, _uf, _name, _ibgeCityCode, _postalCodeStart, _postalCodeEnd, _parentMunicipalityId, _locInSit, _locInTipoLoc}};
    return insertParameterObject;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * One type code per insert value, by position; the three Long fields share one code, the two
   * dates another, and every String field a third.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] {{-5, -5, 91, 12, 91, 12, 12, 12, 12, 12, 12, -5, 12, 12}};

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * Sets only the ten columns that are neither key nor create columns, so create_date and
   * create_user_id keep their inserted values; the statement has no key filter of its own, and the
   * key clause and its values come from getWhere and getWhereParameters.
   */
  private static final String[] UPDATE_OBJECT = new String[] {"UPDATE cpaf_address_muni SET update_date = ?, update_user_id = ?, uf = ?, name = ?, ibge_code = ?, postal_code_start = ?, postal_code_end = ?, parent_municipality_id = ?, loc_in_sit = ?, loc_in_tipo_loc = ?"};

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getUpdateParameters() {
    // Ten values in the same order as the SET list; any change to UPDATE_OBJECT needs the same
    // change here and in UPDATE_PARAMETER_TYPE_OBJECT.
    Object[][] updateParameterObject = new Object[][] {{_updateDate, _updateUserId, _uf, _name, _ibgeCityCode, _postalCodeStart, _postalCodeEnd, _parentMunicipalityId, _locInSit, _locInTipoLoc}};
    return updateParameterObject;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] {{91, 12, 12, 12, 12, 12, 12, -5, 12, 12}};

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * Like the update, this statement carries no key filter itself; WHERE_OBJECT holds the
   * organization and municipality key clause.
   */
  private static final String[] DELETE_OBJECT = new String[] {"DELETE FROM cpaf_address_muni"};

  /**
   * {@inheritDoc}
   */
  @Override
  public String getWhere() {
    return WHERE_OBJECT;
  }

  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND municipality_id = ?  ";

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] getWhereParameters() {
    // The values follow the placeholder order of WHERE_OBJECT and come from the adapter's current
    // fields, so fill or the result-set filler must run first.
    return new Object[] {_organizationId, _municipalityId};
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  private static final int[] WHERE_PARAMETER_OBJECT = new int[] {-5,
      -5};

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTableName() {
    return "cpaf_address_muni";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    return new PafAddressMunicipalityFiller(this);
  }

  /**
   * Holds a reference to the adapter that created it and writes each column of the current
   * result-set row straight into that adapter's private fields.
   */
  private static class PafAddressMunicipalityFiller implements IFiller {

    private PafAddressMunicipalityDBA _parent;

    public PafAddressMunicipalityFiller(PafAddressMunicipalityDBA parent) {
      _parent = parent;
    }

    @Override
    public void fill(ResultSet resultSet) throws SQLException {
      // getLong returns 0 for SQL NULL, so the getObject check tells a stored 0 from NULL. For
      // NULL the field is not assigned and keeps whatever value it had; for example, a NULL
      // parent_municipality_id leaves an earlier _parentMunicipalityId in place.
      long _organizationIdFromDb = resultSet.getLong(1);
      if ((_organizationIdFromDb != 0) || (resultSet.getObject(1) != null)) {
        _parent._organizationId = _organizationIdFromDb;
      }
      long _municipalityIdFromDb = resultSet.getLong(2);
      if ((_municipalityIdFromDb != 0) || (resultSet.getObject(2) != null)) {
        _parent._municipalityId = _municipalityIdFromDb;
      }
      // Timestamps are turned into DtvDate through their epoch milliseconds; unlike the Long
      // columns, a NULL here clears the field to null.
      Timestamp _createDateFromDb = resultSet.getTimestamp(3);
      if (_createDateFromDb != null) {
        _parent._createDate = new DtvDate(_createDateFromDb.getTime());
      } else {
        _parent._createDate = null;
      }
      _parent._createUserId = resultSet.getString(4);
      Timestamp _updateDateFromDb = resultSet.getTimestamp(5);
      if (_updateDateFromDb != null) {
        _parent._updateDate = new DtvDate(_updateDateFromDb.getTime());
      } else {
        _parent._updateDate = null;
      }
      _parent._updateUserId = resultSet.getString(6);
      _parent._uf = resultSet.getString(7);
      _parent._name = resultSet.getString(8);
      _parent._ibgeCityCode = resultSet.getString(9);
      _parent._postalCodeStart = resultSet.getString(10);
      _parent._postalCodeEnd = resultSet.getString(11);
      long _parentMunicipalityIdFromDb = resultSet.getLong(12);
      if ((_parentMunicipalityIdFromDb != 0) || (resultSet.getObject(12) != null)) {
        _parent._parentMunicipalityId = _parentMunicipalityIdFromDb;
      }
      _parent._locInSit = resultSet.getString(13);
      _parent._locInTipoLoc = resultSet.getString(14);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isExtensible() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getImplementingClass() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IDataAccessObject loadDAO(IDataAccessObject dao_) {
    // State changes are suppressed across all fourteen setters and switched back on before the DAO
    // is returned, so the whole copy runs with suppression on.
    dao_.suppressStateChanges(true);
    // The cast throws ClassCastException if a DAO of any other type is passed.
    PafAddressMunicipalityDAO dao = (PafAddressMunicipalityDAO)dao_;
    dao.setOrganizationId(_organizationId);
    dao.setMunicipalityId(_municipalityId);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setUf(_uf);
    dao.setName(_name);
    dao.setIbgeCityCode(_ibgeCityCode);
    dao.setPostalCodeStart(_postalCodeStart);
    dao.setPostalCodeEnd(_postalCodeEnd);
    dao.setParentMunicipalityId(_parentMunicipalityId);
    dao.setLocInSit(_locInSit);
    dao.setLocInTipoLoc(_locInTipoLoc);
    dao_.suppressStateChanges(false);
    return dao;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fill(IDataAccessObject dao_) {
    // Copies every field, key included, from the DAO, so the insert, update and where parameter
    // getters reflect that DAO afterwards; the same cast rule as in loadDAO applies.
    PafAddressMunicipalityDAO dao = (PafAddressMunicipalityDAO)dao_;
    _organizationId = dao.getOrganizationId();
    _municipalityId = dao.getMunicipalityId();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
    _uf = dao.getUf();
    _name = dao.getName();
    _ibgeCityCode = dao.getIbgeCityCode();
    _postalCodeStart = dao.getPostalCodeStart();
    _postalCodeEnd = dao.getPostalCodeEnd();
    _parentMunicipalityId = dao.getParentMunicipalityId();
    _locInSit = dao.getLocInSit();
    _locInTipoLoc = dao.getLocInTipoLoc();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fill(IJDBCTableAdapter tableAdapter) {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement)
      throws SQLException {
    // Binds the key into the first two placeholders, in the same order as SELECT_WHERE_OBJECT and
    // WHERE_OBJECT.
    PafAddressMunicipalityId id_ = (PafAddressMunicipalityId)objectId;
    statement.setLong(1, id_.getOrganizationId());
    statement.setLong(2, id_.getMunicipalityId());
    return statement;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IObjectId getObjectId() {
    // The id is built from the current key fields, so it is only meaningful after fill or the
    // result-set filler has set them.
    PafAddressMunicipalityId objectId = new PafAddressMunicipalityId();
    objectId.setOrganizationId(_organizationId);
    objectId.setMunicipalityId(_municipalityId);
    return objectId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IDataAccessObject loadDefaultDAO() {
    // Returns a new empty DAO populated from this adapter's current fields through loadDAO.
    return loadDAO(new PafAddressMunicipalityDAO());
  }

}
