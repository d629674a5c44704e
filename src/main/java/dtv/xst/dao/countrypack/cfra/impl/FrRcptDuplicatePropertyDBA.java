/*
 * Moves one cfra_rcpt_dup_p row between JDBC and a FrRcptDuplicatePropertyDAO through thirteen
 * flat fields. On a read, the filler copies a ResultSet row into the fields and loadDAO copies
 * them into a DAO. On a write, fill(IDataAccessObject) copies a DAO into the fields, and the
 * insert, update and where getters turn those fields into bind values. Each parameter getter
 * builds its array from the fields at call time, so fill must run before the statement parameters
 * are read.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_rcpt_dup_p as flat column values and moves them between a ResultSet, a FrRcptDuplicatePropertyDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrRcptDuplicatePropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _reprintId;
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
     * The column order here fixes the indexes 1 to 13 that the filler reads, so adding or moving a
     * column means changing both.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.reprint_id, t.property_code, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.type, t.string_value, t.date_value, t.decimal_value FROM cfra_rcpt_dup_p t";
    /**
     * The five placeholders take the key in the order used by WHERE_PARAMETER_TYPES_OBJECT,
     * getWhereParameters and writeObjectId.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND reprint_id = ? AND property_code = ?";
    /**
     * The column order must match INSERT_PARAMETER_TYPES_OBJECT and getInsertParameters entry for
     * entry; each outer array holds a single statement.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_rcpt_dup_p (organization_id, rtl_loc_id, wkstn_id, reprint_id, property_code, create_date, create_user_id, update_date, update_user_id, type, string_value, date_value, decimal_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};
    /**
     * Only the update audit pair, the type and the three value columns are set, so this statement
     * does not write the key columns, create_date or create_user_id.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_rcpt_dup_p SET update_date = ?, update_user_id = ?, type = ?, string_value = ?, date_value = ?, decimal_value = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_rcpt_dup_p"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR};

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
        // Builds a new array on each call, ordered as the INSERT column list; null fields stay
        // null in the array.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _reprintId, _propertyCode, _createDate, _createUserId, _updateDate, _updateUserId, _type, _stringValue, _dateValue, _decimalValue}};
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
        // Holds six values in SET order; for example, update_date binds to the first placeholder
        // and decimal_value to the sixth.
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
        // Holds the same five key values as getObjectId, in WHERE_OBJECT placeholder order.
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _reprintId, _propertyCode};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_rcpt_dup_p";
    }

    @Override
    public IFiller getFiller() {
        // Each call returns a new filler bound to this adapter, so filling from a row overwrites
        // this adapter's fields.
        return new FrRcptDuplicatePropertyFiller(this);
    }

    private static class FrRcptDuplicatePropertyFiller implements IFiller {
        private final FrRcptDuplicatePropertyDBA _parent;

        FrRcptDuplicatePropertyFiller(FrRcptDuplicatePropertyDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so wasNull is checked right after it; for example, a
            // NULL wkstn_id becomes null, not 0L. getString and getBigDecimal already return null
            // for NULL.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = argResultSet.wasNull() ? null : Long.valueOf(retailLocationIdValue);
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = argResultSet.wasNull() ? null : Long.valueOf(workstationIdValue);
            _parent._reprintId = argResultSet.getString(4);
            _parent._propertyCode = argResultSet.getString(5);
            Timestamp createDateValue = argResultSet.getTimestamp(6);
            // Timestamps are rebuilt as DtvDate from their milliseconds, so the DAO's date setters
            // keep them as given.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(7);
            Timestamp updateDateValue = argResultSet.getTimestamp(8);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(9);
            _parent._type = argResultSet.getString(10);
            _parent._stringValue = argResultSet.getString(11);
            Timestamp dateValueValue = argResultSet.getTimestamp(12);
            _parent._dateValue = (dateValueValue != null) ? new DtvDate(dateValueValue.getTime()) : null;
            _parent._decimalValue = argResultSet.getBigDecimal(13);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // The thirteen setters run between suppressStateChanges(true) and
        // suppressStateChanges(false). The DAO passed in is filled and returned itself, not a
        // copy.
        argDAO.suppressStateChanges(true);
        FrRcptDuplicatePropertyDAO dao = (FrRcptDuplicatePropertyDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setReprintId(_reprintId);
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
        // A new empty DAO is filled from this adapter's current fields.
        return loadDAO(new FrRcptDuplicatePropertyDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies all thirteen fields from the DAO; a DAO of another class fails the cast with
        // ClassCastException.
        FrRcptDuplicatePropertyDAO dao = (FrRcptDuplicatePropertyDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _reprintId = dao.getReprintId();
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
        // Binds the id's five parts to placeholders 1 to 5 with setObject, in WHERE_OBJECT order,
        // and returns the same statement.
        FrRcptDuplicatePropertyId id = (FrRcptDuplicatePropertyId) argId;
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getRetailLocationId());
        argStatement.setObject(3, id.getWorkstationId());
        argStatement.setObject(4, id.getReprintId());
        argStatement.setObject(5, id.getPropertyCode());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Built from this adapter's fields, so after the filler runs it names the row just read.
        FrRcptDuplicatePropertyId id = new FrRcptDuplicatePropertyId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setReprintId(_reprintId);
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
