/*
 * Moves one row of the cpaf_nfe_queue_trans table between a PafNfeQueueTransDAO and JDBC, keeping
 * that row's twelve column values in the adapter's instance fields. On the write path,
 * fill(IDataAccessObject) copies the DAO into the fields, and the insert, update and where
 * parameter getters then read them out in the same column order as the matching SQL text and Types
 * arrays. On the read path, the IFiller from getFiller copies a result-set row produced by
 * SELECT_OBJECT into the fields by column position, and loadDAO then pushes them into a DAO.
 * getObjectId builds the seven-part key from the fields, and writeObjectId binds such a key to
 * parameters 1 to 7 in the order used by both WHERE clauses.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * This class is used to transfer non-type-specific information between the PafNfeQueueTrans persistent object
 * and the JDBC writable interface<br>
 * <pre>
 * Table: CPAF_NFE_QUEUE_TRANS
 * </pre>
 */
public class PafNfeQueueTransDBA implements IJDBCTableAdapter {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = -339272913L;

    /**
     * Instance data
     */
    private Long _organizationId;
    /**
     * Together with _organizationId above, these twelve fields hold the current row; the DAO fill,
     * the result-set filler and every parameter getter share them, so whichever fill ran last
     * decides what gets written or loaded.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * The filler stores date columns as DtvDate values built from the timestamp's milliseconds.
     */
    private Date _businessDate;
    private Long _transactionWorkstationId;
    private Long _transactionSequence;
    /**
     * After either fill path this is non-null: the DAO fill turns a null into false, and
     * ResultSet.getBoolean yields false for SQL NULL.
     */
    private Boolean _inactive;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * The column order here fixes the positions 1 to 12 that PafNfeQueueTransFiller.fill reads, so
     * reordering or adding a column means renumbering the filler too.
     */
    private static final String SELECT_OBJECT =
            "SELECT"
            + " t.organization_id,"
            + " t.rtl_loc_id,"
            + " t.wkstn_id,"
            + " t.queue_seq,"
            + " t.business_date,"
            + " t.trans_wkstn_id,"
            + " t.trans_seq,"
            + " t.inactive_flag,"
            + " t.create_date,"
            + " t.create_user_id,"
            + " t.update_date,"
            + " t.update_user_id"
            + " FROM cpaf_nfe_queue_trans t";
    /**
     * The seven placeholders follow the key order that writeObjectId binds: organization,
     * location, workstation, queue sequence, business date, transaction workstation, transaction
     * sequence.
     */
    private static final String SELECT_WHERE_OBJECT =
              " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND queue_seq = ? "
            + " AND business_date = ? "
            + " AND trans_wkstn_id = ? "
            + " AND trans_seq = ?  ";

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelect()
     */
    public String getSelect() {
        return getSelectImpl();
    }

    /**
     * @return String
     */
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelectWhere()
     */
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Columns are listed in the same order as the values in getInsertParameters and the types in
     * INSERT_PARAMETER_TYPES_OBJECT; the three must change together.
     */
    private static final String[] INSERT_OBJECT = {
          "INSERT INTO cpaf_nfe_queue_trans("
        + "organization_id, rtl_loc_id, wkstn_id, queue_seq,"
        + " business_date, trans_wkstn_id, trans_seq, inactive_flag,"
        + " create_date, create_user_id, update_date, update_user_id)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsert()
     */
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameters()
     */
    public Object[][] getInsertParameters() {
        // One inner array per statement in INSERT_OBJECT; values are taken from the fields as they
        // stand, so fill(IDataAccessObject) must run first or the previous row's values are
        // inserted.
        Object[][] insertParameterObject = new Object[][] {
            { _organizationId, _retailLocationId, _workstationId, _queueSequence, _businessDate, _transactionWorkstationId, _transactionSequence, _inactive, _createDate,
            _createUserId, _updateDate, _updateUserId }
      };
      return insertParameterObject;
    }

    /**
     * Index i gives the SQL type of insert parameter i, for example index 7 is BIT for
     * inactive_flag and index 9 is VARCHAR for create_user_id.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
        { Types.BIGINT,
          Types.BIGINT,
          Types.BIGINT,
          Types.BIGINT,
          Types.DATE,
          Types.BIGINT,
          Types.BIGINT,
          Types.BIT,
          Types.DATE,
          Types.VARCHAR,
          Types.DATE,
          Types.VARCHAR }
    };

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameterTypes()
     */
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only inactive_flag, update_date and update_user_id are set; the key and create columns keep
     * the values written at insert.
     */
    private static final String[] UPDATE_OBJECT = {
          "UPDATE cpaf_nfe_queue_trans SET"
        + " inactive_flag = ?,"
        + " update_date = ?,"
        + " update_user_id = ?"
    };

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdate()
     */
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameters()
     */
    public Object[][] getUpdateParameters() {
        // Order must match the three SET placeholders in UPDATE_OBJECT and the types in
        // UPDATE_PARAMETER_TYPE_OBJECT.
        Object[][] updateParameterObject = new Object[][] {
            { _inactive,
            _updateDate,
            _updateUserId }
      };
      return updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
        { Types.BIT,
          Types.DATE,
          Types.VARCHAR }
    };

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameterTypes()
     */
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    private static final String[] DELETE_OBJECT = {
          "DELETE FROM cpaf_nfe_queue_trans"
    };
    /**
     * Same text as SELECT_WHERE_OBJECT, so select and delete locate a row by the same seven key
     * columns.
     */
    private static final String WHERE_OBJECT =
              " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND queue_seq = ? "
            + " AND business_date = ? "
            + " AND trans_wkstn_id = ? "
            + " AND trans_seq = ?  ";

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getDelete()
     */
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhere()
     */
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * @return Object[]
     */
    public Object[] getWhereParameters() {
        // The values come from the instance fields, not from an IObjectId, and follow the
        // placeholder order of WHERE_OBJECT.
        return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence, _businessDate, _transactionWorkstationId, _transactionSequence };
    }

