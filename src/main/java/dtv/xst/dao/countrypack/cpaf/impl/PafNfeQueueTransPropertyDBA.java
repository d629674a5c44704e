/*
 * Maps rows of the cpaf_nfe_queue_trans_p table to and from JDBC statements. Fixed SQL strings and
 * matching java.sql.Types arrays describe the insert, update, delete and select statements, and
 * the values bound to them are read from this adapter's private fields. Those fields are filled
 * either from a ResultSet by the nested filler or from a PafNfeQueueTransPropertyDAO by
 * fill(IDataAccessObject), and they are copied back out by loadDAO. The eight key columns keep the
 * same order in both where clauses, getWhereParameters, writeObjectId and getObjectId, so the
 * fields must be filled before any parameters or the object id are read.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId;

import java.sql.ResultSet;
import java.sql.SQLException;

public class PafNfeQueueTransPropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1840561700L;

    /**
     * The first eight fields, from _organizationId through _propertyCode, hold the composite key
     * used by every where clause and by the object id; the rest hold data and audit columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private java.util.Date _businessDate;
    private Long _transactionWorkstationId;
    private Long _transactionSequence;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    private java.util.Date _dateValue;
    private java.math.BigDecimal _decimalValue;
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;

    /**
     * The column order here sets the 1-based indexes the filler reads, so adding or reordering a
     * column means changing the indexes in fill(ResultSet).
     */
    final private static String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.business_date, t.trans_wkstn_id, t.trans_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_queue_trans_p t";

    /**
     * The text is the same as WHERE_OBJECT, and its eight placeholders are bound in this order by
     * writeObjectId at indexes 1 to 8.
     */
    final private static String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ? " +
        " AND rtl_loc_id = ? " +
        " AND wkstn_id = ? " +
        " AND queue_seq = ? " +
        " AND business_date = ? " +
        " AND trans_wkstn_id = ? " +
        " AND trans_seq = ? " +
        " AND property_code = ?  "
        ;

    public String getSelect() { return getSelectImpl(); }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    public String getSelectWhere() { return SELECT_WHERE_OBJECT; }

    /**
     * One statement with 16 placeholders; the column order must match getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT position for position.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_queue_trans_p(organization_id, rtl_loc_id, wkstn_id, queue_seq, business_date, trans_wkstn_id, trans_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    public String[] getInsert() { return INSERT_OBJECT; }

    public java.lang.Object[][] getInsertParameters() {
        // The outer array holds one row per statement in INSERT_OBJECT, so it has exactly one row
        // of 16 values.
        java.lang.Object[][] insertParameterObject = {{_organizationId, _retailLocationId, _workstationId, _queueSequence, _businessDate, _transactionWorkstationId, _transactionSequence, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId}};
        return insertParameterObject;
    }

    /**
     * Every date column, including business_date and the audit dates, is declared as DATE, and the
     * decimal value as DECIMAL.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DECIMAL, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR}};

    public int[][] getInsertParameterTypes() { return INSERT_PARAMETER_TYPES_OBJECT; }

    /**
     * The key columns and create_date and create_user_id are left out of the SET list, so this
     * update never changes them.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_queue_trans_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

    public String[] getUpdate() { return UPDATE_OBJECT; }

    public java.lang.Object[][] getUpdateParameters() {
        // The six values follow the SET order of UPDATE_OBJECT and the types in
        // UPDATE_PARAMETER_TYPE_OBJECT.
        java.lang.Object[][] updateParameterObject = {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
        return updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DECIMAL, java.sql.Types.DATE, java.sql.Types.VARCHAR}};

    public int[][] getUpdateParameterTypes() { return UPDATE_PARAMETER_TYPE_OBJECT; }

    private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_queue_trans_p"};

    private final static String WHERE_OBJECT =
        " WHERE organization_id = ? " +
        " AND rtl_loc_id = ? " +
        " AND wkstn_id = ? " +
        " AND queue_seq = ? " +
        " AND business_date = ? " +
        " AND trans_wkstn_id = ? " +
        " AND trans_seq = ? " +
        " AND property_code = ?  "
        ;

    public String[] getDelete() { return DELETE_OBJECT; }

    public String getWhere() { return WHERE_OBJECT; }

    /**
     * The values follow the placeholder order of WHERE_OBJECT and the types in
     * WHERE_PARAMETER_OBJECT, with business date at position 5 and property code at position 8.
     */
    public Object[] getWhereParameters() {
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _queueSequence, _businessDate, _transactionWorkstationId, _transactionSequence, _propertyCode};
    }

    private static final int[] WHERE_PARAMETER_OBJECT = {java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.VARCHAR};

    public int[] getWhereParameterTypes() { return WHERE_PARAMETER_OBJECT; }

    public String getTableName() { return "cpaf_nfe_queue_trans_p"; }

    public dtv.data2.access.impl.jdbc.IFiller getFiller() { return getFillerImpl(); }

    private dtv.data2.access.impl.jdbc.IFiller getFillerImpl() {
        // Each call builds a new filler bound to this adapter, so whatever it reads overwrites
        // this instance's fields.
        return new PafNfeQueueTransPropertyFiller(this);
    }

    private static class PafNfeQueueTransPropertyFiller implements dtv.data2.access.impl.jdbc.IFiller {
        private PafNfeQueueTransPropertyDBA _parent;
        public PafNfeQueueTransPropertyFiller(PafNfeQueueTransPropertyDBA parent) {
            this._parent = parent;
        }
        /**
         * Reads the 16 columns by position in the order of SELECT_OBJECT.
         */
        public void fill(ResultSet resultSet) throws java.sql.SQLException {
            long longValue;
            java.sql.Timestamp tsValue;

            // getLong returns 0 for SQL NULL, so getObject tells a real zero from NULL. A stored 0
            // gives a non-null object, and the field becomes 0L. A NULL fails both tests, and the
            // field keeps whatever value it held before.
            longValue = resultSet.getLong(1);
            if (((longValue != 0) || (resultSet.getObject(1) != null))) {
                _parent._organizationId = Long.valueOf(longValue);
            }

            longValue = resultSet.getLong(2);
            if (((longValue != 0) || (resultSet.getObject(2) != null))) {
                _parent._retailLocationId = Long.valueOf(longValue);
            }

            longValue = resultSet.getLong(3);
            if (((longValue != 0) || (resultSet.getObject(3) != null))) {
                _parent._workstationId = Long.valueOf(longValue);
            }

            longValue = resultSet.getLong(4);
            if (((longValue != 0) || (resultSet.getObject(4) != null))) {
                _parent._queueSequence = Long.valueOf(longValue);
            }

            // The timestamp becomes a DtvDate with the same millisecond time. Unlike the numeric
            // columns, a NULL here sets the field to null.
            tsValue = resultSet.getTimestamp(5);
            if (tsValue != null) {
                _parent._businessDate = new dtv.util.DtvDate(tsValue.getTime());
            } else {
                _parent._businessDate = null;
            }

            longValue = resultSet.getLong(6);
            if (((longValue != 0) || (resultSet.getObject(6) != null))) {
                _parent._transactionWorkstationId = Long.valueOf(longValue);
            }

            longValue = resultSet.getLong(7);
            if (((longValue != 0) || (resultSet.getObject(7) != null))) {
                _parent._transactionSequence = Long.valueOf(longValue);
            }

            // Strings and the BigDecimal are assigned directly, so NULL columns become null
            // fields.
            _parent._propertyCode = resultSet.getString(8);

            _parent._type = resultSet.getString(9);

            _parent._stringValue = resultSet.getString(10);

            tsValue = resultSet.getTimestamp(11);
            if (tsValue != null) {
                _parent._dateValue = new dtv.util.DtvDate(tsValue.getTime());
            } else {
                _parent._dateValue = null;
            }

            _parent._decimalValue = resultSet.getBigDecimal(12);

            tsValue = resultSet.getTimestamp(13);
            if (tsValue != null) {
                _parent._createDate = new dtv.util.DtvDate(tsValue.getTime());
            } else {
                _parent._createDate = null;
            }

            _parent._createUserId = resultSet.getString(14);

            tsValue = resultSet.getTimestamp(15);
            if (tsValue != null) {
                _parent._updateDate = new dtv.util.DtvDate(tsValue.getTime());
            } else {
                _parent._updateDate = null;
            }

            _parent._updateUserId = resultSet.getString(16);
        }
    }

    public void fill(IJDBCTableAdapter adapter) {
    }

    /**
     * State-change tracking is switched off around the setters, so copying loaded values into the
     * DAO is not recorded as an edit; it is switched back on before returning. The argument must
     * be a PafNfeQueueTransPropertyDAO, because the cast follows the first call.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        argDAO.suppressStateChanges(true);
        PafNfeQueueTransPropertyDAO dao = (PafNfeQueueTransPropertyDAO) argDAO;
        dao.setOrganizationId(this._organizationId);
        dao.setRetailLocationId(this._retailLocationId);
        dao.setWorkstationId(this._workstationId);
        dao.setQueueSequence(this._queueSequence);
        dao.setBusinessDate(this._businessDate);
        dao.setTransactionWorkstationId(this._transactionWorkstationId);
        dao.setTransactionSequence(this._transactionSequence);
        dao.setPropertyCode(this._propertyCode);
        dao.setType(this._type);
        dao.setStringValue(this._stringValue);
        dao.setDateValue(this._dateValue);
        dao.setDecimalValue(this._decimalValue);
        dao.setCreateDate(this._createDate);
        dao.setCreateUserId(this._createUserId);
        dao.setUpdateDate(this._updateDate);
        dao.setUpdateUserId(this._updateUserId);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * Returns a new DAO holding the values currently in the fields, for example those just read by
     * the filler.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfeQueueTransPropertyDAO());
    }

    /**
     * Does the reverse of loadDAO: it copies all 16 DAO values into the fields, so the insert,
     * update and where parameter getters then reflect that DAO.
     */
    public void fill(IDataAccessObject argDAO) {
        PafNfeQueueTransPropertyDAO dao = (PafNfeQueueTransPropertyDAO) argDAO;

        this._organizationId = dao.getOrganizationId();
        this._retailLocationId = dao.getRetailLocationId();
        this._workstationId = dao.getWorkstationId();
        this._queueSequence = dao.getQueueSequence();
        this._businessDate = dao.getBusinessDate();
        this._transactionWorkstationId = dao.getTransactionWorkstationId();
        this._transactionSequence = dao.getTransactionSequence();
        this._propertyCode = dao.getPropertyCode();
        this._type = dao.getType();
        this._stringValue = dao.getStringValue();
        this._dateValue = dao.getDateValue();
        this._decimalValue = dao.getDecimalValue();
        this._createDate = dao.getCreateDate();
        this._createUserId = dao.getCreateUserId();
        this._updateDate = dao.getUpdateDate();
        this._updateUserId = dao.getUpdateUserId();
    }

    public boolean isExtensible() { return false; }

    public String getImplementingClass() { return null; }

    /**
     * Binds the id's key values in the order of the where clause. The business date is sent as a
     * Timestamp built from its millisecond time, so getBusinessDate must not be null or getTime
     * fails.
     */
    public java.sql.PreparedStatement writeObjectId(IObjectId argId,java.sql.PreparedStatement argStatement) throws SQLException {
        PafNfeQueueTransPropertyId id = (PafNfeQueueTransPropertyId) argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        argStatement.setLong(4, id.getQueueSequence());
        argStatement.setTimestamp(5, new java.sql.Timestamp(id.getBusinessDate().getTime()));
        argStatement.setLong(6, id.getTransactionWorkstationId());
        argStatement.setLong(7, id.getTransactionSequence());
        argStatement.setString(8, id.getPropertyCode());
        return argStatement;
    }

    /**
     * Builds the key from the current fields, in the same eight-part order that writeObjectId
     * later binds.
     */
    public IObjectId getObjectId() {
        PafNfeQueueTransPropertyId id = new PafNfeQueueTransPropertyId();
        id.setOrganizationId(this._organizationId);
        id.setRetailLocationId(this._retailLocationId);
        id.setWorkstationId(this._workstationId);
        id.setQueueSequence(this._queueSequence);
        id.setBusinessDate(this._businessDate);
        id.setTransactionWorkstationId(this._transactionWorkstationId);
        id.setTransactionSequence(this._transactionSequence);
        id.setPropertyCode(this._propertyCode);
        return id;
    }
}
