/*
 * Moves one row of table cpaf_nfe_dest_p between SQL statements and a
 * PafNfeDestinationPropertyDAO. To write a row, fill(IDataAccessObject) copies the DAO into the
 * private fields, and the insert, update and where parameter getters then return those fields in
 * the same order as the SQL placeholders and the type arrays. To read a row, getFiller returns a
 * filler that sets the same fields from result-set columns by position, and loadDAO then copies
 * them onto a DAO. Eight key columns identify a row; they drive the WHERE text, writeObjectId and
 * getObjectId. One instance holds one row at a time, because every path shares the same fields.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * The PafNfeDestinationPropertyDBA class is used to exchange data with the underlying data source. This class is
 * associated with instances of PafNfeDestinationPropertyDAO.
 *
 *
 * @see dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDAO
 */
public class PafNfeDestinationPropertyDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = -1588010005L;

    /**
     * The first eight fields are the row key, in the order used by WHERE_OBJECT,
     * SELECT_WHERE_OBJECT, getWhereParameters, writeObjectId and getObjectId.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private String _propertyCode;
    /**
     * The fields from here down are the value and audit columns; update writes only type, the
     * three values and the update date and user.
     */
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    /** {@inheritDoc} */
    @Override
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /** {@inheritDoc} */
    @Override
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * The column order here fixes the positions the filler reads: 1 to 8 are the key, 9 to 12 are
     * type and values, and 13 to 16 are the create and update audit columns.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, "
        + "t.tp_nf, t.series_id, t.nnf, t.model, t.property_code, t.type, "
        + "t.string_value, t.date_value, t.decimal_value, t.create_date, "
        + "t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_dest_p t";

    /**
     * Holds the same key condition as WHERE_OBJECT, with its eight placeholders bound in key
     * order.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? "
        + " AND rtl_loc_id = ? " + " AND environment_id = ? " + " AND tp_nf = ? "
        + " AND series_id = ? " + " AND nnf = ? " + " AND model = ? "
        + " AND property_code = ?  ";

    /** {@inheritDoc} */
    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /** {@inheritDoc} */
    @Override
    public Object[][] getInsertParameters() {
        // Lists sixteen values in the order of the INSERT column list and
        // INSERT_PARAMETER_TYPES_OBJECT; a null field is passed as a null parameter. The outer
        // array holds one row because INSERT_OBJECT has exactly one statement.
        Object[][] insertParameterObject = { { _organizationId, _retailLocationId, _environmentId, _tpNf,
            _seriesId, _nnf, _model, _propertyCode, _type, _stringValue, _dateValue, _decimalValue,
            _createDate, _createUserId, _updateDate, _updateUserId } };
        return insertParameterObject;
    }

    /**
     * Adding a column means changing the column list, the placeholder count, getInsertParameters
     * and INSERT_PARAMETER_TYPES_OBJECT together, or the parameters shift out of place.
     */
    private static final String[] INSERT_OBJECT = {
        "INSERT INTO cpaf_nfe_dest_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, "
            + "nnf, model, property_code, type, string_value, date_value, decimal_value, create_date, "
            + "create_user_id, update_date, update_user_id) VALUES "
            + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    /** {@inheritDoc} */
    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Holds java.sql.Types codes matched by position to getInsertParameters; the three date fields
     * are declared DATE.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT,
        Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR,
        Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR,
        Types.DATE, Types.VARCHAR } };

    /** {@inheritDoc} */
    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /** {@inheritDoc} */
    @Override
    public Object[][] getUpdateParameters() {
        // Lists six values matching the six placeholders of UPDATE_OBJECT, so the key columns and
        // the create date and user are never changed by an update.
        Object[][] updateParameterObject = { { _type, _stringValue, _dateValue, _decimalValue, _updateDate,
            _updateUserId } };
        return updateParameterObject;
    }

    /**
     * The string has no WHERE clause; the row condition is in WHERE_OBJECT, with values from
     * getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_nfe_dest_p SET type = ?, "
        + "string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, "
        + "update_user_id = ?" };

    /** {@inheritDoc} */
    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.VARCHAR, Types.VARCHAR,
        Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR } };

    /** {@inheritDoc} */
    @Override
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /** {@inheritDoc} */
    @Override
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /** {@inheritDoc} */
    @Override
    public Object[] getWhereParameters() {
        // Returns the key values in the order of WHERE_OBJECT and WHERE_PARAMETER_OBJECT, read
        // from the current fields, so it reflects the last fill.
        return new Object[] { _organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf,
            _model, _propertyCode };
    }

    /**
     * Like the update, the delete text carries no condition of its own; WHERE_OBJECT supplies the
     * key match.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_dest_p" };

    private static final String WHERE_OBJECT = " WHERE organization_id = ? "
        + " AND rtl_loc_id = ? " + " AND environment_id = ? " + " AND tp_nf = ? "
        + " AND series_id = ? " + " AND nnf = ? " + " AND model = ? "
        + " AND property_code = ?  ";

    /** {@inheritDoc} */
    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * Holds the types of the eight key parameters: two BIGINT, four INTEGER and two VARCHAR,
     * matching the fields' Long, Integer and String types.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT, Types.INTEGER,
        Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR };

    /** {@inheritDoc} */
    @Override
    public String getTableName() {
        return "cpaf_nfe_dest_p";
    }

    /** {@inheritDoc} */
    @Override
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        // Each call makes a new filler bound to this adapter, and that filler writes straight into
        // this adapter's fields.
        return new PafNfeDestinationPropertyFiller(this);
    }

    private static class PafNfeDestinationPropertyFiller implements IFiller {

        private PafNfeDestinationPropertyDBA _parent;

        /**
         * Create an instance that fills the properties of the given parent adapter from a result set.
         *
         */
        public PafNfeDestinationPropertyFiller(PafNfeDestinationPropertyDBA parent) {
            _parent = parent;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void fill(ResultSet resultSet) throws SQLException {
            {
                // getLong returns 0 for SQL NULL, so getObject tells a real zero from NULL. A
                // stored 0 gives a non-null object and sets the field to 0, while NULL leaves the
                // field as it was instead of clearing it.
                long longValue = resultSet.getLong(1);
                if (longValue != 0 || resultSet.getObject(1) != null) {
                    _parent._organizationId = longValue;
                }
            }
            {
                long longValue = resultSet.getLong(2);
                if (longValue != 0 || resultSet.getObject(2) != null) {
                    _parent._retailLocationId = longValue;
                }
            }
            {
                // Applies the same NULL check as the long columns to the four int key columns, 3
                // to 6; a NULL column keeps the field's earlier value.
                int intValue = resultSet.getInt(3);
                if (intValue != 0 || resultSet.getObject(3) != null) {
                    _parent._environmentId = intValue;
                }
            }
            {
                int intValue = resultSet.getInt(4);
                if (intValue != 0 || resultSet.getObject(4) != null) {
                    _parent._tpNf = intValue;
                }
            }
            {
                int intValue = resultSet.getInt(5);
                if (intValue != 0 || resultSet.getObject(5) != null) {
                    _parent._seriesId = intValue;
                }
            }
            {
                int intValue = resultSet.getInt(6);
                if (intValue != 0 || resultSet.getObject(6) != null) {
                    _parent._nnf = intValue;
                }
            }
            // String columns are assigned directly, and getString returns null for SQL NULL, so
            // these fields do become null.
            _parent._model = resultSet.getString(7);
            _parent._propertyCode = resultSet.getString(8);
            _parent._type = resultSet.getString(9);
            _parent._stringValue = resultSet.getString(10);

            // Turns the timestamp into a DtvDate through epoch milliseconds, so the time of day
            // survives; NULL clears the field, unlike the numeric key columns.
            Timestamp timeStamp = resultSet.getTimestamp(11);
            if (timeStamp != null) {
                _parent._dateValue = new DtvDate(timeStamp.getTime());
            } else {
                _parent._dateValue = null;
            }
            // getBigDecimal returns null for SQL NULL, so the value is assigned without a check.
            _parent._decimalValue = resultSet.getBigDecimal(12);

            timeStamp = resultSet.getTimestamp(13);
            if (timeStamp != null) {
                _parent._createDate = new DtvDate(timeStamp.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = resultSet.getString(14);

            timeStamp = resultSet.getTimestamp(15);
            if (timeStamp != null) {
                _parent._updateDate = new DtvDate(timeStamp.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = resultSet.getString(16);
        }
    }

    /** {@inheritDoc} */
    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // Runs the setters between suppressStateChanges(true) and suppressStateChanges(false); the
        // cast below requires a PafNfeDestinationPropertyDAO and throws ClassCastException for any
        // other DAO.
        argDAO.suppressStateChanges(true);
        PafNfeDestinationPropertyDAO dataAccessObject = (PafNfeDestinationPropertyDAO)argDAO;
        dataAccessObject.setOrganizationId(_organizationId);
        dataAccessObject.setRetailLocationId(_retailLocationId);
        dataAccessObject.setEnvironmentId(_environmentId);
        dataAccessObject.setTpNf(_tpNf);
        dataAccessObject.setSeriesId(_seriesId);
        dataAccessObject.setNnf(_nnf);
        dataAccessObject.setModel(_model);
        dataAccessObject.setPropertyCode(_propertyCode);
        dataAccessObject.setType(_type);
        dataAccessObject.setStringValue(_stringValue);
        dataAccessObject.setDateValue(_dateValue);
        dataAccessObject.setDecimalValue(_decimalValue);
        dataAccessObject.setCreateDate(_createDate);
        dataAccessObject.setCreateUserId(_createUserId);
        dataAccessObject.setUpdateDate(_updateDate);
        dataAccessObject.setUpdateUserId(_updateUserId);
        argDAO.suppressStateChanges(false);
        return dataAccessObject;
    }

    /** {@inheritDoc} */
    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Loads a new, empty DAO from the adapter's current fields, so the result is only as
        // complete as the last fill.
        return loadDAO(new PafNfeDestinationPropertyDAO());
    }

    /** {@inheritDoc} */
    @Override
    public void fill(IDataAccessObject argDAO) {
        // Reverses loadDAO by copying every DAO property into the fields that the parameter
        // getters later read.
        PafNfeDestinationPropertyDAO dataAccessObject = (PafNfeDestinationPropertyDAO)argDAO;
        _organizationId = dataAccessObject.getOrganizationId();
        _retailLocationId = dataAccessObject.getRetailLocationId();
        _environmentId = dataAccessObject.getEnvironmentId();
        _tpNf = dataAccessObject.getTpNf();
        _seriesId = dataAccessObject.getSeriesId();
        _nnf = dataAccessObject.getNnf();
        _model = dataAccessObject.getModel();
        _propertyCode = dataAccessObject.getPropertyCode();
        _type = dataAccessObject.getType();
        _stringValue = dataAccessObject.getStringValue();
        _dateValue = dataAccessObject.getDateValue();
        _decimalValue = dataAccessObject.getDecimalValue();
        _createDate = dataAccessObject.getCreateDate();
        _createUserId = dataAccessObject.getCreateUserId();
        _updateDate = dataAccessObject.getUpdateDate();
        _updateUserId = dataAccessObject.getUpdateUserId();
    }

    /** {@inheritDoc} */
    @Override
    public void fill(IJDBCTableAdapter table) {
    }

    /** {@inheritDoc} */
    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
        throws SQLException {
        PafNfeDestinationPropertyId objectId = (PafNfeDestinationPropertyId)argId;
        PreparedStatement ps = argStatement;
        // Binds the key into parameters 1 to 8 in the same order as the WHERE text, using the id
        // object rather than this adapter's fields.
        ps.setLong(1, objectId.getOrganizationId());
        ps.setLong(2, objectId.getRetailLocationId());
        ps.setInt(3, objectId.getEnvironmentId());
        ps.setInt(4, objectId.getTpNf());
        ps.setInt(5, objectId.getSeriesId());
        ps.setInt(6, objectId.getNnf());
        ps.setString(7, objectId.getModel());
        ps.setString(8, objectId.getPropertyCode());
        return ps;
    }

    /** {@inheritDoc} */
    @Override
    public IObjectId getObjectId() {
        // Builds the key from the current fields, so it matches the row loaded last by either
        // fill.
        PafNfeDestinationPropertyId objectId = new PafNfeDestinationPropertyId();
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

    /** {@inheritDoc} */
    @Override
    public boolean isExtensible() {
        // Returns false for isExtensible, and getImplementingClass below returns null.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public String getImplementingClass() {
        return null;
    }
}
