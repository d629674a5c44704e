/*
 * Maps one row of the cpaf_nfe_issuer table between JDBC and a PafNfeIssuerDAO, using 28 instance
 * fields as the buffer that every operation reads or writes. For writes, fill(IDataAccessObject)
 * copies the DAO into the fields, and the insert, update and where getters turn them into
 * parameter arrays. For reads, the filler copies a ResultSet row into the fields, and loadDAO or
 * loadDefaultDAO then copies them out to a DAO. The SQL strings and JDBC type arrays are static
 * constants, and their positions must line up with the parameter arrays. Seven key columns, from
 * organization_id to model, drive the WHERE text, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Each instance holds one row at a time, so the fields must be loaded by fill or by the filler
 * before any parameter getter or loadDAO is called.
 */
public class PafNfeIssuerDBA implements IJDBCTableAdapter
{
  private static final long serialVersionUID = 435285457L;
  /**
   * The first seven fields form the row key, in the same order as the WHERE placeholders; the
   * remaining fields are plain column values.
   */
  private Long _organizationId;
  private Long _retailLocationId;
  private Integer _environmentId;
  private Integer _tpNf;
  private Integer _seriesId;
  private Integer _nnf;
  private String _model;
  /**
   * Both audit dates are typed as Date; the filler stores a DtvDate built from the column's
   * millisecond time, and fill(IDataAccessObject) stores whatever the DAO returns.
   */
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;
  private String _name;
  private String _fantasyName;
  private String _federalTaxId;
  private String _stateTaxId;
  private String _cityTaxId;
  private String _crt;
  private String _streetName;
  private String _streetNumber;
  private String _complemento;
  private String _neighborhood;
  private String _cityCode;
  private String _city;
  private String _state;
  private String _postalCode;
  private String _countryCode;
  private String _countryName;
  private String _telephone;

  /**
   * The column order here sets the 1-based indexes the filler reads, for example 8 for create_date
   * and 28 for telephone, so a column must not be added or moved without changing the filler too.
   */
  private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.name, t.fantasy_name, t.federal_tax_id, t.state_tax_id, t.city_tax_id, t.crt, t.street_name, t.street_num, t.complemento, t.neighborhood, t.city_code, t.city, t.state, t.postal_code, t.country_code, t.country_name, t.telephone FROM cpaf_nfe_issuer t";

  @Override
  public String getSelect() {
    return getSelectImpl();
  }

  /**
   * Returns SELECT_OBJECT unchanged, with no WHERE clause; the key condition is supplied
   * separately by getSelectWhere.
   */
  private String getSelectImpl() {
    StringBuilder buf = new StringBuilder();
    buf.append(SELECT_OBJECT);

    return buf.toString();
  }

  /**
   * This text is identical to WHERE_OBJECT, and its seven placeholders take the values from
   * getWhereParameters in the same order.
   */
  private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";

  @Override
  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * The columns follow the same order as SELECT_OBJECT, and the 28 placeholders are bound from
   * getInsertParameters by position.
   */
  private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_issuer(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, create_date, create_user_id, update_date, update_user_id, name, fantasy_name, federal_tax_id, state_tax_id, city_tax_id, crt, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  @Override
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * A new array is built on each call from the current field values, so it reflects the last fill;
   * null fields are passed through as null values.
   */
  @Override
  public Object[][] getInsertParameters() {
    final Object[][] insertParameterObject = {{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _createDate, _createUserId, _updateDate, _updateUserId, _name, _fantasyName, _federalTaxId, _stateTaxId, _cityTaxId, _crt, _streetName, _streetNumber, _complemento, _neighborhood, _cityCode, _city, _state, _postalCode, _countryCode, _countryName, _telephone}};

    return insertParameterObject;
  }

  /**
   * This holds one JDBC type per insert placeholder, where position i describes value i of
   * getInsertParameters. The 28 entries are 2 BIGINT, 4 INTEGER, 1 VARCHAR, TIMESTAMP, VARCHAR, TIMESTAMP,
   * then 18 VARCHAR.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.TIMESTAMP, java.sql.Types.VARCHAR, java.sql.Types.TIMESTAMP,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR}};

  @Override
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * The SET list leaves out the seven key columns and create_date and create_user_id, so an update
   * never changes them.
   */
  private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_issuer SET update_date = ?, update_user_id = ?, name = ?, fantasy_name = ?, federal_tax_id = ?, state_tax_id = ?, city_tax_id = ?, crt = ?, street_name = ?, street_num = ?, complemento = ?, neighborhood = ?, city_code = ?, city = ?, state = ?, postal_code = ?, country_code = ?, country_name = ?, telephone = ?"};

  @Override
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  @Override
  public Object[][] getUpdateParameters() {
    // There are 19 values, matching the SET list order and UPDATE_PARAMETER_TYPE_OBJECT:
    // update_date first (TIMESTAMP), then 18 VARCHAR.
    final Object[][] updateParameterObject = {{_updateDate, _updateUserId, _name, _fantasyName, _federalTaxId, _stateTaxId, _cityTaxId, _crt, _streetName, _streetNumber, _complemento, _neighborhood, _cityCode, _city, _state, _postalCode, _countryCode, _countryName, _telephone}};

    return updateParameterObject;
  }

  /**
   * There are 19 types, one for each SET placeholder, in the order of getUpdateParameters.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{java.sql.Types.TIMESTAMP,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR}};

  @Override
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /**
   * The statement has no condition of its own; the key condition is available separately from
   * getWhere.
   */
  private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_issuer"};
  private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";

  @Override
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  @Override
  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Position i here is bound to placeholder i+1 of the WHERE text, and its type is
   * WHERE_PARAMETER_OBJECT[i]; for example, result[6], the model, fills the seventh placeholder as
   * a VARCHAR.
   */
  @Override
  public Object[] getWhereParameters() {
    final Object[] result = new Object[7];
    result[0] = _organizationId;
    result[1] = _retailLocationId;
    result[2] = _environmentId;
    result[3] = _tpNf;
    result[4] = _seriesId;
    result[5] = _nnf;
    result[6] = _model;
    return result;
  }

  /**
   * These are two BIGINT types for the Long ids, four INTEGER types for the Integer key parts, and
   * one VARCHAR for the model.
   */
  private static final int[] WHERE_PARAMETER_OBJECT = {java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.VARCHAR};

  @Override
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  @Override
  public String getTableName() {
    return "cpaf_nfe_issuer";
  }

  @Override
  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    return new PafNfeIssuerFiller(this);
  }

