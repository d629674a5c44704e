/*
 * Maps one civc_invoice row between JDBC and a SaleInvoiceDAO. The adapter's fields hold a single
 * row. fill(IDataAccessObject) copies them from a DAO before the insert, update and where
 * parameter getters read them. The nested filler copies them from a result set row, and loadDAO
 * then pushes them into a DAO. The six key columns (organization, retail location, workstation,
 * business year, sequence id, sequence number) drive the WHERE text, the where parameters,
 * writeObjectId and getObjectId, all in that order. Statement texts, parameter arrays and type
 * arrays line up position by position, so a column change must be made in all of them together.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class SaleInvoiceDBA
implements IJDBCTableAdapter
{
    
    private static final long serialVersionUID = 918435014L;

    /**
     * Row state shared by the filler, loadDAO, fill and the parameter getters; the first six
     * fields are the primary key and the only ones the WHERE clause and object id use.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;
    private String _invoiceType;
    private java.util.Date _invoiceDate;
    private java.util.Date _businessDate;
    private Boolean _voidFlag;
    private Long _partyId;
    private String _externalInvoiceId;
    private String _externalInvoiceBarcode;
    private BigDecimal _grossAmount;
    private BigDecimal _refundAmount;
    /**
     * Columns are listed in the positional order 1 to 19 that SaleInvoiceFiller reads by index, so
     * reordering or inserting a column here shifts every later read in fill.
     */
    private static final String BASE_SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.invoice_type, t.invoice_date, t.business_date, t.void_flag, t.party_id, t.ext_invoice_id, t.ext_invoice_barcode, t.gross_amt, t.refund_amt FROM civc_invoice t";
    /**
     * Six placeholders for the key columns, bound in the order organization, location,
     * workstation, year, sequence id, sequence number, matching WHERE_PARAMETER_OBJECT and
     * getWhereParameters.
     */
    private static final String WHERE_STMT_OBJECT = " WHERE organization_id = ? " + " AND rtl_loc_id = ? " + " AND wkstn_id = ? " +
                    " AND business_year = ? " + " AND sequence_id = ? " + " AND sequence_nbr = ?  ";
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelect()
     */
    public String getSelect()
    {
        // Returns the bare column list with no condition; the key condition comes separately from
        // getSelectWhere.
        return getSelectImpl();
    }
    
    /**
     * Return the select sql statement used to populate instances of the DAO.
     *
     * @return String The select SQL.
     */
    private String getSelectImpl()
    {
        return BASE_SELECT_OBJECT;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelectWhere()
     */
    public String getSelectWhere()
    {
        return WHERE_STMT_OBJECT;
    }
    
    /**
     * A single statement with 19 placeholders; placeholder n takes element n of the one row from
     * getInsertParameters and is typed by element n of INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT = { "INSERT INTO civc_invoice(organization_id, rtl_loc_id, wkstn_id, "
                    + "business_year, sequence_id, sequence_nbr, create_date, " + "create_user_id, update_date, update_user_id, invoice_type, "
                    + "invoice_date, business_date, void_flag, party_id, ext_invoice_id, " + "ext_invoice_barcode, gross_amt, refund_amt) "
                    + "VALUES (?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, " + "?, ?, ?, ?)" };
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsert()
     */
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameters()
     */
    public Object[][] getInsertParameters()
    {
        // One inner row for the one statement in INSERT_OBJECT, holding all 19 fields in column
        // order, key first; values are read at call time, so fill must run first for them to
        // reflect a DAO.
        Object insertParameterObject[][] = { { _organizationId, _retailLocationId, _workstationId, _businessYear, _sequenceId, _sequenceNumber,
                        _createDate, _createUserId, _updateDate, _updateUserId, _invoiceType, _invoiceDate, _businessDate, _voidFlag, _partyId,
                        _externalInvoiceId, _externalInvoiceBarcode, _grossAmount, _refundAmount } };
        return insertParameterObject;
    }
    
    /**
     * Types for the 19 insert values: the four numeric key parts, sequence number and party id are
     * BIGINT, sequence id, user ids, invoice type and external id and barcode are VARCHAR, the
     * four dates DATE, the void flag BIT and both amounts DECIMAL.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR,
                    Types.BIGINT, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DATE,
                    Types.BIT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL } };
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameterTypes()
     */
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }
    
    /**
     * Sets the 11 non-key columns only, so key columns, create_date and create_user_id are never
     * rewritten; the text carries no condition of its own, the six-key condition being exposed
     * separately by getWhere.
     */
    private static final String[] UPDATE_OBJECT = { "UPDATE civc_invoice SET update_date = ?, "
                    + "update_user_id = ?, invoice_type = ?, invoice_date = ?, " + "business_date = ?, void_flag = ?, party_id = ?, "
                    + "ext_invoice_id = ?, ext_invoice_barcode = ?, gross_amt = ?, " + "refund_amt = ?" };
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdate()
     */
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameters()
     */
    public Object[][] getUpdateParameters()
    {
        // Eleven values in the SET order of UPDATE_OBJECT, from update date through refund amount.
        Object updateParameterObject[][] = { { _updateDate, _updateUserId, _invoiceType, _invoiceDate, _businessDate, _voidFlag, _partyId,
                        _externalInvoiceId, _externalInvoiceBarcode, _grossAmount, _refundAmount } };
        return updateParameterObject;
    }
    
    /**
     * Types for the eleven update values, the same as the insert types of those columns.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DATE,
                    Types.BIT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL } };
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameterTypes()
     */
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    
    /**
     * The statement has no condition; the key condition is exposed through getWhere and
     * getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM civc_invoice" };
    /**
     * Same six-key text as WHERE_STMT_OBJECT, but returned by getWhere rather than getSelectWhere.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? " + " AND rtl_loc_id = ? " + " AND wkstn_id = ? " + " AND business_year = ? "
                    + " AND sequence_id = ? " + " AND sequence_nbr = ?  ";
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getDelete()
     */
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhere()
     */
    public String getWhere()
    {
        return WHERE_OBJECT;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameters()
     */
    public Object[] getWhereParameters()
    {
        // Key values in placeholder order, so the array lines up with WHERE_PARAMETER_OBJECT
        // element by element.
        return new Object[] { _organizationId, _retailLocationId, _workstationId, _businessYear, _sequenceId, _sequenceNumber };
    }
    
    /**
     * Types for the six key values: BIGINT for all but sequence id, which is VARCHAR.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.BIGINT };
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameterTypes()
     */
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }
    
    /**
     * Get the name of the table that this adapter corresponds to.
     * 
     * @return The name of the table for this adapter
     */
    public String getTableName()
    {
        return "civc_invoice";
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getFiller()
     */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }
    
    /**
     * Get the IFiller necessary to set all appropriate values for this object on the provided ResultSet.
     * 
     * @return IFiller The filler used to perform the mapping.
     */
    private IFiller getFillerImpl()
    {
        // A new filler per call, bound to this adapter, so filling a row overwrites this adapter's
        // own fields.
        return new SaleInvoiceFiller(this);
    }
    
    /**
     * Fills the values of the parent adapter from a JDBC result set.
     */
    private static class SaleInvoiceFiller
    implements IFiller
    {
        
        /**
         * Adapter whose fields fill writes into; set once by the constructor.
         */
        private SaleInvoiceDBA _parent;
        
        public SaleInvoiceFiller(SaleInvoiceDBA argParent)
        {
            _parent = argParent;
        }
        
        /*
         * @see dtv.data2.access.impl.jdbc.IFiller#fill(java.sql.ResultSet)
         */
        public void fill(ResultSet argResultSet)
        throws SQLException
        {
            // getLong returns 0 for SQL NULL, so getObject is consulted only when the value is 0:
            // a stored 0 sets the field to 0, while NULL leaves the field holding whatever it held
            // before rather than resetting it to null.
            long tempBigDecimal1 = argResultSet.getLong(1);
            if (tempBigDecimal1 != 0 || argResultSet.getObject(1) != null)
            {
                _parent._organizationId = tempBigDecimal1;
            }
            long tempBigDecimal2 = argResultSet.getLong(2);
            if (tempBigDecimal2 != 0 || argResultSet.getObject(2) != null)
            {
                _parent._retailLocationId = tempBigDecimal2;
            }
            long tempBigDecimal3 = argResultSet.getLong(3);
            if (tempBigDecimal3 != 0 || argResultSet.getObject(3) != null)
            {
                _parent._workstationId = tempBigDecimal3;
            }
            long tempBigDecimal4 = argResultSet.getLong(4);
            if (tempBigDecimal4 != 0 || argResultSet.getObject(4) != null)
            {
                _parent._businessYear = tempBigDecimal4;
            }
            // String columns are assigned as read, becoming null on SQL NULL.
            _parent._sequenceId = argResultSet.getString(5);
            long tempBigDecimal6 = argResultSet.getLong(6);
            if (tempBigDecimal6 != 0 || argResultSet.getObject(6) != null)
            {
                _parent._sequenceNumber = tempBigDecimal6;
            }
            // Timestamps become DtvDate values built from their millisecond time; unlike the long
            // columns, a NULL here explicitly clears the field.
            java.sql.Timestamp tempDate7 = argResultSet.getTimestamp(7);
            if (tempDate7 != null)
            {
                _parent._createDate = new DtvDate(tempDate7.getTime());
            }
            else
            {
                _parent._createDate = null;
            }
            _parent._createUserId = argResultSet.getString(8);
            java.sql.Timestamp tempDate9 = argResultSet.getTimestamp(9);
            if (tempDate9 != null)
            {
                _parent._updateDate = new DtvDate(tempDate9.getTime());
            }
            else
            {
                _parent._updateDate = null;
            }
            _parent._updateUserId = argResultSet.getString(10);
            _parent._invoiceType = argResultSet.getString(11);
            java.sql.Timestamp tempDate12 = argResultSet.getTimestamp(12);
            if (tempDate12 != null)
            {
                _parent._invoiceDate = new DtvDate(tempDate12.getTime());
            }
            else
            {
                _parent._invoiceDate = null;
            }
            java.sql.Timestamp tempDate13 = argResultSet.getTimestamp(13);
            if (tempDate13 != null)
            {
                _parent._businessDate = new DtvDate(tempDate13.getTime());
            }
            else
            {
                _parent._businessDate = null;
            }
            // getBoolean yields false for SQL NULL, so after a fill the void flag is never null.
            _parent._voidFlag = Boolean.valueOf(argResultSet.getBoolean(14));
            long tempBigDecimal15 = argResultSet.getLong(15);
            if (tempBigDecimal15 != 0 || argResultSet.getObject(15) != null)
            {
                _parent._partyId = tempBigDecimal15;
            }
            _parent._externalInvoiceId = argResultSet.getString(16);
            _parent._externalInvoiceBarcode = argResultSet.getString(17);
            // getBigDecimal returns null on SQL NULL, so both amounts can be null after a fill.
            _parent._grossAmount = argResultSet.getBigDecimal(18);
            _parent._refundAmount = argResultSet.getBigDecimal(19);
        }
        
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDAO(dtv.data2.access.IDataAccessObject)
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {
        // Every setter call sits between suppressStateChanges(true) and
        // suppressStateChanges(false); the cast below throws ClassCastException for any DAO that
        // is not a SaleInvoiceDAO.
        argDAO.suppressStateChanges(true);
        final SaleInvoiceDAO dao = (SaleInvoiceDAO)argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setBusinessYear(_businessYear);
        dao.setSequenceId(_sequenceId);
        dao.setSequenceNumber(_sequenceNumber);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setInvoiceType(_invoiceType);
        dao.setInvoiceDate(_invoiceDate);
        dao.setBusinessDate(_businessDate);
        dao.setVoidFlag(_voidFlag);
        dao.setPartyId(_partyId);
        dao.setExternalInvoiceId(_externalInvoiceId);
        dao.setExternalInvoiceBarcode(_externalInvoiceBarcode);
        dao.setGrossAmount(_grossAmount);
        dao.setRefundAmount(_refundAmount);
        argDAO.suppressStateChanges(false);
        return dao;
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDefaultDAO()
     */
    public IDataAccessObject loadDefaultDAO()
    {
        // A fresh DAO populated from whatever the fields currently hold.
        return loadDAO(new SaleInvoiceDAO());
    }
    
    /**
     * Copies a DAO into the fields that the insert, update and where getters read, so it must run
     * before those getters for them to reflect the DAO.
     */
    public void fill(IDataAccessObject argDAO)
    {
        SaleInvoiceDAO dao = (SaleInvoiceDAO)argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _businessYear = dao.getBusinessYear();
        _sequenceId = dao.getSequenceId();
        _sequenceNumber = dao.getSequenceNumber();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _invoiceType = dao.getInvoiceType();
        _invoiceDate = dao.getInvoiceDate();
        _businessDate = dao.getBusinessDate();
        // A null void flag becomes false, so the BIT value bound on insert and update is never
        // null.
        _voidFlag = dao.getVoidFlag() != null ? dao.getVoidFlag() : Boolean.valueOf(false);
        _partyId = dao.getPartyId();
        _externalInvoiceId = dao.getExternalInvoiceId();
        _externalInvoiceBarcode = dao.getExternalInvoiceBarcode();
        _grossAmount = dao.getGrossAmount();
        _refundAmount = dao.getRefundAmount();
    }
    
    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#writeObjectId(dtv.data2.access.IObjectId, java.sql.PreparedStatement)
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
    throws SQLException
    {
        // Binds the six key parts to placeholders 1 to 6 in the same order as the WHERE text.
        SaleInvoiceId id = (SaleInvoiceId)argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        argStatement.setLong(4, id.getBusinessYear());
        argStatement.setString(5, id.getSequenceId());
        argStatement.setLong(6, id.getSequenceNumber());
        return argStatement;
    }
    
    public IObjectId getObjectId()
    {
        // Builds the key from the current fields in the same six-part order, so it reflects the
        // last fill or filler run.
        SaleInvoiceId id = new SaleInvoiceId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setBusinessYear(_businessYear);
        id.setSequenceId(_sequenceId);
        id.setSequenceNumber(_sequenceNumber);
        return id;
    }
    
    public void fill(IJDBCTableAdapter argAdapter)
    {
    
    }
    
    public boolean isExtensible()
    {
        return false;
    }
    
    public String getImplementingClass()
    {
        return null;
    }
}
