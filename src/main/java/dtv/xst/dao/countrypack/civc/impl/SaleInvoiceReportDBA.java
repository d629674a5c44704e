/*
 * Maps one sale invoice report record to the civc_invoice_report table over JDBC: it keeps a
 * single row's column values in fields and supplies SQL text, positional parameter arrays and JDBC
 * type codes for select, insert, update and delete. Writing starts with fill(IDataAccessObject),
 * which copies a SaleInvoiceReportDAO into the fields and serializes its invoice data object to
 * bytes; the insert, update and where parameter getters then read those fields. Reading goes the
 * other way: the filler from getFiller copies a result row into the same fields, and loadDAO
 * copies them into a DAO, deserializing the bytes. Because the fields are shared mutable state, an
 * instance holds one row at a time, and a fill step must run before the matching parameter or load
 * step.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class SaleInvoiceReportDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -267761254L;

    /**
     * The seven fields from organization id through invoice copy number identify a row; they
     * appear in the same order in both WHERE strings, getWhereParameters, writeObjectId and
     * getObjectId.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _invoiceCopyNumber;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * Java-serialized bytes of the DAO's invoice data object, stored as LONGVARBINARY; null when
     * the DAO holds no object.
     */
    private byte[] _invoiceData;

    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.invoice_copy_nbr, t.create_date, t.create_user_id"
            + ", t.update_date, t.update_user_id, t.invoice_data FROM civc_invoice_report t";
    /**
     * The seven placeholders are bound by position, and writeObjectId binds indexes 1 to 7 in this
     * same order, so changing one requires changing the other.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE "
            + "organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND business_year = ? "
            + " AND sequence_id = ? "
            + " AND sequence_nbr = ? "
            + " AND invoice_copy_nbr = ?  ";

    @Override
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    @Override
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * A one-element array holding a single statement whose twelve placeholders line up by index
     * with getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO civc_invoice_report(organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, invoice_copy_nbr, "
            + "create_date, create_user_id, update_date, update_user_id, invoice_data) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters() {
        // A new array is built on each call from the current fields, so it reflects whatever the
        // last fill(dao) or filler run stored.
        Object[][] _insertParameterObject = {{_organizationId, _retailLocationId, _workstationId, _businessYear, _sequenceId, _sequenceNumber, _invoiceCopyNumber, _createDate, _createUserId, 
            _updateDate, _updateUserId, _invoiceData
        }};
        return _insertParameterObject;
    }

    /**
     * Type codes match the insert values index by index; the fifth and string columns are VARCHAR
     * and the last is LONGVARBINARY for the serialized invoice bytes.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
        {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT, Types.BIGINT, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.LONGVARBINARY
        }};

    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only the update date, update user and invoice data columns are set; key and create columns
     * are left as they are. The statement text has no WHERE clause of its own, and the key
     * condition is exposed separately through getWhere.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE civc_invoice_report SET update_date = ?, update_user_id = ?, invoice_data = ?"};

    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters() {
        // Values follow the SET list order: update date, update user, then the serialized bytes.
        Object[][] _updateParameterObject = {{_updateDate, _updateUserId, _invoiceData
        }};
        return _updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
        {Types.DATE, Types.VARCHAR, Types.LONGVARBINARY
        }};

    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    private static final String[] DELETE_OBJECT = {"DELETE FROM civc_invoice_report"};
    /**
     * Same key condition and placeholder order as SELECT_WHERE_OBJECT, used with the delete and
     * update statements.
     */
    private static final String WHERE_OBJECT = " WHERE "
            + "organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND business_year = ? "
            + " AND sequence_id = ? "
            + " AND sequence_nbr = ? "
            + " AND invoice_copy_nbr = ?  ";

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
        // Key values in placeholder order as boxed objects, so a key field that was never set is
        // passed as null.
        return new Object[]{_organizationId, _retailLocationId, _workstationId, _businessYear, _sequenceId, _sequenceNumber, 
            _invoiceCopyNumber
        };
    }

    /**
     * Codes align with getWhereParameters; the sequence id at position five is the only VARCHAR
     * key.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, 
        Types.BIGINT, Types.BIGINT};

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    @Override
    public String getTableName() {
        return "civc_invoice_report";
    }

    @Override
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        // A new filler is created on each call, bound to this adapter, so rows it reads overwrite
        // this instance's fields.
        IFiller filler = new SaleInvoiceReportFiller(this);
        return filler;
    }

    /**
     * Reads columns by position 1 to 12, so the order here must match the column list in
     * SELECT_OBJECT.
     */
    private static class SaleInvoiceReportFiller implements IFiller {

        private SaleInvoiceReportDBA _parent;

        public SaleInvoiceReportFiller(SaleInvoiceReportDBA parent) {
            _parent = parent;
        }

        public void fill(ResultSet rs) throws SQLException {
            long Organization_Id = rs.getLong(1);
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0 to
            // tell a real 0 from NULL. For a NULL column, getLong gives 0 and getObject gives
            // null, so the field keeps its previous value instead of becoming null.
            if (Organization_Id != 0 || rs.getObject(1) != null) {

                _parent._organizationId = Organization_Id;
            }
            long Rtl_Loc_Id = rs.getLong(2);
            if (Rtl_Loc_Id != 0 || rs.getObject(2) != null) {

                _parent._retailLocationId = Rtl_Loc_Id;
            }
            long Wkstn_Id = rs.getLong(3);
            if (Wkstn_Id != 0 || rs.getObject(3) != null) {

                _parent._workstationId = Wkstn_Id;
            }
            long Business_Year = rs.getLong(4);
            if (Business_Year != 0 || rs.getObject(4) != null) {

                _parent._businessYear = Business_Year;
            }
            // String columns are copied directly, and getString yields null for SQL NULL.
            _parent._sequenceId = rs.getString(5);
            long Sequence_Nbr = rs.getLong(6);
            if (Sequence_Nbr != 0 || rs.getObject(6) != null) {

                _parent._sequenceNumber = Sequence_Nbr;
            }
            long Invoice_Copy_Nbr = rs.getLong(7);
            if (Invoice_Copy_Nbr != 0 || rs.getObject(7) != null) {

                _parent._invoiceCopyNumber = Invoice_Copy_Nbr;
            }
            // A non-null timestamp is copied into a DtvDate from its epoch milliseconds; a NULL
            // column sets the field to null explicitly, unlike the numeric key columns.
            Timestamp Create_Date = rs.getTimestamp(8);
            if (Create_Date != null) {
                _parent._createDate = new DtvDate(Create_Date.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = rs.getString(9);
            Timestamp Update_Date = rs.getTimestamp(10);
            if (Update_Date != null) {
                _parent._updateDate = new DtvDate(Update_Date.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = rs.getString(11);
            // Raw bytes are kept as read; they are turned back into an object only in loadDAO.
            _parent._invoiceData = rs.getBytes(12);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // The setter calls are bracketed between suppressStateChanges(true) and
        // suppressStateChanges(false) on the target DAO.
        dao.suppressStateChanges(true);
        // A DAO of any other class fails here with a ClassCastException before any field is
        // copied.
        SaleInvoiceReportDAO targetDAO = (SaleInvoiceReportDAO) dao;
        targetDAO.setOrganizationId(_organizationId);
        targetDAO.setRetailLocationId(_retailLocationId);
        targetDAO.setWorkstationId(_workstationId);
        targetDAO.setBusinessYear(_businessYear);
        targetDAO.setSequenceId(_sequenceId);
        targetDAO.setSequenceNumber(_sequenceNumber);
        targetDAO.setInvoiceCopyNumber(_invoiceCopyNumber);
        targetDAO.setCreateDate(_createDate);
        targetDAO.setCreateUserId(_createUserId);
        targetDAO.setUpdateDate(_updateDate);
        targetDAO.setUpdateUserId(_updateUserId);
        if (_invoiceData != null) {

            try {
                //restore object from byte array
                ByteArrayInputStream byteStream = new ByteArrayInputStream(_invoiceData);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                Object inputObject = objectStream.readObject();
                targetDAO.setInvoiceData(inputObject);
            } catch (Exception e) {
                // Concatenating the byte array puts the array's identity string into the message,
                // not its contents.
                throw new DtxException("An exception occurred while deserializing field: _invoiceData. "
                        + "Value: " + _invoiceData, e);
            }
        } else {
            targetDAO.setInvoiceData(null);
        }
        dao.suppressStateChanges(false);
        return targetDAO;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Fills a fresh DAO from the fields currently held, typically after the filler has read a
        // row.
        return loadDAO(new SaleInvoiceReportDAO());
    }

    @Override
    public void fill(IDataAccessObject dao) {
        // Must run before the insert, update or where parameter getters, which read only the
        // fields set here.
        SaleInvoiceReportDAO targetDAO = (SaleInvoiceReportDAO) dao;
        _organizationId = targetDAO.getOrganizationId();
        _retailLocationId = targetDAO.getRetailLocationId();
        _workstationId = targetDAO.getWorkstationId();
        _businessYear = targetDAO.getBusinessYear();
        _sequenceId = targetDAO.getSequenceId();
        _sequenceNumber = targetDAO.getSequenceNumber();
        _invoiceCopyNumber = targetDAO.getInvoiceCopyNumber();
        _createDate = targetDAO.getCreateDate();
        _createUserId = targetDAO.getCreateUserId();
        _updateDate = targetDAO.getUpdateDate();
        _updateUserId = targetDAO.getUpdateUserId();
        Object inputObject = targetDAO.getInvoiceData();
        if (inputObject != null) {
            try {
                //serialize object to binary array
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                objectStream.writeObject(inputObject);
                _invoiceData = byteStream.toByteArray();
            } catch (Exception e) {
                throw new DtxException("An exception occurred while serializing to field: _invoiceData. "
                        + "Value: " + inputObject, e);
            }
        } else {
            _invoiceData = null;
        }
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId id, PreparedStatement stmt) throws SQLException {
        // Binds positions 1 to 7 in the same order as the WHERE placeholders, taking values from
        // the id rather than from this adapter's fields.
        SaleInvoiceReportId idObj = (SaleInvoiceReportId) id;
        stmt.setLong(1, idObj.getOrganizationId());
        stmt.setLong(2, idObj.getRetailLocationId());
        stmt.setLong(3, idObj.getWorkstationId());
        stmt.setLong(4, idObj.getBusinessYear());
        stmt.setString(5, idObj.getSequenceId());
        stmt.setLong(6, idObj.getSequenceNumber());
        stmt.setLong(7, idObj.getInvoiceCopyNumber());
        return stmt;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id from the current key fields, so it reflects the last fill(dao) or filler
        // run.
        SaleInvoiceReportId idObj = new SaleInvoiceReportId();
        idObj.setOrganizationId(_organizationId);
        idObj.setRetailLocationId(_retailLocationId);
        idObj.setWorkstationId(_workstationId);
        idObj.setBusinessYear(_businessYear);
        idObj.setSequenceId(_sequenceId);
        idObj.setSequenceNumber(_sequenceNumber);
        idObj.setInvoiceCopyNumber(_invoiceCopyNumber);
        return idObj;
    }

    /**
     * The overload taking a parent adapter does nothing for this table.
     */
    @Override
    public void fill(IJDBCTableAdapter parentObject) {

    }

    @Override
    public boolean isExtensible() {
        // Reports that this adapter is not extensible and names no implementing class.
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

}
