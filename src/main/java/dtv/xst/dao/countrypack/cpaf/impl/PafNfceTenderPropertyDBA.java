/*
 * Maps rows of the cpaf_nfce_tender_p table to and from a PafNfceTenderPropertyDAO, using the
 * private fields as one shared staging buffer. On read, the filler from getFiller copies a result
 * row into the fields, and loadDAO or loadDefaultDAO then copies them onto a DAO. On write,
 * fill(IDataAccessObject) copies a DAO into the fields, which the insert, update and where
 * parameter getters and getObjectId then read. The SQL strings, parameter arrays and type arrays
 * are matched by position, so a column added or moved in one must be changed in all of them.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC DBA class. Converts JDBC ResultSet to DAO. Also provides static insert/update/delete statements.
 *
 */
public class PafNfceTenderPropertyDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = 995812568;
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private Integer _sequence;
    private String _tenderId;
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
     * The column order here defines result-set indexes 1 to 18, which the filler reads by number,
     * so reordering columns silently shifts values into the wrong fields.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.sequence, t.tndr_id, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfce_tender_p t";


    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        // no extensions currently
        return SELECT_OBJECT;
    }

    /**
     * Ten key columns, in the same order that getWhereParameters, WHERE_PARAMETER_OBJECT and
     * writeObjectId bind them at indexes 1 to 10.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND tndr_id = ?  AND property_code = ?  ";


    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * A single statement with eighteen placeholders. The outer array has length one to pair with
     * the single row returned by getInsertParameters and the single row of
     * INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfce_tender_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, tndr_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    public String[] getInsert() {

        return INSERT_OBJECT;
    }

    /**
     * Builds a fresh array from the current field values, so it reflects whichever fill ran last.
     * Its order matches the INSERT column list one for one.
     */
    public Object[][] getInsertParameters() {
        // no extensions currently
        final Object[][] insertParameterObject = {{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence, _tenderId, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId}};
        return insertParameterObject;
    }

    /**
     * Eighteen SQL types aligned with the insert values. The two Long ids are BIGINT, and the
     * three Date fields are declared as DATE.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR}};

    public int[][] getInsertParameterTypes() {
        // no extensions currently
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only the six non-key, non-creation columns are set, so create_date and create_user_id keep
     * their stored values. The string has no WHERE clause of its own. The key condition is
     * available separately from getWhere and getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfce_tender_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

    public String[] getUpdate() {


        return UPDATE_OBJECT;
    }

    public Object[][] getUpdateParameters() {
        // no extensions currently
        final Object[][] updateParameterObject = {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
        return updateParameterObject;
    }

    /**
     * Aligned index for index with the six update values above.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR}};

    public int[][] getUpdateParameterTypes() {

        // no extensions currently
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like the update, this carries no WHERE clause of its own.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfce_tender_p"};
    /**
     * Same text as SELECT_WHERE_OBJECT, kept as a separate constant for getWhere.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND tndr_id = ?  AND property_code = ?  ";

    public String[] getDelete() {


        return DELETE_OBJECT;
    }

    public String getWhere() {


        return WHERE_OBJECT;
    }

    /**
     * Returns a new array on each call, filled with the current key field values in WHERE_OBJECT
     * order.
     */
    public Object[] getWhereParameters() {
        // no extensions currently
        return new Object[]{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence, _tenderId, _propertyCode};
    }

    /**
     * The first two entries are BIGINT to match the Long organization and location ids. The rest
     * follow the field types of the remaining key parts.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR};

    public int[] getWhereParameterTypes() {
        // no extensions currently
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "cpaf_nfce_tender_p";
    }

    public IFiller getFiller() {
        return getFillerImpl();
    }


    private IFiller getFillerImpl() {
        return new PafNfceTenderPropertyFiller(this);
    }

    /**
     * Writes straight into its parent's private fields. Every filler created by getFiller for one
     * DBA therefore shares that DBA's state.
     */
    private static class PafNfceTenderPropertyFiller implements IFiller {
        private PafNfceTenderPropertyDBA _parent;

        public PafNfceTenderPropertyFiller(PafNfceTenderPropertyDBA parent) {
            _parent = parent;
        }

        public void fill(ResultSet resultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0, to
            // tell a stored 0 from NULL. On NULL the field is not touched. For example, a NULL
            // organization_id leaves whatever _organizationId held before.
            long l1 = resultSet.getLong(1);
            if (!(l1 == 0 && resultSet.getObject(1) == null)) {
                _parent._organizationId = Long.valueOf(l1);
            }
            long l2 = resultSet.getLong(2);
            if (!(l2 == 0 && resultSet.getObject(2) == null)) {
                _parent._retailLocationId = Long.valueOf(l2);
            }
            int i3 = resultSet.getInt(3);
            if (!(i3 == 0 && resultSet.getObject(3) == null)) {
                _parent._environmentId = Integer.valueOf(i3);
            }
            int i4 = resultSet.getInt(4);
            if (!(i4 == 0 && resultSet.getObject(4) == null)) {
                _parent._tpNf = Integer.valueOf(i4);
            }
            int i5 = resultSet.getInt(5);
            if (!(i5 == 0 && resultSet.getObject(5) == null)) {
                _parent._seriesId = Integer.valueOf(i5);
            }
            int i6 = resultSet.getInt(6);
            if (!(i6 == 0 && resultSet.getObject(6) == null)) {
                _parent._nnf = Integer.valueOf(i6);
            }
            // String columns are assigned directly, so a NULL column sets the field to null.
            _parent._model = resultSet.getString(7);
            int i7 = resultSet.getInt(8);
            if (!(i7 == 0 && resultSet.getObject(8) == null)) {
                _parent._sequence = Integer.valueOf(i7);
            }
            _parent._tenderId = resultSet.getString(9);
            _parent._propertyCode = resultSet.getString(10);
            _parent._type = resultSet.getString(11);
            _parent._stringValue = resultSet.getString(12);
            // A non-null timestamp becomes a DtvDate with the same millisecond value. Unlike the
            // numeric columns, a NULL here explicitly clears the field.
            Timestamp ts12 = resultSet.getTimestamp(13);
            if (ts12 != null) {
                _parent._dateValue = new DtvDate(ts12.getTime());
            } else {
                _parent._dateValue = null;
            }
            // getBigDecimal gives null for SQL NULL, so no separate null check is needed.
            _parent._decimalValue = resultSet.getBigDecimal(14);
            Timestamp ts13 = resultSet.getTimestamp(15);
            if (ts13 != null) {
                _parent._createDate = new DtvDate(ts13.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = resultSet.getString(16);
            Timestamp ts14 = resultSet.getTimestamp(17);
            if (ts14 != null) {
                _parent._updateDate = new DtvDate(ts14.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = resultSet.getString(18);
        }
    }

    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // State-change tracking is switched off while the setters run, so copying loaded values
        // onto the DAO is not recorded as an edit. It is switched back on after the last setter.
        dao.suppressStateChanges(true);
        // Any other DAO type causes a ClassCastException here, before any setter runs.
        PafNfceTenderPropertyDAO daoImpl = (PafNfceTenderPropertyDAO)dao;
        daoImpl.setOrganizationId(_organizationId);
        daoImpl.setRetailLocationId(_retailLocationId);
        daoImpl.setEnvironmentId(_environmentId);
        daoImpl.setTpNf(_tpNf);
        daoImpl.setSeriesId(_seriesId);
        daoImpl.setNnf(_nnf);
        daoImpl.setModel(_model);
        daoImpl.setSequence(_sequence);
        daoImpl.setTenderId(_tenderId);
        daoImpl.setPropertyCode(_propertyCode);
        daoImpl.setType(_type);
        daoImpl.setStringValue(_stringValue);
        daoImpl.setDateValue(_dateValue);
        daoImpl.setDecimalValue(_decimalValue);
        daoImpl.setCreateDate(_createDate);
        daoImpl.setCreateUserId(_createUserId);
        daoImpl.setUpdateDate(_updateDate);
        daoImpl.setUpdateUserId(_updateUserId);
        dao.suppressStateChanges(false);
        return daoImpl;
    }

    public IDataAccessObject loadDefaultDAO() {
        // Produces a new DAO holding the current field values, for example those just written by
        // the filler.
        return loadDAO(new PafNfceTenderPropertyDAO());
    }

    /**
     * Reverse of loadDAO. It copies every DAO property into the fields so that the insert, update
     * and where parameter getters can read them.
     */
    public void fill(IDataAccessObject dao) {
        PafNfceTenderPropertyDAO daoImpl = (PafNfceTenderPropertyDAO)dao;
        _organizationId= daoImpl.getOrganizationId();
        _retailLocationId= daoImpl.getRetailLocationId();
        _environmentId= daoImpl.getEnvironmentId();
        _tpNf= daoImpl.getTpNf();
        _seriesId= daoImpl.getSeriesId();
        _nnf= daoImpl.getNnf();
        _model= daoImpl.getModel();
        _sequence= daoImpl.getSequence();
        _tenderId= daoImpl.getTenderId();
        _propertyCode= daoImpl.getPropertyCode();
        _type= daoImpl.getType();
        _stringValue= daoImpl.getStringValue();
        _dateValue= daoImpl.getDateValue();
        _decimalValue= daoImpl.getDecimalValue();
        _createDate= daoImpl.getCreateDate();
        _createUserId= daoImpl.getCreateUserId();
        _updateDate= daoImpl.getUpdateDate();
        _updateUserId= daoImpl.getUpdateUserId();
    }

    /**
     * Binds the ten key parts at indexes 1 to 10 in WHERE clause order. Numeric parts are unboxed,
     * so a null numeric part in the id throws a NullPointerException. String parts are passed
     * unchanged.
     */
    public PreparedStatement writeObjectId(IObjectId objId, PreparedStatement statement) throws SQLException{
        PafNfceTenderPropertyId tempObjId = (PafNfceTenderPropertyId)objId;
        statement.setLong(1, tempObjId.getOrganizationId().longValue());
        statement.setLong(2, tempObjId.getRetailLocationId().longValue());
        statement.setInt(3, tempObjId.getEnvironmentId().intValue());
        statement.setInt(4, tempObjId.getTpNf().intValue());
        statement.setInt(5, tempObjId.getSeriesId().intValue());
        statement.setInt(6, tempObjId.getNnf().intValue());
        statement.setString(7, tempObjId.getModel());
        statement.setInt(8, tempObjId.getSequence().intValue());
        statement.setString(9, tempObjId.getTenderId());
        statement.setString(10, tempObjId.getPropertyCode());
        return statement;
    }

    /**
     * Intentionally does nothing. No state is taken from another table adapter.
     */
    public void fill(IJDBCTableAdapter table) {
    }

    public boolean isExtensible() {
        // Returns false, in line with the absence of extension columns throughout this class.
        return false;
    }

    public String getImplementingClass() {
        return null;
    }
    public IObjectId getObjectId() {
        // Builds a new id from the ten key fields as they stand after the last fill.
        PafNfceTenderPropertyId id = new PafNfceTenderPropertyId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setEnvironmentId(_environmentId);
        id.setTpNf(_tpNf);
        id.setSeriesId(_seriesId);
        id.setNnf(_nnf);
        id.setModel(_model);
        id.setSequence(_sequence);
        id.setTenderId(_tenderId);
        id.setPropertyCode(_propertyCode);
        return id;
    }
}
