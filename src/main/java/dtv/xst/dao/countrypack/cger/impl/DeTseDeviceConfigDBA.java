/*
 * Maps one cger_tse_device row between JDBC and a DeTseDeviceConfigDAO, keeping its 23 column
 * values in flat fields. A read runs SELECT_OBJECT, with WHERE_OBJECT when filtered, then the
 * filler's fill(ResultSet), then loadDAO, which copies the fields into a DAO. A write runs
 * fill(DAO), then the insert, update and where getters, which return the same fields in statement
 * order. The fields are shared by all these steps, so each parameter getter reflects whichever
 * fill ran last. Statement text, value arrays and JDBC type arrays must stay aligned position by
 * position.
 */
package dtv.xst.dao.countrypack.cger.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cger_tse_device as flat column values and moves them between a ResultSet, a
 * DeTseDeviceConfigDAO and the statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class DeTseDeviceConfigDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * Key columns: organization_id, rtl_loc_id and tse_seq together identify a row, and these
     * three fields feed the WHERE parameters and getObjectId.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _tseSequence;
    /**
     * Date fields filled from the database hold DtvDate values built from the Timestamp
     * milliseconds.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _tseName;
    private String _tseType;
    private String _tseConfig;
    private String _tseSerialNumber;
    private String _tseStatus;
    private String _tseInitializationStatus;
    private String _tseAdminPin;
    private String _tseAdminPuk;
    private String _tseTimePin;
    private String _tseSharedKey;
    private String _tseSignatureAlgo;
    private String _tseDateFormat;
    private String _tseProcessDataEncoding;
    private String _tsePublicKey;
    private Date _tseCertificateExpiryDate;
    /**
     * Null here means the void_flag column was NULL, which is kept distinct from false.
     */
    private Boolean _voidFlag;

    /**
     * The order of columns here fixes the indexes 1 to 23 that the filler reads, so adding or
     * moving a column means renumbering fill(ResultSet).
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.tse_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.tse_name, t.tse_type, t.tse_config, t.tse_serial_nbr, t.tse_status, t.tse_init_status, t.tse_admin_pin, t.tse_admin_puk, t.tse_time_pin, t.tse_shared_key, t.tse_signature_algo, t.tse_date_format, t.tse_process_data_encoding, t.tse_public_key, t.tse_cert_expiry_date, t.void_flag FROM cger_tse_device t";
    /**
     * Placeholders are bound in the order organization_id, rtl_loc_id, tse_seq, matching
     * getWhereParameters, WHERE_PARAMETER_TYPES_OBJECT and positions 1 to 3 in writeObjectId.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND tse_seq = ?";

    /**
     * The array holds one statement, and its 23 placeholders follow a column list that mirrors
     * SELECT_OBJECT.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cger_tse_device (organization_id, rtl_loc_id, tse_seq, create_date, create_user_id, update_date, update_user_id, tse_name, tse_type, tse_config, tse_serial_nbr, tse_status, tse_init_status, tse_admin_pin, tse_admin_puk, tse_time_pin, tse_shared_key, tse_signature_algo, tse_date_format, tse_process_data_encoding, tse_public_key, tse_cert_expiry_date, void_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * The nth type binds the nth value from getInsertParameters: BIGINT for the three keys,
     * TIMESTAMP for the three date columns, BIT for void_flag and VARCHAR for the rest.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.BIT}};

    /**
     * Sets 18 columns and leaves out the keys, create_date and create_user_id, so the values bound
     * here never touch a row's creation values. The text has no condition of its own; WHERE_OBJECT
     * is returned separately by getWhere.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cger_tse_device SET update_date = ?, update_user_id = ?, tse_name = ?, tse_type = ?, tse_config = ?, tse_serial_nbr = ?, tse_status = ?, tse_init_status = ?, tse_admin_pin = ?, tse_admin_puk = ?, tse_time_pin = ?, tse_shared_key = ?, tse_signature_algo = ?, tse_date_format = ?, tse_process_data_encoding = ?, tse_public_key = ?, tse_cert_expiry_date = ?, void_flag = ?"};
    /**
     * There are eighteen types, one for each value in getUpdateParameters, in the same order.
     */
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.BIT}};

    /**
     * The text has no condition; the key condition and its values come from getWhere and
     * getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cger_tse_device"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT};

    @Override
    public String getSelect() {
        return SELECT_OBJECT;
    }

    /**
     * Returns the same condition text as getWhere, so selects, updates and deletes filter on the
     * same three keys.
     */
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
        // Each call builds a new array from the field values as they stand now, and any null field
        // goes into the array as null.
        return new Object[][] {{_organizationId, _retailLocationId, _tseSequence, _createDate, _createUserId, _updateDate, _updateUserId, _tseName, _tseType, _tseConfig, _tseSerialNumber, _tseStatus, _tseInitializationStatus, _tseAdminPin, _tseAdminPuk, _tseTimePin, _tseSharedKey, _tseSignatureAlgo, _tseDateFormat, _tseProcessDataEncoding, _tsePublicKey, _tseCertificateExpiryDate, _voidFlag}};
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
        // The order must match the SET list in UPDATE_OBJECT, from update_date first to void_flag
        // last.
        return new Object[][] {{_updateDate, _updateUserId, _tseName, _tseType, _tseConfig, _tseSerialNumber, _tseStatus, _tseInitializationStatus, _tseAdminPin, _tseAdminPuk, _tseTimePin, _tseSharedKey, _tseSignatureAlgo, _tseDateFormat, _tseProcessDataEncoding, _tsePublicKey, _tseCertificateExpiryDate, _voidFlag}};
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
        // The values come from the current fields, so this is only meaningful after fill(DAO) or
        // the filler has set the keys.
        return new Object[] {_organizationId, _retailLocationId, _tseSequence};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cger_tse_device";
    }

    @Override
    public IFiller getFiller() {
        // Each call wraps this adapter in a new filler that writes straight into this instance's
        // fields.
        return new DeTseDeviceConfigFiller(this);
    }

    private static class DeTseDeviceConfigFiller implements IFiller {
        private final DeTseDeviceConfigDBA _parent;

        DeTseDeviceConfigFiller(DeTseDeviceConfigDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0. A
            // stored 0 gives Long 0 and NULL gives null, while a value such as 42 skips the second
            // call.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = (organizationIdValue != 0 || argResultSet.getObject(1) != null) ? Long.valueOf(organizationIdValue) : null;
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) ? Long.valueOf(retailLocationIdValue) : null;
            long tseSequenceValue = argResultSet.getLong(3);
            _parent._tseSequence = (tseSequenceValue != 0 || argResultSet.getObject(3) != null) ? Long.valueOf(tseSequenceValue) : null;
            Timestamp createDateValue = argResultSet.getTimestamp(4);
            // The value is converted through its epoch milliseconds, so the field holds a DtvDate
            // and not the driver's Timestamp; NULL stays null.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(5);
            Timestamp updateDateValue = argResultSet.getTimestamp(6);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(7);
            _parent._tseName = argResultSet.getString(8);
            _parent._tseType = argResultSet.getString(9);
            _parent._tseConfig = argResultSet.getString(10);
            _parent._tseSerialNumber = argResultSet.getString(11);
            _parent._tseStatus = argResultSet.getString(12);
            _parent._tseInitializationStatus = argResultSet.getString(13);
            _parent._tseAdminPin = argResultSet.getString(14);
            _parent._tseAdminPuk = argResultSet.getString(15);
            _parent._tseTimePin = argResultSet.getString(16);
            _parent._tseSharedKey = argResultSet.getString(17);
            _parent._tseSignatureAlgo = argResultSet.getString(18);
            _parent._tseDateFormat = argResultSet.getString(19);
            _parent._tseProcessDataEncoding = argResultSet.getString(20);
            _parent._tsePublicKey = argResultSet.getString(21);
            Timestamp tseCertificateExpiryDateValue = argResultSet.getTimestamp(22);
            _parent._tseCertificateExpiryDate = (tseCertificateExpiryDateValue != null) ? new DtvDate(tseCertificateExpiryDateValue.getTime()) : null;
            // wasNull reports on the last column read, so it must come straight after
            // getBoolean(23) with no other read in between.
            boolean voidFlagValue = argResultSet.getBoolean(23);
            _parent._voidFlag = argResultSet.wasNull() ? null : Boolean.valueOf(voidFlagValue);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // All setters run between suppressStateChanges(true) and suppressStateChanges(false), and
        // the same DAO object passed in is returned.
        argDAO.suppressStateChanges(true);
        // The cast throws ClassCastException for any other DAO type.
        DeTseDeviceConfigDAO dao = (DeTseDeviceConfigDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setTseSequence(_tseSequence);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setTseName(_tseName);
        dao.setTseType(_tseType);
        dao.setTseConfig(_tseConfig);
        dao.setTseSerialNumber(_tseSerialNumber);
        dao.setTseStatus(_tseStatus);
        dao.setTseInitializationStatus(_tseInitializationStatus);
        dao.setTseAdminPin(_tseAdminPin);
        dao.setTseAdminPuk(_tseAdminPuk);
        dao.setTseTimePin(_tseTimePin);
        dao.setTseSharedKey(_tseSharedKey);
        dao.setTseSignatureAlgo(_tseSignatureAlgo);
        dao.setTseDateFormat(_tseDateFormat);
        dao.setTseProcessDataEncoding(_tseProcessDataEncoding);
        dao.setTsePublicKey(_tsePublicKey);
        dao.setTseCertificateExpiryDate(_tseCertificateExpiryDate);
        dao.setVoidFlag(_voidFlag);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Builds a new DAO and fills it from the current fields.
        return loadDAO(new DeTseDeviceConfigDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Reverses loadDAO by copying the DAO's values into the fields that the insert, update and
        // where getters then return.
        DeTseDeviceConfigDAO dao = (DeTseDeviceConfigDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _tseSequence = dao.getTseSequence();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _tseName = dao.getTseName();
        _tseType = dao.getTseType();
        _tseConfig = dao.getTseConfig();
        _tseSerialNumber = dao.getTseSerialNumber();
        _tseStatus = dao.getTseStatus();
        _tseInitializationStatus = dao.getTseInitializationStatus();
        _tseAdminPin = dao.getTseAdminPin();
        _tseAdminPuk = dao.getTseAdminPuk();
        _tseTimePin = dao.getTseTimePin();
        _tseSharedKey = dao.getTseSharedKey();
        _tseSignatureAlgo = dao.getTseSignatureAlgo();
        _tseDateFormat = dao.getTseDateFormat();
        _tseProcessDataEncoding = dao.getTseProcessDataEncoding();
        _tsePublicKey = dao.getTsePublicKey();
        _tseCertificateExpiryDate = dao.getTseCertificateExpiryDate();
        _voidFlag = dao.getVoidFlag();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        // Binds the id's three key parts to placeholders 1 to 3 in WHERE_OBJECT order; the cast
        // fails for any other id type.
        DeTseDeviceConfigId id = (DeTseDeviceConfigId) argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getTseSequence());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // The id is built from the current key fields, so it reflects the last fill.
        DeTseDeviceConfigId id = new DeTseDeviceConfigId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setTseSequence(_tseSequence);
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
