/*
 * Maps rows of the cpaf_nfe_issuer_p table to PafNfeIssuerPropertyDAO objects and back, with one
 * set of fields holding the values of a single row. For writes, fill(IDataAccessObject) copies a
 * DAO into the fields, and the insert, update and where getters then read those fields as
 * parameter arrays that line up by position with parallel SQL type arrays. For reads, the select
 * text plus its eight-column condition is bound by writeObjectId. The filler then copies a
 * ResultSet row into the fields, and loadDAO copies them onto a DAO. The eight key columns keep
 * the same order in every statement, parameter array and id object.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafNfeIssuerPropertyDBA implements IJDBCTableAdapter {

  private static final long serialVersionUID = -935604538L;
  /**
   * The first eight fields form the row key and are the only ones used by the where parameters,
   * writeObjectId and getObjectId; the last four are audit columns.
   */
  private Long _organizationId;
  private Long _retailLocationId;
  private Integer _environmentId;
  private Integer _tpNf;
  private Integer _seriesId;
  private Integer _nnf;
  private String _model;
  private String _propertyCode;
  private String _type;
  private String _stringValue;
  private Date _dateValue;
  private BigDecimal _decimalValue;
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;

  /**
   * The column order here fixes the ResultSet indexes 1 to 16 that the filler reads, so reordering
   * or adding columns requires matching changes in fill(ResultSet).
   */
  private static final String SELECT_OBJECT =
      "SELECT t.organization_id, t.rtl_loc_id, t.environment_id"
          + ", t.tp_nf, t.series_id, t.nnf, t.model, t.property_code, t.type"
          + ", t.string_value, t.date_value, t.decimal_value, t.create_date"
          + ", t.create_user_id, t.update_date, t.update_user_id"
          + " FROM cpaf_nfe_issuer_p t";

  @Override
  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    return SELECT_OBJECT;
  }

  /**
   * The placeholders take the key in the same order that writeObjectId binds positions 1 to 8.
   */
  private static final String SELECT_WHERE_OBJECT =
      " WHERE organization_id = ? "
          + " AND rtl_loc_id = ? "
          + " AND environment_id = ? "
          + " AND tp_nf = ? "
          + " AND series_id = ? "
          + " AND nnf = ? "
          + " AND model = ? "
          + " AND property_code = ?  ";

  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * A single statement whose sixteen placeholders follow the column order used by
   * getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT.
   */
  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO cpaf_nfe_issuer_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf"
          + ", model, property_code, type, string_value, date_value, decimal_value"
          + ", create_date, create_user_id, update_date, update_user_id)"
          + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

  @Override
  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  @Override
  public Object[][] getInsertParameters() {
    // A new one-row array is built from the current fields on each call, so it reflects the last
    // fill(IDataAccessObject); null fields are passed as they are, with their SQL type taken from
    // the parallel array.
    Object[][] insertParameterObject = new Object[][] {
      {_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _propertyCode,
        _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId}};

    return insertParameterObject;
  }

  /**
   * Index i gives the SQL type of insert value i. The three date columns are declared DATE here,
   * while the filler reads them back with getTimestamp.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
    {Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER
    , Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL
        , Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR
    }};

  @Override
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * The eight key columns and the two create columns are not in the SET list, so an update leaves
   * the key, create_date and create_user_id unchanged; the statement carries no WHERE clause of
   * its own.
   */
  private static final String[] UPDATE_OBJECT = new String[] {
      "UPDATE cpaf_nfe_issuer_p SET type = ?, string_value = ?, date_value = ?"
          + ", decimal_value = ?, update_date = ?, update_user_id = ?"};

  @Override
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  @Override
  public Object[][] getUpdateParameters() {
    // The six values follow the SET column order, and UPDATE_PARAMETER_TYPE_OBJECT gives their
    // types at the same indexes.
    Object[][] updateParameterObject = new Object[][] {
        {_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}
    };

    return updateParameterObject;
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
      {Types.VARCHAR, Types.VARCHAR, Types.DATE
          , Types.DECIMAL, Types.DATE, Types.VARCHAR}};

  @Override
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /**
   * Like the update, this statement carries no condition; the key condition is kept separately in
   * WHERE_OBJECT.
   */
  private static final String[] DELETE_OBJECT = new String[] {
      "DELETE FROM cpaf_nfe_issuer_p"};

  @Override
  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  /**
   * This text is identical to SELECT_WHERE_OBJECT, and its placeholder order matches
   * getWhereParameters and WHERE_PARAMETER_OBJECT.
   */
  private static final String WHERE_OBJECT = " WHERE organization_id = ? "
      + " AND rtl_loc_id = ? "
      + " AND environment_id = ? "
      + " AND tp_nf = ? "
      + " AND series_id = ? "
      + " AND nnf = ? "
      + " AND model = ? "
      + " AND property_code = ?  ";

  @Override
  public String getWhere() {
    return WHERE_OBJECT;
  }

  @Override
  public Object[] getWhereParameters() {
    // A fresh array is built from the current key fields on each call.
    return new Object[] {
        _organizationId, _retailLocationId, _environmentId, _tpNf
        , _seriesId, _nnf, _model, _propertyCode
    };
  }

  private static final int[] WHERE_PARAMETER_OBJECT = {
      Types.BIGINT
      , Types.BIGINT
      , Types.INTEGER
      , Types.INTEGER
      , Types.INTEGER
      , Types.INTEGER
      , Types.VARCHAR
      , Types.VARCHAR
  };

  @Override
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  @Override
  public String getTableName() {
    // The same table name appears as a literal in every SQL string above.
    return "cpaf_nfe_issuer_p";
  }

  @Override
  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    // Each call returns a new filler bound to this adapter, which writes straight into its fields.
    return new PafNfeIssuerPropertyFiller(this);
  }

  private static class PafNfeIssuerPropertyFiller implements IFiller {

    private PafNfeIssuerPropertyDBA _parent;

    public PafNfeIssuerPropertyFiller(PafNfeIssuerPropertyDBA parent) {
      _parent = parent;
    }

    @Override
    public void fill(ResultSet resultSet) throws SQLException {
      // A primitive zero may stand for SQL NULL; only keep it when the column really holds a value.
      long organizationId = resultSet.getLong(1);
      // For example, a key column holding 0 returns non-null from getObject, so the field is set
      // to 0, while SQL NULL also reads as 0 but leaves the field with whatever value it held
      // before rather than setting it to null.
      if (organizationId != 0 || (resultSet.getObject(1) != null)) {
        _parent._organizationId = Long.valueOf(organizationId);
      }

      long retailLocationId = resultSet.getLong(2);
      if (retailLocationId != 0 || (resultSet.getObject(2) != null)) {
        _parent._retailLocationId = Long.valueOf(retailLocationId);
      }

      int environmentId = resultSet.getInt(3);
      if (environmentId != 0 || (resultSet.getObject(3) != null)) {
        _parent._environmentId = Integer.valueOf(environmentId);
      }

      int  tpNf = resultSet.getInt(4);
      if (tpNf != 0 || (resultSet.getObject(4) != null)) {
        _parent._tpNf = Integer.valueOf(tpNf);
      }

      int  seriesId = resultSet.getInt(5);
      if (seriesId != 0 || (resultSet.getObject(5) != null)) {
        _parent._seriesId = Integer.valueOf(seriesId);
      }

      int  nnf = resultSet.getInt(6);
      if (nnf != 0 || (resultSet.getObject(6) != null)) {
        _parent._nnf = Integer.valueOf(nnf);
      }

      // String columns are assigned directly, so SQL NULL becomes null.
      _parent._model = (resultSet.getString(7));
      _parent._propertyCode = (resultSet.getString(8));
      _parent._type = (resultSet.getString(9));
      _parent._stringValue = (resultSet.getString(10));
      // The timestamp is converted to a DtvDate through its millisecond value, and a NULL column
      // clears the field, unlike the numeric key columns above.
      Timestamp dateValue = resultSet.getTimestamp(11);
      if (dateValue != null) {
        _parent._dateValue = new DtvDate(dateValue.getTime());
      } else {
        _parent._dateValue = null;
      }
      // getBigDecimal returns null for SQL NULL, so no zero check is needed here.
      _parent._decimalValue = (resultSet.getBigDecimal(12));
      Timestamp createDate = resultSet.getTimestamp(13);
      if (createDate != null) {
        _parent._createDate = new DtvDate(createDate.getTime());
      } else {
        _parent._createDate = null;
      }
      _parent._createUserId = (resultSet.getString(14));
      Timestamp updateDate = resultSet.getTimestamp(15);
      if (updateDate != null) {
        _parent._updateDate = new DtvDate(updateDate.getTime());
      } else {
        _parent._updateDate = null;
      }
      _parent._updateUserId = (resultSet.getString(16));
    }
  }

  @Override
  public boolean isExtensible() {
    return false;
  }

  @Override
  public IDataAccessObject loadDAO(IDataAccessObject ido) {
    // All sixteen setters run between the two suppressStateChanges calls, which wrap the whole
    // copy from this adapter's fields.
    ido.suppressStateChanges(true);
    PafNfeIssuerPropertyDAO dao = (PafNfeIssuerPropertyDAO) ido;

    dao.setOrganizationId(_organizationId);
    dao.setRetailLocationId(_retailLocationId);
    dao.setEnvironmentId(_environmentId);
    dao.setTpNf(_tpNf);
    dao.setSeriesId(_seriesId);
    dao.setNnf(_nnf);
    dao.setModel(_model);
    dao.setPropertyCode(_propertyCode);
    dao.setType(_type);
    dao.setStringValue(_stringValue);
    dao.setDateValue(_dateValue);
    dao.setDecimalValue(_decimalValue);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);

    ido.suppressStateChanges(false);
    return dao;
  }

  @Override
  public IDataAccessObject loadDefaultDAO() {
    // The new DAO receives whatever the fields currently hold, so on an adapter that has not been
    // filled every property is null.
    IDataAccessObject dao = new PafNfeIssuerPropertyDAO();
    return loadDAO(dao);
  }

  @Override
  public void fill(IJDBCTableAdapter relation) {

  }

  @Override
  public void fill(IDataAccessObject ido) {
    // The cast throws ClassCastException for any other DAO type, and all sixteen values are copied
    // so that the insert, update and where getters can read them afterwards.
    PafNfeIssuerPropertyDAO dao = (PafNfeIssuerPropertyDAO) ido;

    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _environmentId = dao.getEnvironmentId();
    _tpNf = dao.getTpNf();
    _seriesId = dao.getSeriesId();
    _nnf = dao.getNnf();
    _model = dao.getModel();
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

  @Override
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement ps) throws SQLException {
    // Each numeric key part is unboxed, so a null part throws NullPointerException before any
    // value is bound; positions 1 to 8 follow the order of SELECT_WHERE_OBJECT.
    PafNfeIssuerPropertyId id = (PafNfeIssuerPropertyId)objectId;
    ps.setLong(1, id.getOrganizationId().longValue());
    ps.setLong(2, id.getRetailLocationId().longValue());
    ps.setInt(3, id.getEnvironmentId().intValue());
    ps.setInt(4, id.getTpNf().intValue());
    ps.setInt(5, id.getSeriesId().intValue());
    ps.setInt(6, id.getNnf().intValue());
    ps.setString(7, id.getModel());
    ps.setString(8, id.getPropertyCode());

    return ps;
  }

  @Override
  public IObjectId getObjectId() {
    // The id is built from the current key fields, and null fields are passed to its setters
    // unchanged.
    PafNfeIssuerPropertyId objectId = new PafNfeIssuerPropertyId();
    objectId.setOrganizationId(_organizationId);
    objectId.setRetailLocationId(_retailLocationId);
    objectId.setEnvironmentId(_environmentId);
    objectId.setTpNf(_tpNf);
    objectId.setSeriesId(_seriesId);
    objectId.setNnf(_nnf);
    objectId.setModel(_model);
    objectId.setPropertyCode(_propertyCode);


    return objectId;
  }

  @Override
  public String getImplementingClass() {
    return null;
  }
}
