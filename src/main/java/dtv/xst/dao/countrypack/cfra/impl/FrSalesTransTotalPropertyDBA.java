/*
 * Adapts cfra_sales_trans_total_p to JDBC: it buffers one row in fourteen flat fields and supplies
 * the SQL text, parameter values and java.sql.Types codes for select, insert, update and delete.
 * Data enters the buffer from a ResultSet through the filler that getFiller returns, or from a DAO
 * through fill. It leaves the buffer into a DAO through loadDAO, or as statement parameters from
 * the get...Parameters methods. All of these share the same fields, so an instance describes only
 * the row it last received, and each parameter getter reflects the most recent fill.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_sales_trans_total_p as flat column values and moves them between a ResultSet, a FrSalesTransTotalPropertyDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrSalesTransTotalPropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * These mirror the DAO's fields one for one; they are written by the filler or by fill, and
     * read back by loadDAO and the parameter getters.
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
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
     * Columns appear in table order, so position n here is the ResultSet index n that the filler
     * reads; for example, index 6 is property_code and index 14 is decimal_value. Adding a column
     * means changing this string, the filler indexes, the insert column list and its types
     * together.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, t.trans_trans_seq, t.property_code, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.type, t.string_value, t.date_value, t.decimal_value FROM cfra_sales_trans_total_p t";
    /**
     * The six placeholders cover the key in the same order as getWhereParameters,
     * WHERE_PARAMETER_TYPES_OBJECT and the indexes bound by writeObjectId.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND trans_rtl_loc_id = ? AND trans_business_date = ? AND trans_wkstn_id = ? AND trans_trans_seq = ? AND property_code = ?";
    /**
     * This is one statement with fourteen placeholders, and getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT each hold exactly one row of fourteen entries in the same
     * column order.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_sales_trans_total_p (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, property_code, create_date, create_user_id, update_date, update_user_id, type, string_value, date_value, decimal_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};
    /**
     * Only the update audit fields, the type and the three value slots are set; the key columns
     * and create_date and create_user_id are never rewritten. The statement has no WHERE clause of
     * its own, and the row key is given separately by getWhere and getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_sales_trans_total_p SET update_date = ?, update_user_id = ?, type = ?, string_value = ?, date_value = ?, decimal_value = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL}};
    /**
     * It likewise carries no WHERE clause, leaving the row key to getWhere and getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_sales_trans_total_p"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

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
        // The array is built anew on each call from the current fields. Position i pairs with
        // INSERT_PARAMETER_TYPES_OBJECT[0][i]; for example, index 2 is _transBusinessDate as
        // TIMESTAMP and index 13 is _decimalValue as DECIMAL.
        return new Object[][] {{_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _propertyCode, _createDate, _createUserId, _updateDate, _updateUserId, _type, _stringValue, _dateValue, _decimalValue}};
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
        // The six values follow the SET order of UPDATE_OBJECT, with types from
        // UPDATE_PARAMETER_TYPES_OBJECT; the key values that pick the row come from
        // getWhereParameters.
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
        return new Object[] {_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _propertyCode};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_sales_trans_total_p";
    }

    @Override
    public IFiller getFiller() {
        // Each call returns a new filler bound to this adapter, so reading a ResultSet row through
        // it overwrites this instance's buffered fields.
        return new FrSalesTransTotalPropertyFiller(this);
    }

    private static class FrSalesTransTotalPropertyFiller implements IFiller {
        private final FrSalesTransTotalPropertyDBA _parent;

        FrSalesTransTotalPropertyFiller(FrSalesTransTotalPropertyDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            long organizationIdValue = argResultSet.getLong(1);
            // getLong returns 0 for SQL NULL, so wasNull must be checked right after it; without
            // that check a NULL id would load as 0L.
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long transRetailLocationIdValue = argResultSet.getLong(2);
            _parent._transRetailLocationId = argResultSet.wasNull() ? null : Long.valueOf(transRetailLocationIdValue);
            Timestamp transBusinessDateValue = argResultSet.getTimestamp(3);
            // Timestamps are copied through epoch milliseconds into DtvDate, the same type the DAO
            // date setters store. getString and getBigDecimal already return null for SQL NULL, so
            // those columns need no wasNull check.
            _parent._transBusinessDate = (transBusinessDateValue != null) ? new DtvDate(transBusinessDateValue.getTime()) : null;
            long transWorkstationIdValue = argResultSet.getLong(4);
            _parent._transWorkstationId = argResultSet.wasNull() ? null : Long.valueOf(transWorkstationIdValue);
            long transTransactionSequenceValue = argResultSet.getLong(5);
            _parent._transTransactionSequence = argResultSet.wasNull() ? null : Long.valueOf(transTransactionSequenceValue);
            _parent._propertyCode = argResultSet.getString(6);
            Timestamp createDateValue = argResultSet.getTimestamp(7);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(8);
            Timestamp updateDateValue = argResultSet.getTimestamp(9);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(10);
            _parent._type = argResultSet.getString(11);
            _parent._stringValue = argResultSet.getString(12);
            Timestamp dateValueValue = argResultSet.getTimestamp(13);
            _parent._dateValue = (dateValueValue != null) ? new DtvDate(dateValueValue.getTime()) : null;
            _parent._decimalValue = argResultSet.getBigDecimal(14);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State changes are suppressed while the fourteen setters copy the buffered row and
        // switched back on afterwards. The DAO returned is the same object that was passed in,
        // after the cast.
        argDAO.suppressStateChanges(true);
        FrSalesTransTotalPropertyDAO dao = (FrSalesTransTotalPropertyDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setTransRetailLocationId(_transRetailLocationId);
        dao.setTransBusinessDate(_transBusinessDate);
        dao.setTransWorkstationId(_transWorkstationId);
        dao.setTransTransactionSequence(_transTransactionSequence);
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
        // A brand-new DAO is filled from the current buffer, so its values are whatever the last
        // fill left here.
        return loadDAO(new FrSalesTransTotalPropertyDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // This is the reverse of loadDAO: it copies every DAO field into the buffer so the insert,
        // update and where parameter getters describe that DAO. A DAO of any other class fails the
        // cast.
        FrSalesTransTotalPropertyDAO dao = (FrSalesTransTotalPropertyDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _transRetailLocationId = dao.getTransRetailLocationId();
        _transBusinessDate = dao.getTransBusinessDate();
        _transWorkstationId = dao.getTransWorkstationId();
        _transTransactionSequence = dao.getTransTransactionSequence();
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
        FrSalesTransTotalPropertyId id = (FrSalesTransTotalPropertyId) argId;
        // Key values are bound to positions 1 to 6 in WHERE_OBJECT order. The business date must
        // be non-null, since getTime is called on it, and it is bound as a Timestamp built from
        // its milliseconds; the other values go through setObject.
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getTransRetailLocationId());
        argStatement.setTimestamp(3, new Timestamp(id.getTransBusinessDate().getTime()));
        argStatement.setObject(4, id.getTransWorkstationId());
        argStatement.setObject(5, id.getTransTransactionSequence());
        argStatement.setObject(6, id.getPropertyCode());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // The id is built from the buffered key fields, so it names the row last filled, whether
        // that came from a ResultSet or a DAO.
        FrSalesTransTotalPropertyId id = new FrSalesTransTotalPropertyId();
        id.setOrganizationId(_organizationId);
        id.setTransRetailLocationId(_transRetailLocationId);
        id.setTransBusinessDate(_transBusinessDate);
        id.setTransWorkstationId(_transWorkstationId);
        id.setTransTransactionSequence(_transTransactionSequence);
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
