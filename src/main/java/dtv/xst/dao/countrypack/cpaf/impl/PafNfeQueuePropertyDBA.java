/*
 * Maps one row of cpaf_nfe_queue_p between JDBC and a PafNfeQueuePropertyDAO. The row is keyed by
 * organization, retail location, workstation, queue sequence and property code. Thirteen column
 * fields act as a shared buffer: the filler from getFiller writes a result-set row into them and
 * loadDAO copies them into a DAO. In the other direction, fill(IDataAccessObject) copies a DAO
 * into them before the insert, update, where and object-id getters read them back. The SQL
 * strings, value arrays and type arrays are positional, so each must keep the same column order
 * and length.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row at a time, so an instance must be filled, by its filler or by
 * fill(IDataAccessObject), before the parameter getters return meaningful values; fields never set
 * stay null.
 */
public class PafNfeQueuePropertyDBA implements IJDBCTableAdapter {
    // serialVersionUID;
    private static final long serialVersionUID = 799740910;

    // IJDBCTableAdapter: Column variables;
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    /**
     * The three date fields are bound as Types.DATE on write and read back as timestamps converted
     * to DtvDate.
     */
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    // IJDBCTableAdapter: Select;
    private final static String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_queue_p t";

    /**
     * Five placeholders in key order; writeObjectId binds positions 1 to 5 in this same order, and
     * the text is identical to WHERE_OBJECT.
     */
    private final static String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ? " + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? " + " AND queue_seq = ? "
            + " AND property_code = ?  ";

    @Override
    public String getSelect() {
        return getSelectImpl();
    }

    // IJDBCTableAdapter: Select implementation;
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    // IJDBCTableAdapter: Select Where;
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    // IJDBCTableAdapter: Insert;
    private static final String[] INSERT_OBJECT = {
        "INSERT INTO cpaf_nfe_queue_p(organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    // IJDBCTableAdapter: Insert parameters;
    @Override
    public Object[][] getInsertParameters() {
        // One row of thirteen values in the exact column order of INSERT_OBJECT and of the single
        // row in INSERT_PARAMETER_TYPES_OBJECT; the outer array has one entry to pair with the one
        // insert statement. Values are read from the fields at call time, so
        // fill(IDataAccessObject) must run first.
        Object[][] insertParameterObject = {{_organizationId, _retailLocationId,
            _workstationId, _queueSequence, _propertyCode, _type, _stringValue,
            _dateValue, _decimalValue, _createDate, _createUserId,
            _updateDate, _updateUserId}};
        return insertParameterObject;
    }

    // IJDBCTableAdapter: Insert parameter types;
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{
        Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL,
            Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR}};

    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    // IJDBCTableAdapter: Update;
    private static final String[] UPDATE_OBJECT = {
        "UPDATE cpaf_nfe_queue_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"
    };

    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    // IJDBCTableAdapter: Update parameters;
    @Override
    public Object[][] getUpdateParameters() {
        // Six values in the order of the SET placeholders; the key columns and create_date and
        // create_user_id are left out, so an update never changes them. The statement has no WHERE
        // of its own; the key clause and its values come from getWhere and getWhereParameters.
        Object[][] updateParameterObject = {{_type, _stringValue, _dateValue,
            _decimalValue, _updateDate, _updateUserId}};
        return updateParameterObject;
    }