    /**
     * Must stay index-aligned with getWhereParameters; business_date at index 4 is the only
     * non-BIGINT key column.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {
              Types.BIGINT, // _organizationId
              Types.BIGINT, // _retailLocationId
              Types.BIGINT, // _workstationId
              Types.BIGINT, // _queueSequence
              Types.DATE, // _businessDate
              Types.BIGINT, // _transactionWorkstationId
              Types.BIGINT // _transactionSequence
    };

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameterTypes()
     */
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getTableName()
     */
    public String getTableName() {
        return "cpaf_nfe_queue_trans";
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#isExtensible()
     */
    public boolean isExtensible() {
        return false;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getFiller()
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * @return IFiller
     */
    private IFiller getFillerImpl() {
        // Each call makes a new filler tied to this adapter, so rows filled through it overwrite
        // this adapter's fields rather than a copy.
        return new PafNfeQueueTransFiller(this);
    }

    /**
     * This is the inner class which implements the IFiller interface
     */
    private static class PafNfeQueueTransFiller implements IFiller {

        /**
         * Instance data
         */
        private PafNfeQueueTransDBA _parent = null;

        /**
         * This is the instance constructor
         */
        public PafNfeQueueTransFiller(PafNfeQueueTransDBA argParent) {

            // The filler keeps no row data of its own; it writes straight into the parent's
            // private fields.
            _parent = argParent;

        }

        /**
         * This method is used to fill the instance variables of a data access object with data from a JDBC result set.
         *
         * @see dtv.data2.access.impl.jdbc.IFiller#fill(java.sql.ResultSet)
         */
        public void fill(ResultSet argResultSet) throws SQLException {

            // Initialize some helpful local variables
            long longValue;
            // Reused for columns 5, 9 and 11; each use reassigns it before testing it, so no value
            // carries over between columns.
            Timestamp timestampValue;

            // Fill columns from result set
            longValue = argResultSet.getLong(1);
            // getLong returns 0 for SQL NULL, so a 0 is checked again with getObject: a stored 0
            // gives a non-null object and is kept, while a NULL leaves the field at whatever it
            // held before instead of setting it to null.
            if (0 != longValue || null != argResultSet.getObject(1)) {
               _parent._organizationId = longValue;
            }
            longValue = argResultSet.getLong(2);
            if (0 != longValue || null != argResultSet.getObject(2)) {
               _parent._retailLocationId = longValue;
            }
            longValue = argResultSet.getLong(3);
            if (0 != longValue || null != argResultSet.getObject(3)) {
               _parent._workstationId = longValue;
            }
            longValue = argResultSet.getLong(4);
            if (0 != longValue || null != argResultSet.getObject(4)) {
               _parent._queueSequence = longValue;
            }
            // Unlike the numeric columns, a NULL date clears the field explicitly, so no earlier
            // date survives a fill.
            timestampValue = argResultSet.getTimestamp(5);
            if (timestampValue != null) {
               _parent._businessDate = new DtvDate(timestampValue.getTime());
            } else {
               _parent._businessDate = null;
            }

            longValue = argResultSet.getLong(6);
            if (0 != longValue || null != argResultSet.getObject(6)) {
               _parent._transactionWorkstationId = longValue;
            }
            longValue = argResultSet.getLong(7);
            if (0 != longValue || null != argResultSet.getObject(7)) {
               _parent._transactionSequence = longValue;
            }
            // A NULL inactive_flag reads as false here, since getBoolean maps SQL NULL to false.
            _parent._inactive = argResultSet.getBoolean(8);
            timestampValue = argResultSet.getTimestamp(9);
            if (timestampValue != null) {
               _parent._createDate = new DtvDate(timestampValue.getTime());
            } else {
               _parent._createDate = null;
            }

            // String columns are copied as is; a NULL becomes a null field.
            _parent._createUserId = argResultSet.getString(10);
            timestampValue = argResultSet.getTimestamp(11);
            if (timestampValue != null) {
               _parent._updateDate = new DtvDate(timestampValue.getTime());
            } else {
               _parent._updateDate = null;
            }

            // Column 12 is the last SELECT column, update_user_id.
            _parent._updateUserId = argResultSet.getString(12);

        }
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDAO(dtv.data2.access.IDataAccessObject)
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {

        // Turn off state changed notifications
        argDAO.suppressStateChanges(true);

        // Set the fields on the DAO
        PafNfeQueueTransDAO dao = (PafNfeQueueTransDAO) argDAO;
           // The setters take the field values as they stand, so any key field the filler skipped
           // on NULL arrives with its earlier value or null.
           dao.setOrganizationId(_organizationId);
           dao.setRetailLocationId(_retailLocationId);
           dao.setWorkstationId(_workstationId);
           dao.setQueueSequence(_queueSequence);
           dao.setBusinessDate(_businessDate);
           dao.setTransactionWorkstationId(_transactionWorkstationId);
           dao.setTransactionSequence(_transactionSequence);
           dao.setInactive(_inactive);
           dao.setCreateDate(_createDate);
           dao.setCreateUserId(_createUserId);
           dao.setUpdateDate(_updateDate);
           dao.setUpdateUserId(_updateUserId);
        // Notifications are turned back on only after all twelve setters, so loading a row does
        // not register as changes to the DAO.
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDefaultDAO()
     */
    public IDataAccessObject loadDefaultDAO() {
        // Gives a DAO built from the current fields, so after a fresh adapter with no fill it
        // carries all-null values.
        return loadDAO(new PafNfeQueueTransDAO());
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#fill(dtv.data2.access.IDataAccessObject)
     */
    public void fill(IDataAccessObject argDAO) {
        // Fill instance variables
        PafNfeQueueTransDAO dao = (PafNfeQueueTransDAO) argDAO;
    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _workstationId = dao.getWorkstationId();
    _queueSequence = dao.getQueueSequence();
    _businessDate = dao.getBusinessDate();
    _transactionWorkstationId = dao.getTransactionWorkstationId();
    _transactionSequence = dao.getTransactionSequence();
    // A null inactive value on the DAO is stored as false, so the insert and update parameters
    // never pass a null for inactive_flag.
    _inactive = dao.getInactive() != null ? dao.getInactive() : false;
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();

    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getImplementingClass()
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#fill(dtv.data2.access.impl.jdbc.IJDBCTableAdapter)
     */
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#writeObjectId(dtv.data2.access.IObjectId, java.sql.PreparedStatement)
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
            throws SQLException {
        // Binding order must match WHERE_OBJECT and SELECT_WHERE_OBJECT; each numeric id part is
        // unboxed for setLong, so a null part throws NullPointerException.
        PafNfeQueueTransId id = (PafNfeQueueTransId) argId;
           argStatement.setLong(1, id.getOrganizationId());
           argStatement.setLong(2, id.getRetailLocationId());
           argStatement.setLong(3, id.getWorkstationId());
           argStatement.setLong(4, id.getQueueSequence());
        // Business date is bound as a Timestamp from its millisecond value, though
        // WHERE_PARAMETER_OBJECT lists it as DATE; a null business date throws
        // NullPointerException on getTime.
        argStatement.setTimestamp(5,
        new Timestamp(id.getBusinessDate().getTime()));
           argStatement.setLong(6, id.getTransactionWorkstationId());
           argStatement.setLong(7, id.getTransactionSequence());
   return argStatement;
    }

    /**
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getObjectId()
     */
    public IObjectId getObjectId() {
        // The id is built from the current fields, so it names the row most recently filled from a
        // DAO or result set.
        PafNfeQueueTransId id = new PafNfeQueueTransId();
           id.setOrganizationId(_organizationId);
           id.setRetailLocationId(_retailLocationId);
           id.setWorkstationId(_workstationId);
           id.setQueueSequence(_queueSequence);
           id.setBusinessDate(_businessDate);
           id.setTransactionWorkstationId(_transactionWorkstationId);
           id.setTransactionSequence(_transactionSequence);
    return id;
    }
}
