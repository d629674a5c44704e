/*
 * Maps one cger_tse_device_p row, keyed by organization, retail location, TSE sequence and
 * property code, between JDBC and a DeTseDeviceConfigPropertyDAO. On reads, a ResultSet goes
 * through the filler into the flat fields, and loadDAO copies those fields into a DAO. On writes,
 * fill(IDataAccessObject) copies a DAO into the same fields, and the insert, update and where
 * parameter arrays are built from them. The flat fields are the only state and every step shares
 * them, so they must be filled from a row or a DAO before any parameter array or object id is
 * taken. Each SQL string, its type array and its parameter array list their columns in the same
 * order.
 */
package dtv.xst.dao.countrypack.cger.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cger_tse_device_p as flat column values and moves them between a ResultSet, a
 * DeTseDeviceConfigPropertyDAO and the statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class DeTseDeviceConfigPropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * The first four fields form the key, and getWhereParameters, getObjectId and the filler's
     * columns 1 to 4 use them in this order.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _tseSequence;
    private String _propertyCode;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;

    /**
     * Column positions here are the indexes the filler reads, with organization_id at 1 and
     * decimal_value at 12, so adding or moving a column means renumbering the filler too.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.tse_seq, t.property_code, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.type, t.string_value, t.date_value, t.decimal_value FROM cger_tse_device_p t";
    /**
     * The four placeholders are bound in the order of getWhereParameters and
     * WHERE_PARAMETER_TYPES_OBJECT, or by writeObjectId at positions 1 to 4.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND tse_seq = ? AND property_code = ?";

    /**
     * One statement with twelve placeholders; the outer arrays of getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT also hold one entry each, so index 0 of all three belongs
     * together.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cger_tse_device_p (organization_id, rtl_loc_id, tse_seq, property_code, create_date, create_user_id, update_date, update_user_id, type, string_value, date_value, decimal_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};

    /**
     * The SET list leaves out the four key columns and the create date and user, so an update
     * through it never changes them; the statement carries no WHERE clause of its own, and
     * getWhere returns the key condition separately.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cger_tse_device_p SET update_date = ?, update_user_id = ?, type = ?, string_value = ?, date_value = ?, decimal_value = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};

    /**
     * Like the update, the delete has no key condition of its own; that condition is available
     * from getWhere.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cger_tse_device_p"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

    @Override
    public String getSelect() {
        return SELECT_OBJECT;
    }

    @Override
    public String getSelectWhere() {
        return WHERE_OBJECT;
    }

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters() {
        // Values come straight from the flat fields, so a null field is passed as null with the
        // matching type from INSERT_PARAMETER_TYPES_OBJECT; for example, a property without a
        // decimal value gives null at index 11, typed DECIMAL.
        return new Object[][] {{_organizationId, _retailLocationId, _tseSequence, _propertyCode, _createDate, _createUserId, _updateDate, _updateUserId, _type, _stringValue, _dateValue, _decimalValue}};
    }

    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters() {
        // Position i of this row pairs with position i of UPDATE_PARAMETER_TYPES_OBJECT and with
        // the i-th assignment of the SET list, so all three must change together when a column is
        // added.
        return new Object[][] {{_updateDate, _updateUserId, _type, _stringValue, _dateValue, _decimalValue}};
    }

    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    @Override
    public String getWhere() {
        return WHERE_OBJECT;
    }

    @Override
    public Object[] getWhereParameters() {
        // The order matches WHERE_OBJECT, and a field still null, as before any fill, is passed as
        // a null key value.
        return new Object[] {_organizationId, _retailLocationId, _tseSequence, _propertyCode};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cger_tse_device_p";
    }

    @Override
    public IFiller getFiller() {
        // Each call makes a new filler that writes into this adapter's own fields, so filling a
        // row overwrites whatever an earlier fill or fill(IDataAccessObject) left there.
        return new DeTseDeviceConfigPropertyFiller(this);
    }

    private static class DeTseDeviceConfigPropertyFiller implements IFiller {
        private final DeTseDeviceConfigPropertyDBA _parent;

        DeTseDeviceConfigPropertyFiller(DeTseDeviceConfigPropertyDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong gives 0 for SQL NULL, so a 0 is checked again with getObject: a stored 0
            // yields Long 0 and NULL yields null, while any nonzero value skips the second read.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = (organizationIdValue != 0 || argResultSet.getObject(1) != null) ? Long.valueOf(organizationIdValue) : null;
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) ? Long.valueOf(retailLocationIdValue) : null;
            long tseSequenceValue = argResultSet.getLong(3);
            _parent._tseSequence = (tseSequenceValue != 0 || argResultSet.getObject(3) != null) ? Long.valueOf(tseSequenceValue) : null;
            _parent._propertyCode = argResultSet.getString(4);
            // getTimestamp returns null for NULL; otherwise the milliseconds go into a new
            // DtvDate, so the date fields hold DtvDate rather than Timestamp.
            Timestamp createDateValue = argResultSet.getTimestamp(5);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(6);
            Timestamp updateDateValue = argResultSet.getTimestamp(7);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(8);
            _parent._type = argResultSet.getString(9);
            _parent._stringValue = argResultSet.getString(10);
            Timestamp dateValueValue = argResultSet.getTimestamp(11);
            _parent._dateValue = (dateValueValue != null) ? new DtvDate(dateValueValue.getTime()) : null;
            _parent._decimalValue = argResultSet.getBigDecimal(12);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // Every setter runs between suppressStateChanges(true) and suppressStateChanges(false), so
        // a setter for a new column must go inside that bracket; the cast throws
        // ClassCastException for any other DAO type.
        argDAO.suppressStateChanges(true);
        DeTseDeviceConfigPropertyDAO dao = (DeTseDeviceConfigPropertyDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setTseSequence(_tseSequence);
        dao.setPropertyCode(_propertyCode);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setType(_type);
        dao.setStringValue(_stringValue);
        dao.setDateValue(_dateValue);
        dao.setDecimalValue(_decimalValue);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // A fresh DAO receives whatever the fields hold, which is all nulls if nothing has been
        // filled yet.
        return loadDAO(new DeTseDeviceConfigPropertyDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // This is the reverse of loadDAO: it copies every DAO value into the flat fields, so the
        // parameter getters and getObjectId then describe that DAO.
        DeTseDeviceConfigPropertyDAO dao = (DeTseDeviceConfigPropertyDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _tseSequence = dao.getTseSequence();
        _propertyCode = dao.getPropertyCode();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _type = dao.getType();
        _stringValue = dao.getStringValue();
        _dateValue = dao.getDateValue();
        _decimalValue = dao.getDecimalValue();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        DeTseDeviceConfigPropertyId id = (DeTseDeviceConfigPropertyId) argId;
        // Binds the key to positions 1 to 4 in WHERE_OBJECT order, with setLong for the three
        // numeric parts and setString for the property code, and returns the same statement.
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getTseSequence());
        argStatement.setString(4, id.getPropertyCode());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // The id is built from the flat fields, so it matches the row last read or the DAO last
        // copied in.
        DeTseDeviceConfigPropertyId id = new DeTseDeviceConfigPropertyId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setTseSequence(_tseSequence);
        id.setPropertyCode(_propertyCode);
        return id;
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }
}
