/*
 * Maps one cger_tse_device_register row, keyed by organization, retail location and workstation,
 * between JDBC and a DeTseDeviceRegisterDAO. A row read through the filler lands in the flat
 * fields, and loadDAO copies them into a DAO. For writes, fill(IDataAccessObject) copies a DAO
 * into the same fields, and the insert, update and where parameter arrays are built from them.
 * Those fields are the only shared state, so they must be filled before any parameter array or
 * object id is read. Each SQL string, its type array and its parameter array keep the same column
 * order.
 */
package dtv.xst.dao.countrypack.cger.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cger_tse_device_register as flat column values and moves them between a ResultSet, a
 * DeTseDeviceRegisterDAO and the statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class DeTseDeviceRegisterDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Long _tseSequence;
    private Boolean _voidFlag;

    /**
     * tse_seq is column 8 and void_flag column 9, after the audit columns; the filler reads them
     * at exactly those indexes, and the insert lists its columns in the same order.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.tse_seq, t.void_flag FROM cger_tse_device_register t";
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ?";

    /**
     * The nine placeholders match the nine types and the single row of getInsertParameters one to
     * one, with void_flag typed BIT.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cger_tse_device_register (organization_id, rtl_loc_id, wkstn_id, create_date, create_user_id, update_date, update_user_id, tse_seq, void_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.BIT}};

    /**
     * Only the update date and user, the TSE sequence and the void flag are set, so the key and
     * create columns stay as inserted; the key condition comes from getWhere, not from this
     * string.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cger_tse_device_register SET update_date = ?, update_user_id = ?, tse_seq = ?, void_flag = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.BIT}};

    private static final String[] DELETE_OBJECT = {"DELETE FROM cger_tse_device_register"};
    /**
     * These are three BIGINT key types in WHERE_OBJECT order, the same order writeObjectId binds
     * with setLong.
     */
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT};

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
        // Values come straight from the fields, so a null _voidFlag is passed as null with type
        // BIT, not as false.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _createDate, _createUserId, _updateDate, _updateUserId, _tseSequence, _voidFlag}};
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
        // The four values follow the SET order and pair by position with
        // UPDATE_PARAMETER_TYPES_OBJECT.
        return new Object[][] {{_updateDate, _updateUserId, _tseSequence, _voidFlag}};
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
        // The order matches WHERE_OBJECT; before any fill these are all null.
        return new Object[] {_organizationId, _retailLocationId, _workstationId};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cger_tse_device_register";
    }

    @Override
    public IFiller getFiller() {
        // Each filler writes into this adapter's own fields, so reading a row replaces what an
        // earlier fill left.
        return new DeTseDeviceRegisterFiller(this);
    }

    private static class DeTseDeviceRegisterFiller implements IFiller {
        private final DeTseDeviceRegisterDBA _parent;

        DeTseDeviceRegisterFiller(DeTseDeviceRegisterDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong gives 0 for SQL NULL, so a 0 is rechecked with getObject: a stored 0 stays
            // Long 0, while NULL becomes null.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = (organizationIdValue != 0 || argResultSet.getObject(1) != null) ? Long.valueOf(organizationIdValue) : null;
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) ? Long.valueOf(retailLocationIdValue) : null;
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = (workstationIdValue != 0 || argResultSet.getObject(3) != null) ? Long.valueOf(workstationIdValue) : null;
            // A NULL timestamp stays null; otherwise its milliseconds become a new DtvDate.
            Timestamp createDateValue = argResultSet.getTimestamp(4);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(5);
            Timestamp updateDateValue = argResultSet.getTimestamp(6);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(7);
            // tse_seq at column 8 gets the same 0-versus-NULL check as the key columns.
            long tseSequenceValue = argResultSet.getLong(8);
            _parent._tseSequence = (tseSequenceValue != 0 || argResultSet.getObject(8) != null) ? Long.valueOf(tseSequenceValue) : null;
            // getBoolean returns false for NULL, so wasNull, called right after it and before any
            // other read, tells a stored false (Boolean.FALSE) from NULL (null).
            boolean voidFlagValue = argResultSet.getBoolean(9);
            _parent._voidFlag = argResultSet.wasNull() ? null : Boolean.valueOf(voidFlagValue);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // Every setter call sits between the two suppressStateChanges calls; the cast throws
        // ClassCastException for any other DAO type.
        argDAO.suppressStateChanges(true);
        DeTseDeviceRegisterDAO dao = (DeTseDeviceRegisterDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setTseSequence(_tseSequence);
        dao.setVoidFlag(_voidFlag);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // A fresh DAO receives the fields as they stand, all null if nothing was filled.
        return loadDAO(new DeTseDeviceRegisterDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // This is the reverse of loadDAO, so the parameter getters and getObjectId then describe
        // the given DAO.
        DeTseDeviceRegisterDAO dao = (DeTseDeviceRegisterDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _tseSequence = dao.getTseSequence();
        _voidFlag = dao.getVoidFlag();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        DeTseDeviceRegisterId id = (DeTseDeviceRegisterId) argId;
        // Binds the key to positions 1 to 3 with setLong, in WHERE_OBJECT order, and returns the
        // same statement.
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // The id is built from the flat fields, so it matches the row last read or the DAO last
        // copied in.
        DeTseDeviceRegisterId id = new DeTseDeviceRegisterId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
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