  /**
   * Writes straight into the private fields of the adapter it was created with, so reading a row
   * changes that adapter's state.
   */
  private static class PafNfeIssuerFiller implements IFiller {
    private PafNfeIssuerDBA _parent;

    public PafNfeIssuerFiller(PafNfeIssuerDBA parent) {
      _parent = parent;
    }

    /**
     * Columns are read by position, so the ResultSet must come from SELECT_OBJECT's column list.
     */
    @Override
    public void fill(ResultSet resultSet)
      throws SQLException {

      // JDBC getLong returns 0 for SQL NULL, so the test that follows also checks getObject to
      // tell a stored 0 from a NULL.
      long organizationId = resultSet.getLong(1);
      // A stored 0 gives getLong 0 and a non-null getObject, so the field becomes 0L; a NULL gives
      // 0 and null, so the field is not assigned and keeps its earlier value.
      if (organizationId != 0 || resultSet.getObject(1) != null) {
        _parent._organizationId = Long.valueOf(organizationId);
      }

      long retailLocationId = resultSet.getLong(2);
      if (retailLocationId != 0 || resultSet.getObject(2) != null) {
        _parent._retailLocationId = Long.valueOf(retailLocationId);
      }

      // The four Integer key columns use the same zero-or-NULL test with getInt.
      int environmentId = resultSet.getInt(3);
      if (environmentId != 0 || resultSet.getObject(3) != null) {
        _parent._environmentId = Integer.valueOf(environmentId);
      }

      int tpNf = resultSet.getInt(4);
      if (tpNf != 0 || resultSet.getObject(4) != null) {
        _parent._tpNf = Integer.valueOf(tpNf);
      }

      int seriesId = resultSet.getInt(5);
      if (seriesId != 0 || resultSet.getObject(5) != null) {
        _parent._seriesId = Integer.valueOf(seriesId);
      }

      int nnf = resultSet.getInt(6);
      if (nnf != 0 || resultSet.getObject(6) != null) {
        _parent._nnf = Integer.valueOf(nnf);
      }

      // String columns are copied as returned, so a NULL column sets the field to null, which
      // differs from the numeric key fields above.
      _parent._model = resultSet.getString(7);

      // Unlike the numeric columns, a NULL timestamp clears the field explicitly in the else
      // branch.
      Timestamp createTimestamp = resultSet.getTimestamp(8);
      if (createTimestamp != null) {
        _parent._createDate = new DtvDate(createTimestamp.getTime());
      }
      else {
        _parent._createDate = null;
      }

      // Each remaining column, from 9 to 28, is a string assigned directly by its fixed index.
      _parent._createUserId = resultSet.getString(9);

      Timestamp updateTimestamp = resultSet.getTimestamp(10);
      if (updateTimestamp != null) {
        _parent._updateDate = new DtvDate(updateTimestamp.getTime());
      }
      else {
        _parent._updateDate = null;
      }

      _parent._updateUserId = resultSet.getString(11);

      _parent._name = resultSet.getString(12);

      _parent._fantasyName = resultSet.getString(13);

      _parent._federalTaxId = resultSet.getString(14);

      _parent._stateTaxId = resultSet.getString(15);

      _parent._cityTaxId = resultSet.getString(16);

      _parent._crt = resultSet.getString(17);

      _parent._streetName = resultSet.getString(18);

      _parent._streetNumber = resultSet.getString(19);

      _parent._complemento = resultSet.getString(20);

      _parent._neighborhood = resultSet.getString(21);

      _parent._cityCode = resultSet.getString(22);

      _parent._city = resultSet.getString(23);

      _parent._state = resultSet.getString(24);

      _parent._postalCode = resultSet.getString(25);

      _parent._countryCode = resultSet.getString(26);

      _parent._countryName = resultSet.getString(27);

      _parent._telephone = resultSet.getString(28);
    }
  }

