/*
 * Maps rows of rcpt_ereceipt_queue to and from EReceiptQueueDAO for the JDBC layer. Values pass
 * through the adapter's fifteen private fields. fill(IDataAccessObject) copies a DAO into them
 * before the insert, update and where parameter arrays are read. The filler from getFiller()
 * copies a result row into them, and loadDAO then copies them out to a DAO. The four key fields
 * feed both the WHERE parameters and getObjectId, and writeObjectId binds an id in that same
 * order. Each SQL array holds one statement, and each parameter array lines up with its
 * placeholders and its type-code array.
 */
package dtv.xst.dao.countrypack.rcpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.rcpt.EReceiptQueueId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The SQL of table rcpt_ereceipt_queue and the copying of its rows to and from EReceiptQueueDAO.
 */
public class EReceiptQueueDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = 1L;

    /**
     * Key fields: these four, in this order, fill the four WHERE placeholders and make up the
     * object id.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _queueId;
    private String _serviceId;
    private String _serviceType;
    private String _requestData;
    /**
     * Date fields; when read from the database they are stored as DtvDate built from the
     * timestamp's milliseconds.
     */
    private Date _entryDateTime;
    private String _originalTransIdReference;
    private Long _processingWorkstationId;
    /**
     * Kept as a Long, not a Date, and bound with the same type code as the id columns.
     */
    private Long _lastAttemptTime;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    /**
     * The column order here fixes the result-set indexes 1 to 15 that the filler reads, so adding
     * or moving a column means changing the filler as well.
     */
    final private static String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_id, t.service_id, t.service_type, t.request_data, t.entry_datetime, t.original_trans_id_ref, t.processing_wkstn_id, t.last_attempt_time, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM rcpt_ereceipt_queue t";
    /**
     * Same text as WHERE_OBJECT; its four placeholders are bound by writeObjectId in key order.
     */
    final private static String SELECT_WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_id = ? ";

    public String getSelect() {
        return SELECT_OBJECT;
    }

    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Fifteen placeholders in the same column order as the SELECT; getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT must keep that order and count.
     */
    final private static String[] INSERT_OBJECT = {"INSERT INTO rcpt_ereceipt_queue(organization_id, rtl_loc_id, wkstn_id, queue_id, service_id, service_type, request_data, entry_datetime, original_trans_id_ref, processing_wkstn_id, last_attempt_time, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * Built anew on each call from the current fields, so fill(IDataAccessObject) must run first;
     * a null field is passed as null.
     */
    public Object[][] getInsertParameters() {
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _queueId, _serviceId, _serviceType, _requestData, _entryDateTime, _originalTransIdReference, _processingWorkstationId, _lastAttemptTime, _createDate, _createUserId, _updateDate, _updateUserId}};
    }

    /**
     * One type code per insert placeholder, fifteen in all; position n describes parameter n of
     * getInsertParameters.
     */
    final private static int[][] INSERT_PARAMETER_TYPES_OBJECT = {{-5, -5, -5, 12, 12, 12, 12, 93, 12, -5, -5, 91, 12, 91, 12}};

    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets only the eleven non-key columns, so an update through this adapter never changes a
     * row's key.
     */
    final private static String[] UPDATE_OBJECT = {"UPDATE rcpt_ereceipt_queue SET service_id = ?, service_type = ?, request_data = ?, entry_datetime = ?, original_trans_id_ref = ?, processing_wkstn_id = ?, last_attempt_time = ?, create_date = ?, create_user_id = ?, update_date = ?, update_user_id = ?"};

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Eleven values in the order of the SET list of UPDATE_OBJECT.
     */
    public Object[][] getUpdateParameters() {
        return new Object[][] {{_serviceId, _serviceType, _requestData, _entryDateTime, _originalTransIdReference, _processingWorkstationId, _lastAttemptTime, _createDate, _createUserId, _updateDate, _updateUserId}};
    }

    /**
     * Eleven codes matching getUpdateParameters position by position.
     */
    private final static int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{12, 12, 12, 93, 12, -5, -5, 91, 12, 91, 12}};

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    final private static String[] DELETE_OBJECT = {"DELETE FROM rcpt_ereceipt_queue"};

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    final private static String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_id = ? ";

    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Key values in WHERE placeholder order; a null key field is passed as null.
     */
    public Object[] getWhereParameters() {
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _queueId};
    }

    /**
     * Four codes, one per key placeholder, in the order of getWhereParameters.
     */
    private final static int[] WHERE_PARAMETER_OBJECT = {-5, -5, -5, 12};

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "rcpt_ereceipt_queue";
    }

    /**
     * Each call returns a new filler bound to this adapter, so a row read through it overwrites
     * this adapter's fields.
     */
    public IFiller getFiller() {
        return new EReceiptQueueFiller(this);
    }

    private static class EReceiptQueueFiller implements IFiller {
        private EReceiptQueueDBA _parent;

        public EReceiptQueueFiller(EReceiptQueueDBA argParent) {
            _parent = argParent;
        }

        /**
         * Reads the row by column index, in SELECT_OBJECT order.
         */
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong gives 0 for SQL NULL, so a zero is checked again with getObject. A stored 0
            // sets the field to 0, while NULL leaves the field as it was (null on a new adapter)
            // rather than setting it to 0.
            long organizationIdValue = argResultSet.getLong(1); // organizationId
            if (organizationIdValue != 0 || argResultSet.getObject(1) != null) {
                _parent._organizationId = organizationIdValue;
            }
            long retailLocationIdValue = argResultSet.getLong(2); // retailLocationId
            if (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) {
                _parent._retailLocationId = retailLocationIdValue;
            }
            long workstationIdValue = argResultSet.getLong(3); // workstationId
            if (workstationIdValue != 0 || argResultSet.getObject(3) != null) {
                _parent._workstationId = workstationIdValue;
            }
            // String columns are copied directly, so NULL becomes null.
            _parent._queueId = argResultSet.getString(4); // queueId
            _parent._serviceId = argResultSet.getString(5); // serviceId
            _parent._serviceType = argResultSet.getString(6); // serviceType
            _parent._requestData = argResultSet.getString(7); // requestData
            // A timestamp becomes a DtvDate with the same epoch milliseconds; NULL gives null.
            Timestamp entryDateTimeTimestamp = argResultSet.getTimestamp(8); // entryDateTime
            _parent._entryDateTime = (entryDateTimeTimestamp != null) ? new DtvDate(entryDateTimeTimestamp.getTime()) : null;
            _parent._originalTransIdReference = argResultSet.getString(9); // originalTransIdReference
            // Same NULL-versus-zero check as the key ids; a NULL here also leaves the earlier
            // value in place.
            long processingWorkstationIdValue = argResultSet.getLong(10); // processingWorkstationId
            if (processingWorkstationIdValue != 0 || argResultSet.getObject(10) != null) {
                _parent._processingWorkstationId = processingWorkstationIdValue;
            }
            long lastAttemptTimeValue = argResultSet.getLong(11); // lastAttemptTime
            if (lastAttemptTimeValue != 0 || argResultSet.getObject(11) != null) {
                _parent._lastAttemptTime = lastAttemptTimeValue;
            }
            Timestamp createDateTimestamp = argResultSet.getTimestamp(12); // createDate
            _parent._createDate = (createDateTimestamp != null) ? new DtvDate(createDateTimestamp.getTime()) : null;
            _parent._createUserId = argResultSet.getString(13); // createUserId
            Timestamp updateDateTimestamp = argResultSet.getTimestamp(14); // updateDate
            _parent._updateDate = (updateDateTimestamp != null) ? new DtvDate(updateDateTimestamp.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(15); // updateUserId
        }
    }

    /**
     * Copies the fields into the given DAO, which must be an EReceiptQueueDAO or the cast throws
     * ClassCastException. The setters run between suppressStateChanges(true) and
     * suppressStateChanges(false), so they are made while the DAO's state-change tracking is off.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        argDAO.suppressStateChanges(true);
        EReceiptQueueDAO dao = (EReceiptQueueDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setQueueId(_queueId);
        dao.setServiceId(_serviceId);
        dao.setServiceType(_serviceType);
        dao.setRequestData(_requestData);
        dao.setEntryDateTime(_entryDateTime);
        dao.setOriginalTransIdReference(_originalTransIdReference);
        dao.setProcessingWorkstationId(_processingWorkstationId);
        dao.setLastAttemptTime(_lastAttemptTime);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * A new DAO loaded from the current fields; on a new adapter every field is null.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new EReceiptQueueDAO());
    }

    /**
     * Reverse of loadDAO: takes every field from the DAO, nulls included, overwriting all fifteen.
     */
    public void fill(IDataAccessObject argDAO) {
        EReceiptQueueDAO dao = (EReceiptQueueDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _queueId = dao.getQueueId();
        _serviceId = dao.getServiceId();
        _serviceType = dao.getServiceType();
        _requestData = dao.getRequestData();
        _entryDateTime = dao.getEntryDateTime();
        _originalTransIdReference = dao.getOriginalTransIdReference();
        _processingWorkstationId = dao.getProcessingWorkstationId();
        _lastAttemptTime = dao.getLastAttemptTime();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
    }

    public void fill(IJDBCTableAdapter argAdapter) {
    }

    public boolean isExtensible() {
        return false;
    }

    /**
     * Binds the id to placeholders 1 to 4 in WHERE_OBJECT order and returns the same statement;
     * the id must be an EReceiptQueueId.
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        EReceiptQueueId id = (EReceiptQueueId) argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        argStatement.setString(4, id.getQueueId());
        return argStatement;
    }

    /**
     * A new id from the current key fields, the same values that getWhereParameters returns.
     */
    public IObjectId getObjectId() {
        EReceiptQueueId id = new EReceiptQueueId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setQueueId(_queueId);
        return id;
    }

    public String getImplementingClass() {
        return null;
    }
}
