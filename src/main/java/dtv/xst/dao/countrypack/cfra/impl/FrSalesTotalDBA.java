/*
 * Maps the cfra_sales_total table onto flat fields and back. Reading a row goes through the
 * filler, which copies the result columns into this adapter, and then loadDAO copies those fields
 * into a FrSalesTotalDAO. Writing goes the other way: fill(IDataAccessObject) copies a DAO in, and
 * the insert, update and where getters read those same fields out beside the fixed SQL text and
 * type arrays. The 26 fields are the only state, shared by the filler, the DAO copy methods and
 * the parameter getters, so every parameter array and object id reflects the last fill. The seven
 * key columns, organization through reference day, keep one order in the where clause, the where
 * parameters, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cfra_sales_total as flat column values and moves them between a ResultSet, a FrSalesTotalDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class FrSalesTotalDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * The first seven fields form the row key. They feed the where parameters and getObjectId, and
     * UPDATE_OBJECT never sets them.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    /**
     * Creation date and user go into INSERT only, so an update leaves the stored creation values
     * as they were.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Long _fiscalMonth;
    private String _statusCode;
    /**
     * The six totals are bound as DECIMAL, and the filler keeps a NULL column as null rather than
     * zero.
     */
    private BigDecimal _salesTotal;
    private BigDecimal _grandTotal;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;
    private BigDecimal _perpetualGrandTotal;
    private BigDecimal _realPerpetualGrandTotal;
    private Date _timeStamp;
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    /**
     * A Boolean rather than a boolean, so a NULL postponement_flag stays null through a read and a
     * write; it is bound as Types.BIT.
     */
    private Boolean _postponementFlag;
    private String _totalsFile;
    private String _totalsFileSignature;

    /**
     * Has no condition of its own; getSelectWhere supplies WHERE_OBJECT to narrow it to one key.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.fiscal_year, t.reference_year, t.reference_month, t.reference_day, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.fiscal_month, t.status_code, t.sales_total, t.grand_total, t.sales_only_total, t.returns_only_total, t.perpetual_grand_total, t.real_perpetual_grand_total, t.time_stamp, t.signature, t.signature_source, t.signature_version, t.postponement_flag, t.totals_file, t.totals_file_signature FROM cfra_sales_total t";
    /**
     * The placeholders are in key order, and the leading space lets the text follow another
     * statement directly when joined to it.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND fiscal_year = ? AND reference_year = ? AND reference_month = ? AND reference_day = ?";
    /**
     * Each outer index is one statement, and INSERT_PARAMETER_TYPES_OBJECT and getInsertParameters
     * use the same outer index. A column added here therefore needs a type and a value at the same
     * inner position in both.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cfra_sales_total (organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day, create_date, create_user_id, update_date, update_user_id, fiscal_month, status_code, sales_total, grand_total, sales_only_total, returns_only_total, perpetual_grand_total, real_perpetual_grand_total, time_stamp, signature, signature_source, signature_version, postponement_flag, totals_file, totals_file_signature) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * One type per inserted column, position for position: 7 BIGINT keys, then the audit, total
     * and signature columns, 26 in all.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT, Types.VARCHAR, Types.VARCHAR}};
    /**
     * Sets the 17 non-key columns other than create_date and create_user_id, in the order of
     * getUpdateParameters. For example, position 15 is postponement_flag, bound as BIT.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cfra_sales_total SET update_date = ?, update_user_id = ?, fiscal_month = ?, status_code = ?, sales_total = ?, grand_total = ?, sales_only_total = ?, returns_only_total = ?, perpetual_grand_total = ?, real_perpetual_grand_total = ?, time_stamp = ?, signature = ?, signature_source = ?, signature_version = ?, postponement_flag = ?, totals_file = ?, totals_file_signature = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.BIT, Types.VARCHAR, Types.VARCHAR}};
    /**
     * Carries no condition itself; the key restriction is the separate WHERE_OBJECT returned by
     * getWhere.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cfra_sales_total"};
    /**
     * Seven BIGINTs, one for each key placeholder of WHERE_OBJECT.
     */
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT};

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
        // A fresh array is built on each call from the current fields, so the values are those of
        // the last fill; a null field is handed over as null beside its SQL type.
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay, _createDate, _createUserId, _updateDate, _updateUserId, _fiscalMonth, _statusCode, _salesTotal, _grandTotal, _salesOnlyTotal, _returnsOnlyTotal, _perpetualGrandTotal, _realPerpetualGrandTotal, _timeStamp, _signature, _signatureSource, _signatureVersion, _postponementFlag, _totalsFile, _totalsFileSignature}};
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
        // The key values are absent here because they travel in getWhereParameters, bound to
        // WHERE_OBJECT.
        return new Object[][] {{_updateDate, _updateUserId, _fiscalMonth, _statusCode, _salesTotal, _grandTotal, _salesOnlyTotal, _returnsOnlyTotal, _perpetualGrandTotal, _realPerpetualGrandTotal, _timeStamp, _signature, _signatureSource, _signatureVersion, _postponementFlag, _totalsFile, _totalsFileSignature}};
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
        // The order must match WHERE_OBJECT and WHERE_PARAMETER_TYPES_OBJECT: organization, retail
        // location, workstation, fiscal year, then reference year, month and day.
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cfra_sales_total";
    }

    @Override
    public IFiller getFiller() {
        // A new filler is made on each call and bound to this adapter. It writes straight into
        // this instance's private fields, so the adapter then holds the last row read.
        return new FrSalesTotalFiller(this);
    }

    private static class FrSalesTotalFiller implements IFiller {
        private final FrSalesTotalDBA _parent;

        FrSalesTotalFiller(FrSalesTotalDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number or flag leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so wasNull is checked right after each read to tell
            // a stored 0 from NULL. wasNull refers to the last column read, so reading another
            // column in between would make the check describe the wrong one.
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
            // A timestamp becomes a DtvDate built from its epoch milliseconds, and a NULL column
            // gives null.
            Timestamp createDateValue = argResultSet.getTimestamp(8);
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(9);
            Timestamp updateDateValue = argResultSet.getTimestamp(10);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(11);
            long fiscalMonthValue = argResultSet.getLong(12);
            _parent._fiscalMonth = argResultSet.wasNull() ? null : Long.valueOf(fiscalMonthValue);
            _parent._statusCode = argResultSet.getString(13);
            // getBigDecimal already returns null for NULL, so no wasNull check is needed for the
            // totals.
            _parent._salesTotal = argResultSet.getBigDecimal(14);
            _parent._grandTotal = argResultSet.getBigDecimal(15);
            _parent._salesOnlyTotal = argResultSet.getBigDecimal(16);
            _parent._returnsOnlyTotal = argResultSet.getBigDecimal(17);
            _parent._perpetualGrandTotal = argResultSet.getBigDecimal(18);
            _parent._realPerpetualGrandTotal = argResultSet.getBigDecimal(19);
            Timestamp timeStampValue = argResultSet.getTimestamp(20);
            _parent._timeStamp = (timeStampValue != null) ? new DtvDate(timeStampValue.getTime()) : null;
            _parent._signature = argResultSet.getString(21);
            _parent._signatureSource = argResultSet.getString(22);
            long signatureVersionValue = argResultSet.getLong(23);
            _parent._signatureVersion = argResultSet.wasNull() ? null : Long.valueOf(signatureVersionValue);
            // getBoolean gives false for NULL, so the wasNull check keeps a NULL flag as null
            // instead of FALSE.
            boolean postponementFlagValue = argResultSet.getBoolean(24);
            _parent._postponementFlag = argResultSet.wasNull() ? null : Boolean.valueOf(postponementFlagValue);
            _parent._totalsFile = argResultSet.getString(25);
            _parent._totalsFileSignature = argResultSet.getString(26);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // The cast throws ClassCastException for any DAO other than FrSalesTotalDAO. The 26
        // setters run between suppressStateChanges(true) and suppressStateChanges(false).
        argDAO.suppressStateChanges(true);
        FrSalesTotalDAO dao = (FrSalesTotalDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setFiscalYear(_fiscalYear);
        dao.setReferenceYear(_referenceYear);
        dao.setReferenceMonth(_referenceMonth);
        dao.setReferenceDay(_referenceDay);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setFiscalMonth(_fiscalMonth);
        dao.setStatusCode(_statusCode);
        dao.setSalesTotal(_salesTotal);
        dao.setGrandTotal(_grandTotal);
        dao.setSalesOnlyTotal(_salesOnlyTotal);
        dao.setReturnsOnlyTotal(_returnsOnlyTotal);
        dao.setPerpetualGrandTotal(_perpetualGrandTotal);
        dao.setRealPerpetualGrandTotal(_realPerpetualGrandTotal);
        dao.setTimeStamp(_timeStamp);
        dao.setSignature(_signature);
        dao.setSignatureSource(_signatureSource);
        dao.setSignatureVersion(_signatureVersion);
        dao.setPostponementFlag(_postponementFlag);
        dao.setTotalsFile(_totalsFile);
        dao.setTotalsFileSignature(_totalsFileSignature);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Creates an empty FrSalesTotalDAO and loads the current fields into it through loadDAO.
        return loadDAO(new FrSalesTotalDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // The reverse of loadDAO: every DAO field is copied in, after which the insert, update and
        // where getters and getObjectId reflect that DAO.
        FrSalesTotalDAO dao = (FrSalesTotalDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _fiscalYear = dao.getFiscalYear();
        _referenceYear = dao.getReferenceYear();
        _referenceMonth = dao.getReferenceMonth();
        _referenceDay = dao.getReferenceDay();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _fiscalMonth = dao.getFiscalMonth();
        _statusCode = dao.getStatusCode();
        _salesTotal = dao.getSalesTotal();
        _grandTotal = dao.getGrandTotal();
        _salesOnlyTotal = dao.getSalesOnlyTotal();
        _returnsOnlyTotal = dao.getReturnsOnlyTotal();
        _perpetualGrandTotal = dao.getPerpetualGrandTotal();
        _realPerpetualGrandTotal = dao.getRealPerpetualGrandTotal();
        _timeStamp = dao.getTimeStamp();
        _signature = dao.getSignature();
        _signatureSource = dao.getSignatureSource();
        _signatureVersion = dao.getSignatureVersion();
        _postponementFlag = dao.getPostponementFlag();
        _totalsFile = dao.getTotalsFile();
        _totalsFileSignature = dao.getTotalsFileSignature();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        // Binds the id's seven key values to parameters 1 to 7 in WHERE_OBJECT order. This fits a
        // statement whose first placeholders are those of that clause, such as SELECT_OBJECT
        // followed by WHERE_OBJECT.
        FrSalesTotalId id = (FrSalesTotalId) argId;
        argStatement.setObject(1, id.getOrganizationId());
        argStatement.setObject(2, id.getRetailLocationId());
        argStatement.setObject(3, id.getWorkstationId());
        argStatement.setObject(4, id.getFiscalYear());
        argStatement.setObject(5, id.getReferenceYear());
        argStatement.setObject(6, id.getReferenceMonth());
        argStatement.setObject(7, id.getReferenceDay());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id from the current key fields; after the filler has read a row, this is
        // that row's key.
        FrSalesTotalId id = new FrSalesTotalId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setFiscalYear(_fiscalYear);
        id.setReferenceYear(_referenceYear);
        id.setReferenceMonth(_referenceMonth);
        id.setReferenceDay(_referenceDay);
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
