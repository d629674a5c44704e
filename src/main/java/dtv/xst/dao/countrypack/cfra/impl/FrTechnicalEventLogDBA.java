/*
 * Adapts one cfra_tech_event_log row for the JDBC layer through a fixed order of calls. On a read,
 * the SELECT result goes to the filler from getFiller, which writes this adapter's fields, and
 * loadDAO or loadDefaultDAO then copies those fields into a DAO. On a write,
 * fill(IDataAccessObject) first copies a DAO into the fields, and the insert, update and where
 * parameter getters then hand them out in the column order of the matching statements. The five
 * key columns (organization, retail location, workstation, prefix and event number) drive the
 * WHERE clause, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_tech_event_log as flat column values and moves them between a ResultSet, a FrTechnicalEventLogDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrTechnicalEventLogDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * Each field holds one column value of the row, boxed so that null can carry SQL NULL; the
     * first five form the key used by the WHERE clause.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _prefix;
    private Long _eventNumber;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Date _businessDate;
    private Long _eventCode;
    private String _description;
    private String _informations;
    private String _operatorCode;
    private Date _timeStamp;
    private String _uniqueId;
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    private Boolean _postponementFlag;

    /**
     * Column positions 1 to 20 here are the indexes the filler reads, so adding, removing or
     * moving a column means changing the filler's indexes to match.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.prefix, t.event_number, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.business_date, t.event_code, t.description, t.informations, t.operator_code, t.time_stamp, t.unique_id, t.signature, t.signature_source, t.signature_version, t.postponement_flag FROM cfra_tech_event_log t";
    /**
     * Serves both getSelectWhere and getWhere; its five placeholders are bound in the same order
     * by getWhereParameters with WHERE_PARAMETER_TYPES_OBJECT, and by writeObjectId.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND prefix = ? AND event_number = ?";
    /**
     * A one-statement array whose 20 placeholders line up with the single row returned by
     * getInsertParameters.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_tech_event_log (organization_id, rtl_loc_id, wkstn_id, prefix, event_number, create_date, create_user_id, update_date, update_user_id, business_date, event_code, description, informations, operator_code, time_stamp, unique_id, signature, signature_source, signature_version, postponement_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * SQL types for the insert values, matched index for index; for example, index 3 is VARCHAR
     * for the prefix and the last entry is BIT for the postponement flag, so a value and its type
     * must stay at the same position.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    /**
     * The SET list leaves out the five key columns and create_date and create_user_id, so an
     * update does not touch the create fields written by the insert; its 13 placeholders match
     * getUpdateParameters.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_tech_event_log SET update_date = ?, update_user_id = ?, business_date = ?, event_code = ?, description = ?, informations = ?, operator_code = ?, time_stamp = ?, unique_id = ?, signature = ?, signature_source = ?, signature_version = ?, postponement_flag = ?"};
    /**
     * Thirteen types, one per SET placeholder, in getUpdateParameters order.
     */
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_tech_event_log"};
    /**
     * Types for the five key values: three BIGINT, a VARCHAR prefix, then a BIGINT event number.
     */
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT};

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
        // A new array is built from the current fields on each call, so it reflects the last fill;
        // the order follows the INSERT column list.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _prefix, _eventNumber, _createDate, _createUserId, _updateDate, _updateUserId, _businessDate, _eventCode, _description, _informations, _operatorCode, _timeStamp, _uniqueId, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Holds only the non-key, non-create fields, in SET order; the key values are supplied
        // separately through getWhereParameters.
        return new Object[][] {{_updateDate, _updateUserId, _businessDate, _eventCode, _description, _informations, _operatorCode, _timeStamp, _uniqueId, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Key values in WHERE_OBJECT order; a null key field is passed on as null.
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _prefix, _eventNumber};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_tech_event_log";
    }

    @Override
    public IFiller getFiller() {
        // Each call returns a new filler bound to this adapter, so filling from a row overwrites
        // this instance's fields.
        return new FrTechnicalEventLogFiller(this);
    }

    /**
     * Writes directly into the parent's private fields, which a nested class can reach within its
     * enclosing class.
     */
    private static class FrTechnicalEventLogFiller implements IFiller {
        private final FrTechnicalEventLogDBA _parent;

        FrTechnicalEventLogFiller(FrTechnicalEventLogDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so the wasNull check right after each read tells the
            // two apart: a NULL organization_id yields null here, while a stored 0 yields 0L.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = argResultSet.wasNull() ? null : Long.valueOf(retailLocationIdValue);
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = argResultSet.wasNull() ? null : Long.valueOf(workstationIdValue);
            _parent._prefix = argResultSet.getString(4);
            long eventNumberValue = argResultSet.getLong(5);
            _parent._eventNumber = argResultSet.wasNull() ? null : Long.valueOf(eventNumberValue);
            Timestamp createDateValue = argResultSet.getTimestamp(6);
            // Dates are rebuilt as DtvDate from the timestamp's milliseconds; a NULL column gives
            // null instead.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(7);
            Timestamp updateDateValue = argResultSet.getTimestamp(8);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(9);
            Timestamp businessDateValue = argResultSet.getTimestamp(10);
            _parent._businessDate = (businessDateValue != null) ? new DtvDate(businessDateValue.getTime()) : null;
            long eventCodeValue = argResultSet.getLong(11);
            _parent._eventCode = argResultSet.wasNull() ? null : Long.valueOf(eventCodeValue);
            _parent._description = argResultSet.getString(12);
            _parent._informations = argResultSet.getString(13);
            _parent._operatorCode = argResultSet.getString(14);
            Timestamp timeStampValue = argResultSet.getTimestamp(15);
            _parent._timeStamp = (timeStampValue != null) ? new DtvDate(timeStampValue.getTime()) : null;
            _parent._uniqueId = argResultSet.getString(16);
            _parent._signature = argResultSet.getString(17);
            _parent._signatureSource = argResultSet.getString(18);
            long signatureVersionValue = argResultSet.getLong(19);
            _parent._signatureVersion = argResultSet.wasNull() ? null : Long.valueOf(signatureVersionValue);
            // getBoolean returns false for SQL NULL, so the wasNull check keeps a NULL flag as
            // null rather than Boolean.FALSE.
            boolean postponementFlagValue = argResultSet.getBoolean(20);
            _parent._postponementFlag = argResultSet.wasNull() ? null : Boolean.valueOf(postponementFlagValue);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State change handling on the DAO is switched off while the row values are copied in, and
        // switched back on before the DAO is returned.
        argDAO.suppressStateChanges(true);
        // The cast throws ClassCastException for any DAO that is not a FrTechnicalEventLogDAO.
        FrTechnicalEventLogDAO dao = (FrTechnicalEventLogDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setPrefix(_prefix);
        dao.setEventNumber(_eventNumber);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setBusinessDate(_businessDate);
        dao.setEventCode(_eventCode);
        dao.setDescription(_description);
        dao.setInformations(_informations);
        dao.setOperatorCode(_operatorCode);
        dao.setTimeStamp(_timeStamp);
        dao.setUniqueId(_uniqueId);
        dao.setSignature(_signature);
        dao.setSignatureSource(_signatureSource);
        dao.setSignatureVersion(_signatureVersion);
        dao.setPostponementFlag(_postponementFlag);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Loads the current fields into a new, otherwise empty FrTechnicalEventLogDAO.
        return loadDAO(new FrTechnicalEventLogDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies every DAO value into the fields; this must happen before the insert, update or
        // where parameters are read for that DAO.
        FrTechnicalEventLogDAO dao = (FrTechnicalEventLogDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _prefix = dao.getPrefix();
        _eventNumber = dao.getEventNumber();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _businessDate = dao.getBusinessDate();
        _eventCode = dao.getEventCode();
        _description = dao.getDescription();
        _informations = dao.getInformations();
        _operatorCode = dao.getOperatorCode();
        _timeStamp = dao.getTimeStamp();
        _uniqueId = dao.getUniqueId();
        _signature = dao.getSignature();
        _signatureSource = dao.getSignatureSource();
        _signatureVersion = dao.getSignatureVersion();
        _postponementFlag = dao.getPostponementFlag();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        // Binds the key to positions 1 to 5 in the order of the WHERE_OBJECT placeholders, using
        // setObject with no explicit SQL type; argId must be a FrTechnicalEventLogId.
        FrTechnicalEventLogId id = (FrTechnicalEventLogId) argId;
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getRetailLocationId());
        argStatement.setObject(3, id.getWorkstationId());
        argStatement.setObject(4, id.getPrefix());
        argStatement.setObject(5, id.getEventNumber());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id from the current key fields, so it reflects whichever of the filler or
        // fill(IDataAccessObject) ran last.
        FrTechnicalEventLogId id = new FrTechnicalEventLogId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setPrefix(_prefix);
        id.setEventNumber(_eventNumber);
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