  /**
   * Copies the buffered fields into the given DAO through its setters and returns the same object,
   * cast to PafNfeIssuerDAO.
   */
  @Override
  public IDataAccessObject loadDAO(IDataAccessObject baseDAO) {
    // State changes are suppressed while the setters run and re-enabled after the last one.
    baseDAO.suppressStateChanges(true);
    // Any DAO that is not a PafNfeIssuerDAO causes a ClassCastException here, after suppression
    // has already been switched on.
    PafNfeIssuerDAO dao = (PafNfeIssuerDAO)baseDAO;

    dao.setOrganizationId(_organizationId);

    dao.setRetailLocationId(_retailLocationId);

    dao.setEnvironmentId(_environmentId);

    dao.setTpNf(_tpNf);

    dao.setSeriesId(_seriesId);

    dao.setNnf(_nnf);

    dao.setModel(_model);

    dao.setCreateDate(_createDate);

    dao.setCreateUserId(_createUserId);

    dao.setUpdateDate(_updateDate);

    dao.setUpdateUserId(_updateUserId);

    dao.setName(_name);

    dao.setFantasyName(_fantasyName);

    dao.setFederalTaxId(_federalTaxId);

    dao.setStateTaxId(_stateTaxId);

    dao.setCityTaxId(_cityTaxId);

    dao.setCrt(_crt);

    dao.setStreetName(_streetName);

    dao.setStreetNumber(_streetNumber);

    dao.setComplemento(_complemento);

    dao.setNeighborhood(_neighborhood);

    dao.setCityCode(_cityCode);

    dao.setCity(_city);

    dao.setState(_state);

    dao.setPostalCode(_postalCode);

    dao.setCountryCode(_countryCode);

    dao.setCountryName(_countryName);

    dao.setTelephone(_telephone);
    baseDAO.suppressStateChanges(false);
    return dao;
  }

  @Override
  public IDataAccessObject loadDefaultDAO() {
    // Builds a fresh PafNfeIssuerDAO and loads it from the current fields.
    return this.loadDAO(new PafNfeIssuerDAO());
  }

  @Override
  public void fill(IDataAccessObject sourceDAO) {
    // The reverse of loadDAO: each DAO getter result is stored unchanged, including nulls, ready
    // for the insert, update and where parameter getters.
    PafNfeIssuerDAO dao = (PafNfeIssuerDAO)sourceDAO;
    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _environmentId = dao.getEnvironmentId();
    _tpNf = dao.getTpNf();
    _seriesId = dao.getSeriesId();
    _nnf = dao.getNnf();
    _model = dao.getModel();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
    _name = dao.getName();
    _fantasyName = dao.getFantasyName();
    _federalTaxId = dao.getFederalTaxId();
    _stateTaxId = dao.getStateTaxId();
    _cityTaxId = dao.getCityTaxId();
    _crt = dao.getCrt();
    _streetName = dao.getStreetName();
    _streetNumber = dao.getStreetNumber();
    _complemento = dao.getComplemento();
    _neighborhood = dao.getNeighborhood();
    _cityCode = dao.getCityCode();
    _city = dao.getCity();
    _state = dao.getState();
    _postalCode = dao.getPostalCode();
    _countryCode = dao.getCountryCode();
    _countryName = dao.getCountryName();
    _telephone = dao.getTelephone();
  }

  @Override
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement)
    throws SQLException {

    // Binds the key from the id object, not from the fields, using the same seven positions and
    // types as WHERE_PARAMETER_OBJECT.
    PafNfeIssuerId id = (PafNfeIssuerId)objectId;
    statement.setLong(1, id.getOrganizationId());
    statement.setLong(2, id.getRetailLocationId());
    statement.setInt(3, id.getEnvironmentId());
    statement.setInt(4, id.getTpNf());
    statement.setInt(5, id.getSeriesId());
    statement.setInt(6, id.getNnf());
    statement.setString(7, id.getModel());
    return statement;
  }

  @Override
  public IObjectId getObjectId() {
    // Builds a new id from the current key fields, so it matches the row most recently loaded by
    // fill or the filler.
    PafNfeIssuerId id = new PafNfeIssuerId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setEnvironmentId(_environmentId);
    id.setTpNf(_tpNf);
    id.setSeriesId(_seriesId);
    id.setNnf(_nnf);
    id.setModel(_model);
    return id;
  }

  @Override
  public void fill(IJDBCTableAdapter adapter)
  {

  }
  /**
   * This adapter always reports itself as not extensible.
   */
  @Override
  public boolean isExtensible() {
    return false;
  }
  @Override
  public String getImplementingClass() {
    return null;
  }
}
