/*
 * Maps rows of the civc_invoice_xref table to and from a SaleInvoiceCrossReferenceDAO through one
 * set of instance fields, which every method reads or writes. Values enter the fields either from
 * a DAO through fill(IDataAccessObject) or from a query row through the nested filler, and leave
 * them either as a DAO through loadDAO or as a key object through getObjectId. The SQL text,
 * parameter values and JDBC types are kept in parallel arrays whose positions must stay aligned.
 * The first ten columns form the row key used by the select, update and delete conditions. Inserts
 * write all fourteen columns, while updates change only the two update audit columns.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class SaleInvoiceCrossReferenceDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = 754597201L;
 
    /**
     * These ten fields make up the row key, in the same order as the WHERE placeholders,
     * getWhereParameters, getObjectId and writeObjectId. They are boxed types, so null can mark a
     * value that has not been set.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transactionSequence;
    /**
     * Audit fields are written on insert, but only _updateDate and _updateUserId are sent by the
     * update statement.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
 
    /**
     * The column order fixes the 1-based indexes the filler reads: indexes 1 to 10 are the key
     * columns and 11 to 14 are the audit columns. Reordering the columns here means changing the
     * filler too.
     */
    private static final String SELECT_OBJECT =
            "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, "
                    + "t.sequence_nbr, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, "
                    + "t.trans_trans_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id "
                    + "FROM civc_invoice_xref t";

    /**
     * Gets the select statement.
     *
     * @return the select statement.
     */
    @Override
    public String getSelect() {
        return getSelectImpl();
    }
    
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }
    
    /**
     * These ten conditions match WHERE_OBJECT and must keep the placeholder order that
     * writeObjectId binds: positions 1 to 4 are numbers, 5 is sequence_id, 6 and 7 are numbers, 8
     * is the business date and 9 and 10 are numbers.
     */
    private static final String SELECT_WHERE_OBJECT =
            " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  "
                    + "AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND "
                    + "trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  ";

    /**
     * Gets the select statement where clause.
     *
     * @return the select statement where clause.
     */
    @Override
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }
  
    /**
     * The one insert statement has fourteen placeholders that pair by position with the values
     * from getInsertParameters and the types in INSERT_PARAMETER_TYPES_OBJECT, so adding a column
     * means changing all three.
     */
    private static final String[] INSERT_OBJECT =
            { "INSERT INTO civc_invoice_xref(organization_id, rtl_loc_id, wkstn_id, business_year,"
                    + " sequence_id, sequence_nbr, trans_rtl_loc_id, trans_business_date, "
                    + "trans_wkstn_id, trans_trans_seq, create_date, create_user_id, update_date,"
                    + " update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    /**
     * Gets the insert statement.
     *
     * @return the insert statement.
     */
    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * Gets the insert parameters.
     *
     * @return the insert parameters.
     */
    @Override
    public Object[][] getInsertParameters() {
        // A new array is built on each call, so it reflects the field values at that moment. It
        // has one inner row because INSERT_OBJECT holds one statement.
        Object insertParameterObject[][] =
                new Object[][] { { _organizationId, _retailLocationId, _workstationId,
                    _businessYear, _sequenceId, _sequenceNumber, _transRetailLocationId,
                    _transBusinessDate, _transWorkstationId, _transactionSequence,
                    _createDate, _createUserId, _updateDate, _updateUserId } };
        return insertParameterObject;
    }

    /**
     * The types pair with the insert values by position: VARCHAR at positions 5, 12 and 14, DATE
     * at 8, 11 and 13, and BIGINT everywhere else.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
            new int[][] { { java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.BIGINT, 
                java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.BIGINT, 
                java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.VARCHAR, 
                java.sql.Types.DATE, java.sql.Types.VARCHAR } };

    /**
     * Gets the insert parameter types.
     *
     * @return the insert parameter types.
     */
    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }
    
    /**
     * The statement has no WHERE clause of its own; the ten-column key condition is supplied
     * separately by getWhere and getWhereParameters. Only the two update audit columns change, and
     * the key and create columns are left as they are.
     */
    private static final String[] UPDATE_OBJECT =
            { "UPDATE civc_invoice_xref SET update_date = ?, update_user_id = ?" };

    /**
     * Gets the update statement.
     *
     * @return the update statement.
     */
    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Gets the update parameters.
     *
     * @return the update parameters.
     */
    @Override
    public Object[][] getUpdateParameters() {
        // Values are in SET-clause order, update_date first and then update_user_id, matching
        // UPDATE_PARAMETER_TYPE_OBJECT.
        Object updateParameterObject[][] =
                new Object[][] { { _updateDate, _updateUserId  } };
        return updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
            new int[][] { { java.sql.Types.DATE, java.sql.Types.VARCHAR} };

    /**
     * Gets the update parameter types.
     *
     * @return the update parameter types.
     */
    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * The delete carries no condition by itself, and WHERE_OBJECT below holds the key condition
     * for it.
     */
    private static final String[] DELETE_OBJECT = new String[] { "DELETE FROM civc_invoice_xref" };
    private static final String WHERE_OBJECT = " WHERE " +
            "organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  " +
            "AND sequence_id = ?  AND sequence_nbr = ?  AND trans_rtl_loc_id = ?  AND " +
            "trans_business_date = ?  AND trans_wkstn_id = ?  AND trans_trans_seq = ?  ";

    /**
     * Gets the delete statement.
     *
     * @return the delete statement.
     */
    @Override
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /**
     * Gets the where clause.
     *
     * @return the where clause.
     */
    @Override
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Gets the where clause parameters.
     *
     * @return the where clause parameters.
     */
    @Override
    public Object[] getWhereParameters() {
        // The ten key values are returned in the placeholder order of WHERE_OBJECT and are typed
        // position by position by WHERE_PARAMETER_OBJECT.
        return new Object[] { _organizationId, _retailLocationId, _workstationId,
            _businessYear, _sequenceId, _sequenceNumber, _transRetailLocationId,
            _transBusinessDate, _transWorkstationId, _transactionSequence };
    }

    private static final int[] WHERE_PARAMETER_OBJECT =
            new int[] { java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.BIGINT, 
                java.sql.Types.BIGINT, java.sql.Types.DATE, java.sql.Types.BIGINT, 
                java.sql.Types.BIGINT };

    /**
     * Gets the where clause parameter types.
     *
     * @return the where clause parameter types.
     */
    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * Gets the table name associated with this object.
     *
     * @return the table name associated with this object
     */
    @Override
    public String getTableName() {
        return "civc_invoice_xref";
    }

    /**
     * Gets the filler.
     *
     * @return the filler to fill DAO with object data.
     */
    @Override
    public IFiller getFiller() {
        return getFillerImpl();
    }
 
    private IFiller getFillerImpl() {
        // Each call creates a new filler bound to this adapter, so filling a result row overwrites
        // this instance's fields.
        return new SaleInvoiceCrossReferenceFiller(this);
    }

    /*
     * Class to fill object data with values from the ResultSet.
     *
     */
    private static class SaleInvoiceCrossReferenceFiller implements IFiller {

        /**
         * This is the adapter whose private fields fill() writes into directly.
         */
        private SaleInvoiceCrossReferenceDBA _parent;

        public SaleInvoiceCrossReferenceFiller(SaleInvoiceCrossReferenceDBA parent) {
            _parent = parent;
        }

        @Override
        public void fill(ResultSet resultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so a zero is checked again with getObject. For
            // example, a NULL organization_id gives 0 and then null, and _organizationId keeps its
            // earlier value. A stored 0 gives a non-null object, and the field is set to 0. Every
            // numeric column below follows the same pattern.
            long organizationId = resultSet.getLong(1);
            if (organizationId != 0L
                    || resultSet.getObject(1) != null) {
                _parent._organizationId = organizationId;
            }
            long retailLocationId = resultSet.getLong(2);
            if (retailLocationId != 0L
                    || resultSet.getObject(2) != null) {
                _parent._retailLocationId = retailLocationId;
            }
            long workstationId = resultSet.getLong(3);
            if (workstationId != 0L
                    || resultSet.getObject(3) != null) {
                _parent._workstationId = workstationId;
            }
            long businessYear = resultSet.getLong(4);
            if (businessYear != 0L
                    || resultSet.getObject(4) != null) {
                _parent._businessYear = businessYear;
            }
            // String columns are copied as they are, so SQL NULL sets the field to null instead of
            // leaving it unchanged.
            String sequenceId = resultSet.getString(5);
            _parent._sequenceId = sequenceId;
            long sequenceNumber = resultSet.getLong(6);
            if (sequenceNumber != 0L
                    || resultSet.getObject(6) != null) {
                _parent._sequenceNumber = sequenceNumber;
            }
            long transRetailLoc = resultSet.getLong(7);
            if (transRetailLoc != 0L
                    || resultSet.getObject(7) != null) {
                _parent._transRetailLocationId = transRetailLoc;
            }
            // Each timestamp is turned into a DtvDate through its epoch milliseconds. Unlike the
            // numeric columns, a NULL date explicitly clears the field to null.
            Timestamp transBusiness = resultSet.getTimestamp(8);
            if(transBusiness != null){
                _parent._transBusinessDate = new DtvDate(transBusiness.getTime());
            } else {
                _parent._transBusinessDate = null;
            }
            long transWorkstation = resultSet.getLong(9);
            if (transWorkstation != 0L
                    || resultSet.getObject(9) != null) {
                _parent._transWorkstationId = transWorkstation;
            }
            long transSeq = resultSet.getLong(10);
            if (transSeq != 0L
                    || resultSet.getObject(10) != null) {
                _parent._transactionSequence = transSeq;
            }
            Timestamp createDate = resultSet.getTimestamp(11);
            if(createDate != null){
                _parent._createDate = new DtvDate(createDate.getTime());
            } else {
                _parent._createDate = null;
            }
            String createUserId = resultSet.getString(12);
            _parent._createUserId = createUserId;
            Timestamp updateDate = resultSet.getTimestamp(13);
            if(updateDate != null){
                _parent._updateDate = new DtvDate(updateDate.getTime());
            } else {
                _parent._updateDate = null;
            }
            String updateUserId = resultSet.getString(14);
            _parent._updateUserId = updateUserId;
        }
    }

    /**
     * Loads a dao with the table adapter data.
     *
     * @param dao
     * @return dao
     */
    @Override
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // State-change tracking is switched off during the fourteen setter calls below and
        // switched back on before the DAO is returned.
        dao.suppressStateChanges(true);
        // The cast fails with ClassCastException if a DAO of another type is passed in.
        SaleInvoiceCrossReferenceDAO dependentObject = (SaleInvoiceCrossReferenceDAO)dao;
        dependentObject.setOrganizationId(_organizationId);
        dependentObject.setRetailLocationId(_retailLocationId);
        dependentObject.setWorkstationId(_workstationId);
        dependentObject.setBusinessYear(_businessYear);
        dependentObject.setSequenceId(_sequenceId);
        dependentObject.setSequenceNumber(_sequenceNumber);
        dependentObject.setTransRetailLocationId(_transRetailLocationId);
        dependentObject.setTransBusinessDate(_transBusinessDate);
        dependentObject.setTransWorkstationId(_transWorkstationId);
        dependentObject.setTransactionSequence(_transactionSequence);
        dependentObject.setCreateDate(_createDate);
        dependentObject.setCreateUserId(_createUserId);
        dependentObject.setUpdateDate(_updateDate);
        dependentObject.setUpdateUserId(_updateUserId);
        dao.suppressStateChanges(false);
        return dependentObject;
    }

    /**
     * Loads and returns a default DAO object for this table adapter.
     *
     * @return the default dao object.
     */
    @Override
    public IDataAccessObject loadDefaultDAO() {
        // A new DAO is populated from the fields as they currently stand, for example after a
        // filler has read a row.
        return loadDAO(new SaleInvoiceCrossReferenceDAO());
    }

    /**
     * Fills the table adapter with dao data.
     *
     * @param dao
     */
    @Override
    public void fill(IDataAccessObject dao) {
        // All fourteen values are copied from the DAO, which gets the adapter ready to supply
        // insert, update or where parameters.
        SaleInvoiceCrossReferenceDAO dependentObject = (SaleInvoiceCrossReferenceDAO)dao;
        _organizationId = dependentObject.getOrganizationId();
        _retailLocationId = dependentObject.getRetailLocationId();
        _workstationId = dependentObject.getWorkstationId();
        _businessYear = dependentObject.getBusinessYear();
        _sequenceId = dependentObject.getSequenceId();
        _sequenceNumber = dependentObject.getSequenceNumber();
        _transRetailLocationId = dependentObject.getTransRetailLocationId();
        _transBusinessDate = dependentObject.getTransBusinessDate();
        _transWorkstationId = dependentObject.getTransWorkstationId();
        _transactionSequence = dependentObject.getTransactionSequence();
        _createDate = dependentObject.getCreateDate();
        _createUserId = dependentObject.getCreateUserId();
        _updateDate = dependentObject.getUpdateDate();
        _updateUserId = dependentObject.getUpdateUserId();
    }

    /**
     * Fills the table adapter with adapter data.
     *
     * @param adapter
     */
    @Override
    public void fill(IJDBCTableAdapter adapter) {
 
    }

    /**
     * Writes the primary key for the table adapter to the prepared statement.
     *
     * @param objectId
     * @param statement
     */
    @Override
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement)
            throws SQLException {
        // The key is bound from the objectId argument, not from this adapter's fields, at
        // positions 1 to 10 matching SELECT_WHERE_OBJECT. setLong unboxes each Long, so a null
        // numeric key part throws NullPointerException.
        SaleInvoiceCrossReferenceId objId = (SaleInvoiceCrossReferenceId)objectId;
        statement.setLong(1, objId.getOrganizationId());
        statement.setLong(2, objId.getRetailLocationId());
        statement.setLong(3, objId.getWorkstationId());
        statement.setLong(4, objId.getBusinessYear());
        statement.setString(5, objId.getSequenceId());
        statement.setLong(6, objId.getSequenceNumber());
        statement.setLong(7, objId.getTransRetailLocationId());
        // The business date is bound as a Timestamp built from its millisecond value, and a null
        // date throws NullPointerException here.
        statement.setTimestamp(8, new Timestamp(objId.getTransBusinessDate().getTime()));
        statement.setLong(9, objId.getTransWorkstationId());
        statement.setLong(10, objId.getTransactionSequence());
        return statement;
    }

    /**
     * Gets the object id for the table adapter.
     *
     * @return object id.
     */
    @Override
    public IObjectId getObjectId() {
        // The key object is built from the ten key fields only, and the audit fields are not part
        // of it.
        SaleInvoiceCrossReferenceId objId = new SaleInvoiceCrossReferenceId();
        objId.setOrganizationId(_organizationId);
        objId.setRetailLocationId(_retailLocationId);
        objId.setWorkstationId(_workstationId);
        objId.setBusinessYear(_businessYear);
        objId.setSequenceId(_sequenceId);
        objId.setSequenceNumber(_sequenceNumber);
        objId.setTransRetailLocationId(_transRetailLocationId);
        objId.setTransBusinessDate(_transBusinessDate);
        objId.setTransWorkstationId(_transWorkstationId);
        objId.setTransactionSequence(_transactionSequence);
        return objId;
    }

    /**
     * Indicates if this table adapter is extensible.
     *
     * @return boolean
     */
    @Override
    public boolean isExtensible() {
        // The adapter reports that it is not extensible, so getImplementingClass returns null.
        return false;
    }

    /**
     * Returns the implementing class for an extensible table adapter.
     *
     * @return the implementing class.
     */
    @Override
    public String getImplementingClass() {
        return null;
    }
}
