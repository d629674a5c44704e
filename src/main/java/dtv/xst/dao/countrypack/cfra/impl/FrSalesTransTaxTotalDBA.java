/*
 * Carries one cfra_sales_trans_tax_total row between JDBC and a FrSalesTransTaxTotalDAO. On a
 * read, the filler copies a ResultSet row into this adapter's fields, and loadDAO then copies them
 * into a DAO. On a write, fill(IDataAccessObject) copies a DAO into the fields, and the parameter
 * getters hand them out in statement order. Each statement array matches its type array index by
 * index. The six key columns appear in the same order in WHERE_OBJECT, getWhereParameters,
 * WHERE_PARAMETER_TYPES_OBJECT, getObjectId and writeObjectId.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_sales_trans_tax_total as flat column values and moves them between a ResultSet, a FrSalesTransTaxTotalDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrSalesTransTaxTotalDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * These are plain column values with no change tracking. In this class they are set only by
     * the filler and by fill(IDataAccessObject).
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    private Long _taxRate;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;

    /**
     * The column order here fixes the indexes 1 to 12 that the filler reads, so adding or moving a
     * column means renumbering the filler.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, t.trans_trans_seq, t.tax_rate, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.sales_only_total, t.returns_only_total FROM cfra_sales_trans_tax_total t";
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND trans_rtl_loc_id = ? AND trans_business_date = ? AND trans_wkstn_id = ? AND trans_trans_seq = ? AND tax_rate = ?";
    /**
     * The INSERT sets all twelve columns. getInsertParameters must list the fields in this column
     * order, and INSERT_PARAMETER_TYPES_OBJECT must list the matching types.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_sales_trans_tax_total (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, tax_rate, create_date, create_user_id, update_date, update_user_id, sales_only_total, returns_only_total) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL}};
    /**
     * The UPDATE writes only update_date, update_user_id and the two amounts, never the key or
     * create columns. It has no WHERE clause of its own, and getWhere with its parameters supplies
     * the key condition.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_sales_trans_tax_total SET update_date = ?, update_user_id = ?, sales_only_total = ?, returns_only_total = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL}};
    /**
     * The DELETE also carries no condition of its own, so it matches rows only through the where
     * clause supplied by getWhere and its parameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_sales_trans_tax_total"};
    /**
     * These are the key types in WHERE_OBJECT order: the business date is TIMESTAMP and the other
     * five are BIGINT.
     */
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.BIGINT};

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
        // Each call returns a new array holding the current field values, with one inner array for
        // the single INSERT statement.
        return new Object[][] {{_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _taxRate, _createDate, _createUserId, _updateDate, _updateUserId, _salesOnlyTotal, _returnsOnlyTotal}};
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
        // The order matches the SET list of UPDATE_OBJECT: the update date, the update user, then
        // the two amounts.
        return new Object[][] {{_updateDate, _updateUserId, _salesOnlyTotal, _returnsOnlyTotal}};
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
        // Gives the current key fields in WHERE_OBJECT order, to be bound against
        // WHERE_PARAMETER_TYPES_OBJECT.
        return new Object[] {_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _taxRate};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_sales_trans_tax_total";
    }

    @Override
    public IFiller getFiller() {
        // Each call makes a new filler that writes straight into this adapter, so reading a row
        // overwrites whatever values the adapter held before.
        return new FrSalesTransTaxTotalFiller(this);
    }

    private static class FrSalesTransTaxTotalFiller implements IFiller {
        private final FrSalesTransTaxTotalDBA _parent;

        FrSalesTransTaxTotalFiller(FrSalesTransTaxTotalDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // wasNull reports on the most recent read only, so each check must come right after
            // its own getLong and before the next column is read.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long transRetailLocationIdValue = argResultSet.getLong(2);
            _parent._transRetailLocationId = argResultSet.wasNull() ? null : Long.valueOf(transRetailLocationIdValue);
            Timestamp transBusinessDateValue = argResultSet.getTimestamp(3);
            // A NULL timestamp stays null. Any other value is copied into a new DtvDate by its
            // millisecond time, the same form the DAO setters keep.
            _parent._transBusinessDate = (transBusinessDateValue != null) ? new DtvDate(transBusinessDateValue.getTime()) : null;
            long transWorkstationIdValue = argResultSet.getLong(4);
            _parent._transWorkstationId = argResultSet.wasNull() ? null : Long.valueOf(transWorkstationIdValue);
            long transTransactionSequenceValue = argResultSet.getLong(5);
            _parent._transTransactionSequence = argResultSet.wasNull() ? null : Long.valueOf(transTransactionSequenceValue);
            long taxRateValue = argResultSet.getLong(6);
            _parent._taxRate = argResultSet.wasNull() ? null : Long.valueOf(taxRateValue);
            Timestamp createDateValue = argResultSet.getTimestamp(7);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            // Strings and decimals are taken just as the ResultSet returns them, including null.
            _parent._createUserId = argResultSet.getString(8);
            Timestamp updateDateValue = argResultSet.getTimestamp(9);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(10);
            _parent._salesOnlyTotal = argResultSet.getBigDecimal(11);
            _parent._returnsOnlyTotal = argResultSet.getBigDecimal(12);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State changes are suppressed while the fields are copied in, so the DAO's own setters do
        // not mark a freshly loaded row as changed. Suppression is lifted again before the DAO is
        // returned.
        argDAO.suppressStateChanges(true);
        FrSalesTransTaxTotalDAO dao = (FrSalesTransTaxTotalDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setTransRetailLocationId(_transRetailLocationId);
        dao.setTransBusinessDate(_transBusinessDate);
        dao.setTransWorkstationId(_transWorkstationId);
        dao.setTransTransactionSequence(_transTransactionSequence);
        dao.setTaxRate(_taxRate);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setSalesOnlyTotal(_salesOnlyTotal);
        dao.setReturnsOnlyTotal(_returnsOnlyTotal);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Loads the adapter's values into a new, empty DAO.
        return loadDAO(new FrSalesTransTaxTotalDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Does the reverse of loadDAO: it copies the DAO's values into the adapter so that the
        // insert, update and where parameter getters return them.
        FrSalesTransTaxTotalDAO dao = (FrSalesTransTaxTotalDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _transRetailLocationId = dao.getTransRetailLocationId();
        _transBusinessDate = dao.getTransBusinessDate();
        _transWorkstationId = dao.getTransWorkstationId();
        _transTransactionSequence = dao.getTransTransactionSequence();
        _taxRate = dao.getTaxRate();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _salesOnlyTotal = dao.getSalesOnlyTotal();
        _returnsOnlyTotal = dao.getReturnsOnlyTotal();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        // Binds the six key values to parameters 1 to 6 in WHERE_OBJECT order. The business date
        // is bound as a Timestamp built from its time, so the id must carry a non-null date.
        FrSalesTransTaxTotalId id = (FrSalesTransTaxTotalId) argId;
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getTransRetailLocationId());
        argStatement.setTimestamp(3, new Timestamp(id.getTransBusinessDate().getTime()));
        argStatement.setObject(4, id.getTransWorkstationId());
        argStatement.setObject(5, id.getTransTransactionSequence());
        argStatement.setObject(6, id.getTaxRate());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id from the adapter's own key fields, as set by the last filler read or
        // fill call.
        FrSalesTransTaxTotalId id = new FrSalesTransTaxTotalId();
        id.setOrganizationId(_organizationId);
        id.setTransRetailLocationId(_transRetailLocationId);
        id.setTransBusinessDate(_transBusinessDate);
        id.setTransWorkstationId(_transWorkstationId);
        id.setTransTransactionSequence(_transTransactionSequence);
        id.setTaxRate(_taxRate);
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
