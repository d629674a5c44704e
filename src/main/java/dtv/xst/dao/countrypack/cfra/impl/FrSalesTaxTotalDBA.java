/*
 * Moves one cfra_sales_tax_total row between JDBC and a FrSalesTaxTotalDAO through sixteen flat
 * fields. On a read, the nested filler copies a ResultSet row into the fields, and loadDAO then
 * copies them into a DAO with state changes suppressed. On a write, fill(IDataAccessObject) copies
 * a DAO's values in, and the insert, update and where parameter getters build their arrays from
 * those fields. Each statement's column list, its type array and its parameter array share one
 * order.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_sales_tax_total as flat column values and moves them between a ResultSet, a FrSalesTaxTotalDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrSalesTaxTotalDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private Long _taxRate;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private BigDecimal _salesTotal;
    private BigDecimal _grandTotal;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;

    /**
     * Sixteen columns: positions 1 to 8 are the key, 9 to 12 the audit columns, 13 to 16 the
     * totals.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.fiscal_year, t.reference_year, t.reference_month, t.reference_day, t.tax_rate, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.sales_total, t.grand_total, t.sales_only_total, t.returns_only_total FROM cfra_sales_tax_total t";
    /**
     * Eight markers, bound in the order of WHERE_PARAMETER_TYPES_OBJECT, getWhereParameters and
     * writeObjectId; reordering one without the others binds keys to the wrong columns.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND fiscal_year = ? AND reference_year = ? AND reference_month = ? AND reference_day = ? AND tax_rate = ?";
    /**
     * One statement in the array; INSERT_PARAMETER_TYPES_OBJECT and getInsertParameters each hold
     * one matching row of sixteen entries in this column order.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_sales_tax_total (organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day, tax_rate, create_date, create_user_id, update_date, update_user_id, sales_total, grand_total, sales_only_total, returns_only_total) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL}};
    /**
     * Sets only the six non-key, non-create columns, so an update never rewrites the keys,
     * create_date or create_user_id; the statement has no WHERE clause of its own.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_sales_tax_total SET update_date = ?, update_user_id = ?, sales_total = ?, grand_total = ?, sales_only_total = ?, returns_only_total = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL}};
    /**
     * Like UPDATE_OBJECT, this has no WHERE clause; the key condition is WHERE_OBJECT.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_sales_tax_total"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT};

    @Override
    public String getSelect() {
        return SELECT_OBJECT;
    }

    @Override
    public String getSelectWhere() {
        // Returns the same key condition as getWhere.
        return WHERE_OBJECT;
    }

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters() {
        // Built anew from the fields on each call, so it holds whatever fill or the filler last
        // set; null fields are passed as null.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay, _taxRate, _createDate, _createUserId, _updateDate, _updateUserId, _salesTotal, _grandTotal, _salesOnlyTotal, _returnsOnlyTotal}};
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
        // Six values in the SET order of UPDATE_OBJECT.
        return new Object[][] {{_updateDate, _updateUserId, _salesTotal, _grandTotal, _salesOnlyTotal, _returnsOnlyTotal}};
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
        // Key values in the order of WHERE_OBJECT's markers.
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay, _taxRate};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_sales_tax_total";
    }

    @Override
    public IFiller getFiller() {
        // Each call returns a new filler that writes straight into this adapter's fields, so one
        // adapter holds one row at a time.
        return new FrSalesTaxTotalFiller(this);
    }

    private static class FrSalesTaxTotalFiller implements IFiller {
        private final FrSalesTaxTotalDBA _parent;

        FrSalesTaxTotalFiller(FrSalesTaxTotalDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // wasNull reports only the last column read, so it must be checked right after each
            // getLong, before the next getter runs.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = argResultSet.wasNull() ? null : Long.valueOf(retailLocationIdValue);
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = argResultSet.wasNull() ? null : Long.valueOf(workstationIdValue);
            long fiscalYearValue = argResultSet.getLong(4);
            _parent._fiscalYear = argResultSet.wasNull() ? null : Long.valueOf(fiscalYearValue);
            long referenceYearValue = argResultSet.getLong(5);
            _parent._referenceYear = argResultSet.wasNull() ? null : Long.valueOf(referenceYearValue);
            long referenceMonthValue = argResultSet.getLong(6);
            _parent._referenceMonth = argResultSet.wasNull() ? null : Long.valueOf(referenceMonthValue);
            long referenceDayValue = argResultSet.getLong(7);
            _parent._referenceDay = argResultSet.wasNull() ? null : Long.valueOf(referenceDayValue);
            long taxRateValue = argResultSet.getLong(8);
            _parent._taxRate = argResultSet.wasNull() ? null : Long.valueOf(taxRateValue);
            Timestamp createDateValue = argResultSet.getTimestamp(9);
            // Converted through getTime, so millisecond precision is kept and any finer fraction
            // of the Timestamp is dropped.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            // getString and getBigDecimal return null for SQL NULL, so these columns need no
            // wasNull check.
            _parent._createUserId = argResultSet.getString(10);
            Timestamp updateDateValue = argResultSet.getTimestamp(11);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(12);
            _parent._salesTotal = argResultSet.getBigDecimal(13);
            _parent._grandTotal = argResultSet.getBigDecimal(14);
            _parent._salesOnlyTotal = argResultSet.getBigDecimal(15);
            _parent._returnsOnlyTotal = argResultSet.getBigDecimal(16);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // The setters below run between suppressStateChanges(true) and
        // suppressStateChanges(false), so state changes are suppressed while the stored values are
        // copied in.
        argDAO.suppressStateChanges(true);
        // Only a FrSalesTaxTotalDAO is accepted here.
        FrSalesTaxTotalDAO dao = (FrSalesTaxTotalDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setFiscalYear(_fiscalYear);
        dao.setReferenceYear(_referenceYear);
        dao.setReferenceMonth(_referenceMonth);
        dao.setReferenceDay(_referenceDay);
        dao.setTaxRate(_taxRate);
        // Dates here come from the filler or from a DAO and are already DtvDate, so the DAO setter
        // stores them without wrapping.
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setSalesTotal(_salesTotal);
        dao.setGrandTotal(_grandTotal);
        dao.setSalesOnlyTotal(_salesOnlyTotal);
        dao.setReturnsOnlyTotal(_returnsOnlyTotal);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // A new DAO carrying the values this adapter holds now.
        return loadDAO(new FrSalesTaxTotalDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies the DAO's values so the parameter getters can use them; the same object
        // references are shared, not cloned.
        FrSalesTaxTotalDAO dao = (FrSalesTaxTotalDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _fiscalYear = dao.getFiscalYear();
        _referenceYear = dao.getReferenceYear();
        _referenceMonth = dao.getReferenceMonth();
        _referenceDay = dao.getReferenceDay();
        _taxRate = dao.getTaxRate();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _salesTotal = dao.getSalesTotal();
        _grandTotal = dao.getGrandTotal();
        _salesOnlyTotal = dao.getSalesOnlyTotal();
        _returnsOnlyTotal = dao.getReturnsOnlyTotal();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        FrSalesTaxTotalId id = (FrSalesTaxTotalId) argId;
        // Binds positions 1 to 8 in WHERE_OBJECT order; setObject leaves the driver to pick the
        // SQL type from each Long.
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getRetailLocationId());
        argStatement.setObject(3, id.getWorkstationId());
        argStatement.setObject(4, id.getFiscalYear());
        argStatement.setObject(5, id.getReferenceYear());
        argStatement.setObject(6, id.getReferenceMonth());
        argStatement.setObject(7, id.getReferenceDay());
        argStatement.setObject(8, id.getTaxRate());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Built from the adapter's own fields, not from a DAO, as a new object on each call.
        FrSalesTaxTotalId id = new FrSalesTaxTotalId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setFiscalYear(_fiscalYear);
        id.setReferenceYear(_referenceYear);
        id.setReferenceMonth(_referenceMonth);
        id.setReferenceDay(_referenceDay);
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
