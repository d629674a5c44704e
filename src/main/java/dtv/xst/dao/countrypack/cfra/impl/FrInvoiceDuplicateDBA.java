/*
 * Copies one cfra_invoice_dup row between flat fields and a FrInvoiceDuplicateDAO, and supplies
 * the SQL text, parameter values and JDBC types for reading and writing that row. The row's key is
 * organization, retail location, workstation and reprint id. The fields are the only shared state.
 * Whichever fill ran last, the ResultSet one in the nested filler or the DAO one, decides what the
 * parameter getters, loadDAO and getObjectId return. Each SQL string, its value array and its type
 * array match by position, so a column added or moved must change all three the same way.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicateId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_invoice_dup as flat column values and moves them between a ResultSet, a FrInvoiceDuplicateDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrInvoiceDuplicateDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed type or a reference, so a SQL NULL or an unset DAO value is kept as
     * null rather than turned into 0 or false.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _reprintId;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Date _businessDate;
    private String _docNumber;
    private String _documentType;
    private String _operatorCode;
    private Date _reprintDate;
    private Long _reprintNumber;
    private Integer _amountLines;
    private Long _invRetailLocationId;
    private Long _invWorkstationId;
    private Long _invBusinessYear;
    private String _invSequenceId;
    private Long _invSequenceNumber;
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    private Boolean _postponementFlag;

    /**
     * Columns 1 to 24 here are the indexes the filler reads. Adding a column in the middle shifts
     * every later getXxx index in fill.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.reprint_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.business_date, t.doc_number, t.document_type, t.operator_code, t.reprint_date, t.reprint_number, t.amount_lines, t.inv_rtl_loc_id, t.inv_wkstn_id, t.inv_business_year, t.inv_sequence_id, t.inv_sequence_nbr, t.signature, t.signature_source, t.signature_version, t.postponement_flag FROM cfra_invoice_dup t";
    /**
     * The four placeholders are bound in key order: organization, retail location, workstation,
     * reprint id. getWhereParameters and writeObjectId follow the same order.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND reprint_id = ?";
    /**
     * Each outer array element is one statement. There is one here, and its 24 placeholders line
     * up with getInsertParameters()[0] and INSERT_PARAMETER_TYPES_OBJECT[0].
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_invoice_dup (organization_id, rtl_loc_id, wkstn_id, reprint_id, create_date, create_user_id, update_date, update_user_id, business_date, doc_number, document_type, operator_code, reprint_date, reprint_number, amount_lines, inv_rtl_loc_id, inv_wkstn_id, inv_business_year, inv_sequence_id, inv_sequence_nbr, signature, signature_source, signature_version, postponement_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * The types are positional. For example, index 14 is INTEGER for amount_lines and index 23 is
     * BIT for postponement_flag.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT, Types.INTEGER, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    /**
     * The SET list leaves out the four key columns and create_date and create_user_id, so an
     * update from these statements never changes them. The statement text has no WHERE clause of
     * its own.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_invoice_dup SET update_date = ?, update_user_id = ?, business_date = ?, doc_number = ?, document_type = ?, operator_code = ?, reprint_date = ?, reprint_number = ?, amount_lines = ?, inv_rtl_loc_id = ?, inv_wkstn_id = ?, inv_business_year = ?, inv_sequence_id = ?, inv_sequence_nbr = ?, signature = ?, signature_source = ?, signature_version = ?, postponement_flag = ?"};
    /**
     * Holds 18 types, one for each SET column and in the same order as getUpdateParameters.
     */
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT, Types.INTEGER, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    /**
     * Like the update text, this carries no predicate. The row key comes from getWhere and
     * getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_invoice_dup"};
    /**
     * BIGINT for the three numeric key parts and VARCHAR for the reprint id, in WHERE_OBJECT
     * placeholder order.
     */
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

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
        // A new array is built on every call, so it shows the fields as they are at call time. A
        // null entry is passed as it stands, with the type taken from the matching type array.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _reprintId, _createDate, _createUserId, _updateDate, _updateUserId, _businessDate, _docNumber, _documentType, _operatorCode, _reprintDate, _reprintNumber, _amountLines, _invRetailLocationId, _invWorkstationId, _invBusinessYear, _invSequenceId, _invSequenceNumber, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Starts at update_date because keys and create values are not part of the SET list.
        // Moving an entry here without moving it in UPDATE_OBJECT would write a value to the wrong
        // column.
        return new Object[][] {{_updateDate, _updateUserId, _businessDate, _docNumber, _documentType, _operatorCode, _reprintDate, _reprintNumber, _amountLines, _invRetailLocationId, _invWorkstationId, _invBusinessYear, _invSequenceId, _invSequenceNumber, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Read from the same key fields as getObjectId, so both describe the row most recently
        // filled.
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _reprintId};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_invoice_dup";
    }

    @Override
    public IFiller getFiller() {
        // The filler writes straight into this adapter's fields. A fill through it overwrites
        // whatever a previous DAO fill left.
        return new FrInvoiceDuplicateFiller(this);
    }

    private static class FrInvoiceDuplicateFiller implements IFiller {
        private final FrInvoiceDuplicateDBA _parent;

        FrInvoiceDuplicateFiller(FrInvoiceDuplicateDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so wasNull must be checked right after each numeric
            // read. Without it a NULL key would read as 0.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = argResultSet.wasNull() ? null : Long.valueOf(retailLocationIdValue);
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = argResultSet.wasNull() ? null : Long.valueOf(workstationIdValue);
            _parent._reprintId = argResultSet.getString(4);
            Timestamp createDateValue = argResultSet.getTimestamp(5);
            // Timestamps are rebuilt as DtvDate from their epoch milliseconds. A NULL column stays
            // null.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(6);
            Timestamp updateDateValue = argResultSet.getTimestamp(7);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(8);
            Timestamp businessDateValue = argResultSet.getTimestamp(9);
            _parent._businessDate = (businessDateValue != null) ? new DtvDate(businessDateValue.getTime()) : null;
            _parent._docNumber = argResultSet.getString(10);
            _parent._documentType = argResultSet.getString(11);
            _parent._operatorCode = argResultSet.getString(12);
            Timestamp reprintDateValue = argResultSet.getTimestamp(13);
            _parent._reprintDate = (reprintDateValue != null) ? new DtvDate(reprintDateValue.getTime()) : null;
            long reprintNumberValue = argResultSet.getLong(14);
            _parent._reprintNumber = argResultSet.wasNull() ? null : Long.valueOf(reprintNumberValue);
            // amount_lines is the only INTEGER column and is read with getInt. The same wasNull
            // rule applies.
            int amountLinesValue = argResultSet.getInt(15);
            _parent._amountLines = argResultSet.wasNull() ? null : Integer.valueOf(amountLinesValue);
            long invRetailLocationIdValue = argResultSet.getLong(16);
            _parent._invRetailLocationId = argResultSet.wasNull() ? null : Long.valueOf(invRetailLocationIdValue);
            long invWorkstationIdValue = argResultSet.getLong(17);
            _parent._invWorkstationId = argResultSet.wasNull() ? null : Long.valueOf(invWorkstationIdValue);
            long invBusinessYearValue = argResultSet.getLong(18);
            _parent._invBusinessYear = argResultSet.wasNull() ? null : Long.valueOf(invBusinessYearValue);
            _parent._invSequenceId = argResultSet.getString(19);
            long invSequenceNumberValue = argResultSet.getLong(20);
            _parent._invSequenceNumber = argResultSet.wasNull() ? null : Long.valueOf(invSequenceNumberValue);
            _parent._signature = argResultSet.getString(21);
            _parent._signatureSource = argResultSet.getString(22);
            long signatureVersionValue = argResultSet.getLong(23);
            _parent._signatureVersion = argResultSet.wasNull() ? null : Long.valueOf(signatureVersionValue);
            // getBoolean yields false for NULL, so wasNull keeps a NULL flag apart from a stored
            // false.
            boolean postponementFlagValue = argResultSet.getBoolean(24);
            _parent._postponementFlag = argResultSet.wasNull() ? null : Boolean.valueOf(postponementFlagValue);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // The 24 setter calls run with state changes suppressed on the DAO, and suppression is
        // switched off again before the DAO is returned.
        argDAO.suppressStateChanges(true);
        FrInvoiceDuplicateDAO dao = (FrInvoiceDuplicateDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setReprintId(_reprintId);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setBusinessDate(_businessDate);
        dao.setDocNumber(_docNumber);
        dao.setDocumentType(_documentType);
        dao.setOperatorCode(_operatorCode);
        dao.setReprintDate(_reprintDate);
        dao.setReprintNumber(_reprintNumber);
        dao.setAmountLines(_amountLines);
        dao.setInvRetailLocationId(_invRetailLocationId);
        dao.setInvWorkstationId(_invWorkstationId);
        dao.setInvBusinessYear(_invBusinessYear);
        dao.setInvSequenceId(_invSequenceId);
        dao.setInvSequenceNumber(_invSequenceNumber);
        dao.setSignature(_signature);
        dao.setSignatureSource(_signatureSource);
        dao.setSignatureVersion(_signatureVersion);
        dao.setPostponementFlag(_postponementFlag);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Produces a new DAO holding the current field values, including nulls for fields never
        // filled.
        return loadDAO(new FrInvoiceDuplicateDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Runs the opposite way to loadDAO. It copies the DAO's values into the fields so the
        // insert, update and where parameters reflect that DAO. The cast fails on any other DAO
        // type.
        FrInvoiceDuplicateDAO dao = (FrInvoiceDuplicateDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _reprintId = dao.getReprintId();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _businessDate = dao.getBusinessDate();
        _docNumber = dao.getDocNumber();
        _documentType = dao.getDocumentType();
        _operatorCode = dao.getOperatorCode();
        _reprintDate = dao.getReprintDate();
        _reprintNumber = dao.getReprintNumber();
        _amountLines = dao.getAmountLines();
        _invRetailLocationId = dao.getInvRetailLocationId();
        _invWorkstationId = dao.getInvWorkstationId();
        _invBusinessYear = dao.getInvBusinessYear();
        _invSequenceId = dao.getInvSequenceId();
        _invSequenceNumber = dao.getInvSequenceNumber();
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
        FrInvoiceDuplicateId id = (FrInvoiceDuplicateId) argId;
        // Positions 1 to 4 match the WHERE_OBJECT placeholders. setObject passes the id's values
        // as they are, including null.
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getRetailLocationId());
        argStatement.setObject(3, id.getWorkstationId());
        argStatement.setObject(4, id.getReprintId());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Built from the four key fields only, so it is meaningful only after one of the fill
        // methods has run.
        FrInvoiceDuplicateId id = new FrInvoiceDuplicateId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setReprintId(_reprintId);
        return id;
    }

    @Override
    public boolean isExtensible() {
        // Returns fixed values: no extension and no implementing class name.
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }
}
