package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Table adaptor implementation for the <code>cpaf_nfe_queue_dest_p</code> table.
 * 
 */
public class PafNfeQueueDestinationPropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -387528630L;

    /**
     * The key has five parts: these four parent key columns plus property_code. The first four tie
     * each property row to its cpaf_nfe_queue_dest row.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private String _propertyCode;
    /**
     * type and the three value fields are stored as given. Nothing here checks which value column
     * a given type uses.
     */
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    /** Select Statement without the WHERE clause */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, "
            + "t.wkstn_id, t.queue_seq, t.property_code, t.type, t.string_value, "
            + "t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, "
            + "t.update_user_id FROM cpaf_nfe_queue_dest_p t";

    /** WHERE clause for SELECT Statement */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ? "
            + " AND wkstn_id = ?  AND queue_seq = ?  AND property_code = ?  ";

    /**
     * Returns the select statement without the WHERE clause
     * 
     * @return String - the select statement
     */
    public String getSelect() {
        // Column order fixes the filler's indexes: 1 to 4 are the key, 5 is property_code, 8 is
        // date_value, 9 is decimal_value, and 10 and 12 are the timestamps.
        return getSelectImpl();
    }

    /**
     * Accessor for the database table implementation's SELECT statement.
     * 
     * @return the select statement
     */
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * Accessor for the database table implementation's SELECT WHERE statement.
     * 
     * @return where clause
     */
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Query statement to perform an insert into the <code>cpaf_nfe_queue_dest_p</code> table.
     */

    private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_nfe_queue_dest_p(organization_id, "
            + "rtl_loc_id, wkstn_id, queue_seq, property_code, type, string_value, "
            + "date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    /**
     * Accessor for the database table implementation's INSERT statement
     * 
     * @return String[] the INSERT statements
     */
    public String[] getInsert() {
        // There are thirteen placeholders. Parameter values and parameter types must follow this
        // same column order.
        return INSERT_OBJECT;
    }

    /**
     * Accessor for the INSERT statement parameters, in column order.
     */
    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject = { { _organizationId, _retailLocationId, _workstationId,
                _queueSequence, _propertyCode, _type, _stringValue, _dateValue, _decimalValue,
                _createDate, _createUserId, _updateDate, _updateUserId } };
        return insertParameterObject;
    }

    /**
     * The database table implementation's INSERT statement parameter types
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT,
            Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP,
            Types.VARCHAR } };

    /**
     * Accessor for the database table implementation's INSERT statement parameter types
     */
    public int[][] getInsertParameterTypes() {
        // The types are BIGINT for the four key parts, TIMESTAMP at positions 8, 10 and 12, DECIMAL at
        // 9, and VARCHAR elsewhere.
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Query statement to perform an update into the <code>cpaf_nfe_queue_dest_p</code> table.
     */
    private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_nfe_queue_dest_p SET type = ?, "
            + "string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, "
            + "update_user_id = ?" };

    /** Accessor for the database table implementation's UPDATE statement */
    public String[] getUpdate() {
        // Only type, the value columns and the update stamp are set. The keys, property_code and
        // the create stamp are never changed by an update, and the key condition comes from
        // getWhere().
        return UPDATE_OBJECT;
    }

    /** Accessor for the UPDATE statement parameters */
    public Object[][] getUpdateParameters() {
        // These are six values in SET order. The five key values come from getWhereParameters().
        Object[][] updateParameterObject = { { _type, _stringValue, _dateValue, _decimalValue,
                _updateDate, _updateUserId } };
        return updateParameterObject;
    }

    /**
     * The database table implementation's UPDATE statement parameter types
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.VARCHAR, Types.VARCHAR,
            Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR } };

    /** Accessor for the UPDATE statement parameter types */
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Query statement to perform a delete on the <code>cpaf_nfe_queue_dest_p</code> table.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_queue_dest_p" };

    /** WHERE clause for delete statement */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ? "
            + " AND wkstn_id = ?  AND queue_seq = ?  AND property_code = ?  ";

    /** Accessor for the database table implementation's DELETE statement */
    public String[] getDelete() {
        // Without the clause from getWhere(), this DELETE would remove every property row for
        // every queue entry.
        return DELETE_OBJECT;
    }

    /** Accessor for the database table implementation's WHERE clause */
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Accessor for the database table implementation's WHERE statement parameters.
     */
    public Object[] getWhereParameters() {
        // property_code is the fifth placeholder, bound as VARCHAR after the four numeric key
        // parts.
        return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence,
                _propertyCode };
    }

    /**
     * The database table implementation's WHERE statement parameter types
     */
    private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT,
            Types.BIGINT, Types.BIGINT, Types.VARCHAR };

    /**
     * Accessor for the database table implementation's WHERE parameter types
     */
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * Accessor for the <code>cpaf_nfe_queue_dest_p</code> table name
     */
    public String getTableName() {
        return "cpaf_nfe_queue_dest_p";
    }

    /**
     * Accessor for the dba filler
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * Accessor for the dba filler
     */
    private IFiller getFillerImpl() {
        return new PafNfeQueueDestinationPropertyFiller(this);
    }

    /**
     * The inner class PafNfeQueueDestinationPropertyFiller fills the parent table adapter from a result set.
     */
    private static class PafNfeQueueDestinationPropertyFiller implements IFiller {
        private PafNfeQueueDestinationPropertyDBA _parent;

        public PafNfeQueueDestinationPropertyFiller(PafNfeQueueDestinationPropertyDBA arg) {
            _parent = arg;
        }

        /**
         * Fill the parent table adapter with data from the database.
         * 
         * @param rs ResultSet
         * @throws SQLException
         */
        public void fill(ResultSet rs) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0. A
            // NULL key column leaves the field unchanged instead of clearing it.
            long organizationIdTmp;
            organizationIdTmp = rs.getLong(1);
            if (organizationIdTmp != 0 || rs.getObject(1) != null) {
                _parent._organizationId = organizationIdTmp;
            }
            long retailLocationIdTmp;
            retailLocationIdTmp = rs.getLong(2);
            if (retailLocationIdTmp != 0 || rs.getObject(2) != null) {
                _parent._retailLocationId = retailLocationIdTmp;
            }
            long workstationIdTmp;
            workstationIdTmp = rs.getLong(3);
            if (workstationIdTmp != 0 || rs.getObject(3) != null) {
                _parent._workstationId = workstationIdTmp;
            }
            long queueSequenceTmp;
            queueSequenceTmp = rs.getLong(4);
            if (queueSequenceTmp != 0 || rs.getObject(4) != null) {
                _parent._queueSequence = queueSequenceTmp;
            }

            _parent._propertyCode = rs.getString(5);
            _parent._type = rs.getString(6);
            _parent._stringValue = rs.getString(7);

            // A NULL date clears the field. Otherwise a DtvDate is built with the same
            // milliseconds.
            Timestamp dateValueTmp = rs.getTimestamp(8);
            if (dateValueTmp != null) {
                _parent._dateValue = new DtvDate(dateValueTmp.getTime());
            } else {
                _parent._dateValue = null;
            }
            // getBigDecimal returns null for SQL NULL, so this field is cleared, like the dates
            // and unlike the key columns.
            _parent._decimalValue = rs.getBigDecimal(9);

            Timestamp createDateTmp = rs.getTimestamp(10);
            if (createDateTmp != null) {
                _parent._createDate = new DtvDate(createDateTmp.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = rs.getString(11);

            Timestamp updateDateTmp = rs.getTimestamp(12);
            if (updateDateTmp != null) {
                _parent._updateDate = new DtvDate(updateDateTmp.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = rs.getString(13);

        }
    }

    /**
     * Load a DAO with all the fields for this table adapter.
     * 
     * @param dao IDataAccessObject
     * @return IDataAccessObject
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // State-change tracking is off while the setters run and turned back on before the DAO is
        // returned.
        dao.suppressStateChanges(true);
        // Any DAO other than a PafNfeQueueDestinationPropertyDAO makes this cast throw
        // ClassCastException.
        PafNfeQueueDestinationPropertyDAO o = (PafNfeQueueDestinationPropertyDAO) dao;
        o.setOrganizationId(this._organizationId);
        o.setRetailLocationId(this._retailLocationId);
        o.setWorkstationId(this._workstationId);
        o.setQueueSequence(this._queueSequence);
        o.setPropertyCode(this._propertyCode);
        o.setType(this._type);
        o.setStringValue(this._stringValue);
        o.setDateValue(this._dateValue);
        o.setDecimalValue(this._decimalValue);
        o.setCreateDate(this._createDate);
        o.setCreateUserId(this._createUserId);
        o.setUpdateDate(this._updateDate);
        o.setUpdateUserId(this._updateUserId);
        dao.suppressStateChanges(false);
        return o;
    }

    /**
     * Load a new default DAO with the fields of this table adapter.
     * 
     * @return IDataAccessObject
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfeQueueDestinationPropertyDAO());
    }

    /**
     * Fill this table adapter with all the fields for this DAO.
     * 
     * @param dao IDataAccessObject
     */
    public void fill(IDataAccessObject dao) {
        // Every field is copied from the DAO, nulls included; this mirrors loadDAO.
        PafNfeQueueDestinationPropertyDAO o = (PafNfeQueueDestinationPropertyDAO) dao;
        this._organizationId = o.getOrganizationId();
        this._retailLocationId = o.getRetailLocationId();
        this._workstationId = o.getWorkstationId();
        this._queueSequence = o.getQueueSequence();
        this._propertyCode = o.getPropertyCode();
        this._type = o.getType();
        this._stringValue = o.getStringValue();
        this._dateValue = o.getDateValue();
        this._decimalValue = o.getDecimalValue();
        this._createDate = o.getCreateDate();
        this._createUserId = o.getCreateUserId();
        this._updateDate = o.getUpdateDate();
        this._updateUserId = o.getUpdateUserId();

    }

    /**
     * Fill the <code>PreparedStatement</code>with ObjectId data
     * 
     * @param oi IObjectId
     * @param ps java.sql.PreparedStatement
     * @throws SQLException
     */
    public PreparedStatement writeObjectId(IObjectId oi, PreparedStatement ps) throws SQLException {
        // The four numeric key parts go to placeholders 1 to 4 and property_code to 5, matching
        // WHERE_OBJECT. Only a PafNfeQueueDestinationPropertyId passes the cast.
        PafNfeQueueDestinationPropertyId obj = (PafNfeQueueDestinationPropertyId) oi;
        long organizationId1 = (long) obj.getOrganizationId();
        ps.setLong(1, organizationId1);
        long retailLocationId1 = (long) obj.getRetailLocationId();
        ps.setLong(2, retailLocationId1);
        long workstationId1 = (long) obj.getWorkstationId();
        ps.setLong(3, workstationId1);
        long queueSequence1 = (long) obj.getQueueSequence();
        ps.setLong(4, queueSequence1);
        String propertyCode1 = obj.getPropertyCode();
        ps.setString(5, propertyCode1);

        return ps;
    }

    /**
     * Return an ObjectId populated with the current data from this TableApdater
     * 
     * @return IObjectId
     */
    public IObjectId getObjectId() {
        // All five key fields go into the id, so two property rows of the same queue entry differ
        // only by property_code.
        PafNfeQueueDestinationPropertyId oi = new PafNfeQueueDestinationPropertyId();
        oi.setOrganizationId(this._organizationId);
        oi.setRetailLocationId(this._retailLocationId);
        oi.setWorkstationId(this._workstationId);
        oi.setQueueSequence(this._queueSequence);
        oi.setPropertyCode(this._propertyCode);
        return oi;
    }

    /**
     * This method indicates whether this DBA is used as a base for extension/override (true) or not (false).
     */
    public boolean isExtensible() {
        return false;
    }

    /**
     * Returns the name of the implementing class; this adapter has none.
     * 
     */
    public String getImplementingClass() {
        return null;
    }

    public void fill(IJDBCTableAdapter dba) {

    }
}