    // IJDBCTableAdapter: Update parameter types;
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{
        Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL,
            Types.DATE, Types.VARCHAR}};

    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    // IJDBCTableAdapter: Delete;
    private static final String[] DELETE_OBJECT = {
        "DELETE FROM cpaf_nfe_queue_p"
    };

    // IJDBCTableAdapter: Where;
    private static final String WHERE_OBJECT =
        " WHERE organization_id = ? " + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? " + " AND queue_seq = ? "
            + " AND property_code = ?  ";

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
        // Key values in the placeholder order of WHERE_OBJECT, paired with WHERE_PARAMETER_OBJECT:
        // four BIGINT values, then the VARCHAR property code.
        Object[] whereParameterObject = {_organizationId, _retailLocationId,
            _workstationId, _queueSequence, _propertyCode};
        return whereParameterObject;
    }

    // IJDBCTableAdapter: Where parameter types;
    private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT,
        Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    // IJDBCTableAdapter: Table Name;
    public String getTableName() {
        // Same table name that appears in every SQL string above.
        return "cpaf_nfe_queue_p";
    }

    @Override
    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * Each call returns a new filler tied to this adapter, so filling it overwrites this
     * instance's fields rather than producing a separate object.
     */
    private IFiller getFillerImpl() {
        return new PafNfeQueuePropertyDBA.PafNfeQueuePropertyFiller(this);
    }

    // IJDBCTableAdapter: fill result set;
    private static class PafNfeQueuePropertyFiller implements IFiller {
        // Default fields;
        private PafNfeQueuePropertyDBA _parent;

        /**
         * Keeps the adapter whose private fields fill writes into; reading several rows through
         * one adapter leaves only the last row's values.
         */
        public PafNfeQueuePropertyFiller(PafNfeQueuePropertyDBA parent) {
            _parent = parent;
        }

        @Override
        public void fill(ResultSet resultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so a zero is checked against getObject. A stored 0
            // sets the field to 0L, while NULL leaves the field's earlier value untouched instead
            // of setting it to null; for example, a row with a NULL queue_seq keeps whatever
            // _queueSequence already held.
            long organizationValue = resultSet.getLong(1);
            if (organizationValue != 0 || resultSet.getObject(1) != null) {
                _parent._organizationId = organizationValue;
            }

            long retailLocationValue = resultSet.getLong(2);
            if (retailLocationValue != 0 || resultSet.getObject(2) != null) {
                _parent._retailLocationId = retailLocationValue;
            }

            long workstationValue = resultSet.getLong(3);
            if (workstationValue != 0 || resultSet.getObject(3) != null) {
                _parent._workstationId = workstationValue;
            }

            long queueSequenceValue = resultSet.getLong(4);
            if (queueSequenceValue != 0 || resultSet.getObject(4) != null) {
                _parent._queueSequence = queueSequenceValue;
            }
            // Columns 5 to 13 follow SELECT_OBJECT's column order; the strings and the decimal are
            // copied as they are, so NULL becomes null.
            _parent._propertyCode = resultSet.getString(5);
            _parent._type = resultSet.getString(6);
            _parent._stringValue = resultSet.getString(7);
            // A NULL timestamp clears the field; otherwise its millisecond value becomes a
            // DtvDate. This differs from the id columns above, which keep their old values on
            // NULL.
            Timestamp dateValueTimestamp = resultSet.getTimestamp(8);
            if (dateValueTimestamp != null) {
                _parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
            } else {
                _parent._dateValue = null;
            }
            _parent._decimalValue = resultSet.getBigDecimal(9);
            Timestamp createDateTimestamp = resultSet.getTimestamp(10);
            if (createDateTimestamp != null) {
                _parent._createDate =
                    new DtvDate(createDateTimestamp.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = resultSet.getString(11);
            Timestamp updateDateTimestamp = resultSet.getTimestamp(12);
            if (updateDateTimestamp != null) {
                _parent._updateDate =
                    new DtvDate(updateDateTimestamp.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = resultSet.getString(13);
        }
    }

    /*
     * Loads a DAO with data from this transient instance.
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // The setters run between suppressStateChanges(true) and suppressStateChanges(false), so
        // loaded values are copied in with state changes suppressed. The cast needs a
        // PafNfeQueuePropertyDAO and throws ClassCastException for any other DAO type.
        dao.suppressStateChanges(true);
        PafNfeQueuePropertyDAO tempDAO = (PafNfeQueuePropertyDAO) dao;
        tempDAO.setOrganizationId(_organizationId);
        tempDAO.setRetailLocationId(_retailLocationId);
        tempDAO.setWorkstationId(_workstationId);
        tempDAO.setQueueSequence(_queueSequence);
        tempDAO.setPropertyCode(_propertyCode);
        tempDAO.setType(_type);
        tempDAO.setStringValue(_stringValue);
        tempDAO.setDateValue(_dateValue);
        tempDAO.setDecimalValue(_decimalValue);
        tempDAO.setCreateDate(_createDate);
        tempDAO.setCreateUserId(_createUserId);
        tempDAO.setUpdateDate(_updateDate);
        tempDAO.setUpdateUserId(_updateUserId);
        dao.suppressStateChanges(false);
        return tempDAO;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Creates a new DAO and copies the current fields into it through loadDAO.
        return loadDAO(new PafNfeQueuePropertyDAO());
    }

    public void fill(IDataAccessObject dao) {
        // Reverse of loadDAO: copies every column from the DAO, nulls included, so the insert,
        // update and where getters then reflect that DAO. It has the same cast requirement as
        // loadDAO.
        PafNfeQueuePropertyDAO tempDAO = (PafNfeQueuePropertyDAO) dao;
        _organizationId = tempDAO.getOrganizationId();
        _retailLocationId = tempDAO.getRetailLocationId();
        _workstationId = tempDAO.getWorkstationId();
        _queueSequence = tempDAO.getQueueSequence();
        _propertyCode = tempDAO.getPropertyCode();
        _type = tempDAO.getType();
        _stringValue = tempDAO.getStringValue();
        _dateValue = tempDAO.getDateValue();
        _decimalValue = tempDAO.getDecimalValue();
        _createDate = tempDAO.getCreateDate();
        _createUserId = tempDAO.getCreateUserId();
        _updateDate = tempDAO.getUpdateDate();
        _updateUserId = tempDAO.getUpdateUserId();
    }

    // IJDBCTableAdapter: write ID columns;
    public PreparedStatement writeObjectId(IObjectId objectId,
        PreparedStatement statement) throws SQLException {
        // Binds the id's five key parts to positions 1 to 5, matching the placeholder order in
        // SELECT_WHERE_OBJECT and WHERE_OBJECT.
        PafNfeQueuePropertyId tempId = (PafNfeQueuePropertyId) objectId;
        statement.setLong(1, tempId.getOrganizationId());
        statement.setLong(2, tempId.getRetailLocationId());
        statement.setLong(3, tempId.getWorkstationId());
        statement.setLong(4, tempId.getQueueSequence());
        statement.setString(5, tempId.getPropertyCode());
        return statement;
    }

    // IJDBCTableAdapter: get ID;
    public IObjectId getObjectId() {
        // Built from the current fields, so the key reflects whichever row or DAO was filled in
        // last.
        PafNfeQueuePropertyId tempId = new PafNfeQueuePropertyId();
        tempId.setOrganizationId(_organizationId);
        tempId.setRetailLocationId(_retailLocationId);
        tempId.setWorkstationId(_workstationId);
        tempId.setQueueSequence(_queueSequence);
        tempId.setPropertyCode(_propertyCode);
        return tempId;
    }

    // IJDBCTableAdapter: fill from another adapter;
    public void fill(IJDBCTableAdapter adapter) {
        // No filled fields;
    }

    // IJDBCTableAdapter: is class extensible;
    public boolean isExtensible() {
        return false;
    }

    // IJDBCTableAdapter: implementing class;
    public String getImplementingClass() {
        return null;
    }
}
