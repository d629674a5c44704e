/*
 * Adapts one cfra_sales_trans_total row between JDBC and a FrSalesTransTotalDAO. On a read, the
 * filler copies the ResultSet columns into this adapter's fields, and loadDAO then pushes those
 * fields into a DAO through its setters. On a write, fill(IDataAccessObject) pulls the DAO's
 * values into the same fields, and the insert, update and where parameter getters turn them into
 * arrays. Those arrays must follow the column order of the matching SQL strings and type arrays,
 * so any column change has to be made in the SQL, the types, the parameters and the filler
 * together.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_sales_trans_total as flat column values and moves them between a ResultSet, a FrSalesTransTotalDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrSalesTransTotalDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * These fields mirror the DAO's fields one for one. The nested filler writes them directly
     * through _parent, not through setters.
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private String _documentNumber;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;
    private BigDecimal _dailySalesTotal;
    private BigDecimal _perpetualGrandTotal;
    private BigDecimal _realPerpetualGrandTotal;
    private Date _timeStamp;
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    private Boolean _postponementFlag;

    /**
     * The filler reads these columns by position 1 to 25, so reordering or inserting a column here
     * shifts every index in FrSalesTransTotalFiller.fill.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_rtl_loc_id, t.trans_business_date, t.trans_wkstn_id, t.trans_trans_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.rtl_loc_id, t.wkstn_id, t.reference_year, t.reference_month, t.reference_day, t.document_number, t.sales_only_total, t.returns_only_total, t.daily_sales_total, t.perpetual_grand_total, t.real_perpetual_grand_total, t.time_stamp, t.signature, t.signature_source, t.signature_version, t.postponement_flag FROM cfra_sales_trans_total t";
    /**
     * The five placeholders follow the key order: organization, retail location, business date,
     * workstation, then transaction sequence. getWhereParameters, WHERE_PARAMETER_TYPES_OBJECT and
     * writeObjectId all bind in that order, and both getSelectWhere and getWhere return this
     * string.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND trans_rtl_loc_id = ? AND trans_business_date = ? AND trans_wkstn_id = ? AND trans_trans_seq = ?";
    /**
     * A one-element array holding one statement with 25 placeholders. Each position must line up
     * with the same position in INSERT_PARAMETER_TYPES_OBJECT and in the inner array from
     * getInsertParameters.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_sales_trans_total (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, create_date, create_user_id, update_date, update_user_id, rtl_loc_id, wkstn_id, reference_year, reference_month, reference_day, document_number, sales_only_total, returns_only_total, daily_sales_total, perpetual_grand_total, real_perpetual_grand_total, time_stamp, signature, signature_source, signature_version, postponement_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    /**
     * Sets 18 columns and leaves out the five key columns and create_date and create_user_id, so
     * those keep their inserted values. The statement has no WHERE clause of its own; the key
     * condition is held in WHERE_OBJECT.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_sales_trans_total SET update_date = ?, update_user_id = ?, rtl_loc_id = ?, wkstn_id = ?, reference_year = ?, reference_month = ?, reference_day = ?, document_number = ?, sales_only_total = ?, returns_only_total = ?, daily_sales_total = ?, perpetual_grand_total = ?, real_perpetual_grand_total = ?, time_stamp = ?, signature = ?, signature_source = ?, signature_version = ?, postponement_flag = ?"};
    /**
     * Eighteen type codes, in the same order as the SET list.
     */
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT}};
    /**
     * Like UPDATE_OBJECT, this carries no WHERE clause of its own.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_sales_trans_total"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT};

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
        // Builds a new array on each call from the current fields. fill(IDataAccessObject) has to
        // run first so that it reflects the DAO being saved; otherwise it holds whatever the
        // filler or an earlier fill left here.
        return new Object[][] {{_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _createDate, _createUserId, _updateDate, _updateUserId, _retailLocationId, _workstationId, _referenceYear, _referenceMonth, _referenceDay, _documentNumber, _salesOnlyTotal, _returnsOnlyTotal, _dailySalesTotal, _perpetualGrandTotal, _realPerpetualGrandTotal, _timeStamp, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Matches the SET list of UPDATE_OBJECT in order: the update audit pair first, then the 16
        // non-key data columns.
        return new Object[][] {{_updateDate, _updateUserId, _retailLocationId, _workstationId, _referenceYear, _referenceMonth, _referenceDay, _documentNumber, _salesOnlyTotal, _returnsOnlyTotal, _dailySalesTotal, _perpetualGrandTotal, _realPerpetualGrandTotal, _timeStamp, _signature, _signatureSource, _signatureVersion, _postponementFlag}};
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
        // Takes the key from this adapter's fields rather than from an id object, so it reflects
        // the last fill or filler run.
        return new Object[] {_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_sales_trans_total";
    }

    @Override
    public IFiller getFiller() {
        // A new filler on each call, bound to this adapter, so a filled row lands in this
        // instance's fields.
        return new FrSalesTransTotalFiller(this);
    }

    private static class FrSalesTransTotalFiller implements IFiller {
        private final FrSalesTransTotalDBA _parent;

        FrSalesTransTotalFiller(FrSalesTransTotalDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so wasNull is checked right after each read, before
            // the next column is read, to tell a stored 0 from NULL.
            long organizationIdValue = argResultSet.getLong(1);
            _parent._organizationId = argResultSet.wasNull() ? null : Long.valueOf(organizationIdValue);
            long transRetailLocationIdValue = argResultSet.getLong(2);
            _parent._transRetailLocationId = argResultSet.wasNull() ? null : Long.valueOf(transRetailLocationIdValue);
            // getTimestamp returns null for NULL, so no wasNull check is needed; a non-null value
            // is copied into a DtvDate through its millisecond time.
            Timestamp transBusinessDateValue = argResultSet.getTimestamp(3);
            _parent._transBusinessDate = (transBusinessDateValue != null) ? new DtvDate(transBusinessDateValue.getTime()) : null;
            long transWorkstationIdValue = argResultSet.getLong(4);
            _parent._transWorkstationId = argResultSet.wasNull() ? null : Long.valueOf(transWorkstationIdValue);
            long transTransactionSequenceValue = argResultSet.getLong(5);
            _parent._transTransactionSequence = argResultSet.wasNull() ? null : Long.valueOf(transTransactionSequenceValue);
            Timestamp createDateValue = argResultSet.getTimestamp(6);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(7);
            Timestamp updateDateValue = argResultSet.getTimestamp(8);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(9);
            long retailLocationIdValue = argResultSet.getLong(10);
            _parent._retailLocationId = argResultSet.wasNull() ? null : Long.valueOf(retailLocationIdValue);
            long workstationIdValue = argResultSet.getLong(11);
            _parent._workstationId = argResultSet.wasNull() ? null : Long.valueOf(workstationIdValue);
            long referenceYearValue = argResultSet.getLong(12);
            _parent._referenceYear = argResultSet.wasNull() ? null : Long.valueOf(referenceYearValue);
            long referenceMonthValue = argResultSet.getLong(13);
            _parent._referenceMonth = argResultSet.wasNull() ? null : Long.valueOf(referenceMonthValue);
            long referenceDayValue = argResultSet.getLong(14);
            _parent._referenceDay = argResultSet.wasNull() ? null : Long.valueOf(referenceDayValue);
            _parent._documentNumber = argResultSet.getString(15);
            // getBigDecimal returns null for NULL directly, so the totals need no wasNull check.
            _parent._salesOnlyTotal = argResultSet.getBigDecimal(16);
            _parent._returnsOnlyTotal = argResultSet.getBigDecimal(17);
            _parent._dailySalesTotal = argResultSet.getBigDecimal(18);
            _parent._perpetualGrandTotal = argResultSet.getBigDecimal(19);
            _parent._realPerpetualGrandTotal = argResultSet.getBigDecimal(20);
            Timestamp timeStampValue = argResultSet.getTimestamp(21);
            _parent._timeStamp = (timeStampValue != null) ? new DtvDate(timeStampValue.getTime()) : null;
            _parent._signature = argResultSet.getString(22);
            _parent._signatureSource = argResultSet.getString(23);
            long signatureVersionValue = argResultSet.getLong(24);
            _parent._signatureVersion = argResultSet.wasNull() ? null : Long.valueOf(signatureVersionValue);
            // getBoolean returns false for NULL, so wasNull separates a stored false from NULL.
            boolean postponementFlagValue = argResultSet.getBoolean(25);
            _parent._postponementFlag = argResultSet.wasNull() ? null : Boolean.valueOf(postponementFlagValue);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // The setters run between suppressStateChanges(true) and suppressStateChanges(false). The
        // dates from the filler are already DtvDate values, so the DAO stores them by reference
        // without rewrapping them.
        argDAO.suppressStateChanges(true);
        // The cast throws ClassCastException for any DAO type other than FrSalesTransTotalDAO.
        FrSalesTransTotalDAO dao = (FrSalesTransTotalDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setTransRetailLocationId(_transRetailLocationId);
        dao.setTransBusinessDate(_transBusinessDate);
        dao.setTransWorkstationId(_transWorkstationId);
        dao.setTransTransactionSequence(_transTransactionSequence);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setReferenceYear(_referenceYear);
        dao.setReferenceMonth(_referenceMonth);
        dao.setReferenceDay(_referenceDay);
        dao.setDocumentNumber(_documentNumber);
        dao.setSalesOnlyTotal(_salesOnlyTotal);
        dao.setReturnsOnlyTotal(_returnsOnlyTotal);
        dao.setDailySalesTotal(_dailySalesTotal);
        dao.setPerpetualGrandTotal(_perpetualGrandTotal);
        dao.setRealPerpetualGrandTotal(_realPerpetualGrandTotal);
        dao.setTimeStamp(_timeStamp);
        dao.setSignature(_signature);
        dao.setSignatureSource(_signatureSource);
        dao.setSignatureVersion(_signatureVersion);
        dao.setPostponementFlag(_postponementFlag);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Fills a new DAO from the fields currently held, so the filler should have run before
        // this call.
        return loadDAO(new FrSalesTransTotalDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies all 25 values as references from the DAO's getters, ready for the insert, update
        // and where parameter getters.
        FrSalesTransTotalDAO dao = (FrSalesTransTotalDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _transRetailLocationId = dao.getTransRetailLocationId();
        _transBusinessDate = dao.getTransBusinessDate();
        _transWorkstationId = dao.getTransWorkstationId();
        _transTransactionSequence = dao.getTransTransactionSequence();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _referenceYear = dao.getReferenceYear();
        _referenceMonth = dao.getReferenceMonth();
        _referenceDay = dao.getReferenceDay();
        _documentNumber = dao.getDocumentNumber();
        _salesOnlyTotal = dao.getSalesOnlyTotal();
        _returnsOnlyTotal = dao.getReturnsOnlyTotal();
        _dailySalesTotal = dao.getDailySalesTotal();
        _perpetualGrandTotal = dao.getPerpetualGrandTotal();
        _realPerpetualGrandTotal = dao.getRealPerpetualGrandTotal();
        _timeStamp = dao.getTimeStamp();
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
        // Binds positions 1 to 5 to match WHERE_OBJECT. The business date is converted through
        // getTime into a Timestamp, so a null business date throws NullPointerException; the other
        // four key values are passed to setObject as they are.
        FrSalesTransTotalId id = (FrSalesTransTotalId) argId;
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getTransRetailLocationId());
        argStatement.setTimestamp(3, new Timestamp(id.getTransBusinessDate().getTime()));
        argStatement.setObject(4, id.getTransWorkstationId());
        argStatement.setObject(5, id.getTransTransactionSequence());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds the id from this adapter's key fields, not from a DAO.
        FrSalesTransTotalId id = new FrSalesTransTotalId();
        id.setOrganizationId(_organizationId);
        id.setTransRetailLocationId(_transRetailLocationId);
        id.setTransBusinessDate(_transBusinessDate);
        id.setTransWorkstationId(_transWorkstationId);
        id.setTransTransactionSequence(_transTransactionSequence);
        return id;
    }

    @Override
    public boolean isExtensible() {
        // Always reports false.
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }
}
