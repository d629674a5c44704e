/*
 * Maps one row of the cpaf_nfe_queue_item table to and from a PafNfeQueueItemDAO over JDBC. Values
 * pass in two directions through the same private fields. A row read by the SELECT is copied in by
 * the nested filler and then pushed into a DAO by loadDAO, while fill(IDataAccessObject) copies a
 * DAO into the fields so the insert, update and where parameter methods can bind them. The SQL
 * texts, the parameter arrays and the JDBC type arrays are parallel lists, so adding or moving a
 * column means changing all of them at the same position. Five columns, organization_id through
 * sequence, form the key used by the WHERE clauses, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId;

/**
 * Each instance holds the values of one row between a fill call and the calls that read them back.
 * Until the filler or fill(IDataAccessObject) has run, every field is null, and so is every value
 * the parameter methods, loadDAO and getObjectId hand out.
 */
public class PafNfeQueueItemDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = -842553940L;

    /**
     * First of the five key fields. Together with _retailLocationId, _workstationId,
     * _queueSequence and _sequence it identifies one row, in the order that the WHERE placeholders
     * and writeObjectId use.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * The only key part held as Integer and bound as INTEGER; the four before it are Long and
     * BIGINT, which is why writeObjectId uses setInt for this one position.
     */
    private Integer _sequence;
    /**
     * Filled from a row as a DtvDate built from the timestamp's epoch milliseconds, or from the
     * DAO as whatever Date its getter returns.
     */
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;
    private String _itemId;
    private String _itemDescription;
    private String _ean;
    private String _ncm;
    private String _cest;
    private String _exTipi;
    private java.math.BigDecimal _quantity;
    private String _unitOfMeasureCode;
    private String _taxableEan;
    private String _taxableUnitOfMeasureCode;
    private String _iat;
    private String _ippt;
    private java.math.BigDecimal _unitPrice;
    private java.math.BigDecimal _extendedAmount;
    private java.math.BigDecimal _taxableQuantity;
    private java.math.BigDecimal _unitTaxableAmount;
    private java.math.BigDecimal _freightAmount;
    private java.math.BigDecimal _insuranceAmount;
    private java.math.BigDecimal _discountAmount;
    private java.math.BigDecimal _otherAmount;
    private String _cfop;
    private String _infAdProd;
    private String _icmsCst;
    private java.math.BigDecimal _icmsBasis;
    private java.math.BigDecimal _icmsAmount;
    private java.math.BigDecimal _icmsRate;
    private java.math.BigDecimal _icmsStBasis;
    private java.math.BigDecimal _icmsStAmount;
    private java.math.BigDecimal _icmsStRate;
    private java.math.BigDecimal _issBasis;
    private java.math.BigDecimal _issAmount;
    private java.math.BigDecimal _issRate;
    private java.math.BigDecimal _ipiAmount;
    private java.math.BigDecimal _ipiRate;
    private java.math.BigDecimal _iiAmount;
    private java.math.BigDecimal _pisBasis;
    private java.math.BigDecimal _pisAmount;
    private java.math.BigDecimal _pisRate;
    private java.math.BigDecimal _cofinsBasis;
    private java.math.BigDecimal _cofinsAmount;
    private java.math.BigDecimal _cofinsRate;
    private String _taxSituationCode;
    private String _taxGroupId;
    /**
     * The only non-key Integer; the filler gives it the same zero-or-null test as the numeric key
     * columns, and it is bound as INTEGER in both insert and update.
     */
    private Integer _logSequence;
    private String _refNfe;
    private String _issCityCode;
    private String _issServiceCode;
    private String _issEligibleIndicator;
    private String _issIncentiveIndicator;
    private java.math.BigDecimal _fcpBasis;
    private java.math.BigDecimal _fcpRate;
    private java.math.BigDecimal _fcpAmount;
    private java.math.BigDecimal _fcpSTBasis;
    private java.math.BigDecimal _fcpSTRate;
    private java.math.BigDecimal _fcpSTAmount;
    private java.math.BigDecimal _fcpSTRetBasis;
    private java.math.BigDecimal _fcpSTRetRate;
    private java.math.BigDecimal _fcpSTRetAmount;
    private java.math.BigDecimal _stRate;
    private java.math.BigDecimal _redBcEfetRate;
    private java.math.BigDecimal _bcEfetAmount;
    private java.math.BigDecimal _icmsEfetRate;
    private java.math.BigDecimal _icmsEfetAmount;

    /**
     * The column order here fixes the 1-based indexes the filler reads, from organization_id at 1
     * to icms_efet_amount at 72. The alias t only qualifies the select list; the separate WHERE
     * text uses bare column names, which still resolve against the single table.
     */
    private static final String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.sequence, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.item_id, t.item_description, t.ean, t.ncm, t.cest, t.ex_tipi, t.quantity, t.unit_of_measure_code, t.taxable_ean, t.taxable_unit_of_measure_code, t.iat, t.ippt, t.unit_price, t.extended_amount, t.taxable_quantity, t.unit_taxable_amount, t.freight_amount, t.insurance_amount, t.discount_amount, t.other_amount, t.cfop, t.inf_ad_prod, t.icms_cst, t.icms_basis, t.icms_amount, t.icms_rate, t.icms_st_basis, t.icms_st_amount, t.icms_st_rate, t.iss_basis, t.iss_amount, t.iss_rate, t.ipi_amount, t.ipi_rate, t.ii_amount, t.pis_basis, t.pis_amount, t.pis_rate, t.cofins_basis, t.cofins_amount, t.cofins_rate, t.tax_situation_code, t.tax_group_id, t.log_sequence, t.ref_nfe, t.iis_city_code, t.iis_service_code, t.iis_eligible_indicator, t.iis_incentive_indicator, t.fcp_basis, t.fcp_rate, t.fcp_amount, t.fcp_st_basis, t.fcp_st_rate, t.fcp_st_amount, t.fcp_st_ret_basis, t.fcp_st_ret_rate, t.fcp_st_ret_amount, t.st_rate, t.red_bc_efet_rate, t.bc_efet_amount, t.icms_efet_rate, t.icms_efet_amount FROM cpaf_nfe_queue_item t";
    /**
     * The placeholders follow the key order that writeObjectId binds: positions 1 to 4 take longs
     * and position 5 takes an int.
     */
    private static final String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  ";

    /**
     * Delegates to getSelectImpl, which returns the fixed column list without any WHERE clause.
     */
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * Returns the key clause only. Its text starts with a space, so appending it directly to
     * getSelect yields a well-formed statement.
     */
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * A one-element array holding a single INSERT whose column list repeats the SELECT order. Its
     * columns must stay aligned with row 0 of getInsertParameters and getInsertParameterTypes.
     */
    private static final String[] INSERT_OBJECT =
        {
                "INSERT INTO cpaf_nfe_queue_item(organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, create_date, create_user_id, update_date, update_user_id, item_id, item_description, ean, ncm, cest, ex_tipi, quantity, unit_of_measure_code, taxable_ean, taxable_unit_of_measure_code, iat, ippt, unit_price, extended_amount, taxable_quantity, unit_taxable_amount, freight_amount, insurance_amount, discount_amount, other_amount, cfop, inf_ad_prod, icms_cst, icms_basis, icms_amount, icms_rate, icms_st_basis, icms_st_amount, icms_st_rate, iss_basis, iss_amount, iss_rate, ipi_amount, ipi_rate, ii_amount, pis_basis, pis_amount, pis_rate, cofins_basis, cofins_amount, cofins_rate, tax_situation_code, tax_group_id, log_sequence, ref_nfe, iis_city_code, iis_service_code, iis_eligible_indicator, iis_incentive_indicator, fcp_basis, fcp_rate, fcp_amount, fcp_st_basis, fcp_st_rate, fcp_st_amount, fcp_st_ret_basis, fcp_st_ret_rate, fcp_st_ret_amount, st_rate, red_bc_efet_rate, bc_efet_amount, icms_efet_rate, icms_efet_amount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            };

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * Builds a fresh two-level array on each call from the current field values, passing nulls
     * through unchanged; the single inner row matches the single INSERT text. Position i must hold
     * the value for the i-th column of INSERT_OBJECT and the i-th type code. For example,
     * zero-based index 15 is _quantity, the 16th column, quantity, and is typed DECIMAL.
     */
    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject = { { _organizationId,
                _retailLocationId, _workstationId, _queueSequence, _sequence,
                _createDate, _createUserId, _updateDate, _updateUserId, _itemId,
                _itemDescription, _ean, _ncm, _cest, _exTipi, _quantity,
                _unitOfMeasureCode, _taxableEan, _taxableUnitOfMeasureCode,
                _iat, _ippt, _unitPrice, _extendedAmount, _taxableQuantity,
                _unitTaxableAmount, _freightAmount, _insuranceAmount,
                _discountAmount, _otherAmount, _cfop, _infAdProd, _icmsCst,
                _icmsBasis, _icmsAmount, _icmsRate, _icmsStBasis,
                _icmsStAmount, _icmsStRate, _issBasis, _issAmount, _issRate,
                _ipiAmount, _ipiRate, _iiAmount, _pisBasis, _pisAmount,
                _pisRate, _cofinsBasis, _cofinsAmount, _cofinsRate,
                _taxSituationCode, _taxGroupId, _logSequence, _refNfe,
                _issCityCode, _issServiceCode, _issEligibleIndicator,
                _issIncentiveIndicator, _fcpBasis, _fcpRate, _fcpAmount, _fcpSTBasis, _fcpSTRate, _fcpSTAmount, _fcpSTRetBasis, _fcpSTRetRate, _fcpSTRetAmount, _stRate, _redBcEfetRate, _bcEfetAmount, _icmsEfetRate, _icmsEfetAmount } };
        return insertParameterObject;
    }

    /**
     * One java.sql.Types code per insert parameter, 72 in all. It uses BIGINT for the four long
     * key parts, INTEGER for sequence and log_sequence, TIMESTAMP for both dates, DECIMAL for
     * every BigDecimal field and VARCHAR for every String field.
     */
    private static final int INSERT_PARAMETER_TYPES_OBJECT[][] =
        {
                { java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                        java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                        java.sql.Types.INTEGER, java.sql.Types.TIMESTAMP,
                        java.sql.Types.VARCHAR, java.sql.Types.TIMESTAMP,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.DECIMAL,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.INTEGER, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL } };

    /**
     * Returns the same static array on every call, so all callers share one instance of it.
     */
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets every column except the five key columns and create_date and create_user_id, so an
     * update leaves the creation stamp as stored. The text carries no WHERE clause; the key
     * condition is kept apart in WHERE_OBJECT with its own parameters and types.
     */
    private static final String[] UPDATE_OBJECT =
        {
                "UPDATE cpaf_nfe_queue_item SET update_date = ?, update_user_id = ?, item_id = ?, item_description = ?, ean = ?, ncm = ?, cest = ?, ex_tipi = ?, quantity = ?, unit_of_measure_code = ?, taxable_ean = ?, taxable_unit_of_measure_code = ?, iat = ?, ippt = ?, unit_price = ?, extended_amount = ?, taxable_quantity = ?, unit_taxable_amount = ?, freight_amount = ?, insurance_amount = ?, discount_amount = ?, other_amount = ?, cfop = ?, inf_ad_prod = ?, icms_cst = ?, icms_basis = ?, icms_amount = ?, icms_rate = ?, icms_st_basis = ?, icms_st_amount = ?, icms_st_rate = ?, iss_basis = ?, iss_amount = ?, iss_rate = ?, ipi_amount = ?, ipi_rate = ?, ii_amount = ?, pis_basis = ?, pis_amount = ?, pis_rate = ?, cofins_basis = ?, cofins_amount = ?, cofins_rate = ?, tax_situation_code = ?, tax_group_id = ?, log_sequence = ?, ref_nfe = ?, iis_city_code = ?, iis_service_code = ?, iis_eligible_indicator = ?, iis_incentive_indicator = ?, fcp_basis = ?, fcp_rate = ?, fcp_amount = ?, fcp_st_basis = ?, fcp_st_rate = ?, fcp_st_amount = ?, fcp_st_ret_basis = ?, fcp_st_ret_rate = ?, fcp_st_ret_amount = ?, st_rate = ?, red_bc_efet_rate = ?, bc_efet_amount = ?, icms_efet_rate = ?, icms_efet_amount = ?"
            };

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Same order as the SET list, starting at _updateDate and ending at _icmsEfetAmount. The key
     * values are absent here and come from getWhereParameters instead; a fresh array is built from
     * the fields on each call.
     */
    public Object[][] getUpdateParameters() {
        Object[][] updateParameterObject = { { _updateDate, _updateUserId,
                _itemId, _itemDescription, _ean, _ncm, _cest, _exTipi,
                _quantity, _unitOfMeasureCode, _taxableEan,
                _taxableUnitOfMeasureCode, _iat, _ippt, _unitPrice,
                _extendedAmount, _taxableQuantity, _unitTaxableAmount,
                _freightAmount, _insuranceAmount, _discountAmount, _otherAmount,
                _cfop, _infAdProd, _icmsCst, _icmsBasis, _icmsAmount, _icmsRate,
                _icmsStBasis, _icmsStAmount, _icmsStRate, _issBasis, _issAmount,
                _issRate, _ipiAmount, _ipiRate, _iiAmount, _pisBasis,
                _pisAmount, _pisRate, _cofinsBasis, _cofinsAmount, _cofinsRate,
                _taxSituationCode, _taxGroupId, _logSequence, _refNfe,
                _issCityCode, _issServiceCode, _issEligibleIndicator,
                _issIncentiveIndicator, _fcpBasis, _fcpRate, _fcpAmount, _fcpSTBasis, _fcpSTRate, _fcpSTAmount, _fcpSTRetBasis, _fcpSTRetRate, _fcpSTRetAmount, _stRate, _redBcEfetRate, _bcEfetAmount, _icmsEfetRate, _icmsEfetAmount } };
        return updateParameterObject;
    }

    /**
     * Parallel to getUpdateParameters: 51 types, equal to the insert types without their first
     * seven, starting at TIMESTAMP for update_date.
     */
    private static final int UPDATE_PARAMETER_TYPE_OBJECT[][] =
        {
                { java.sql.Types.TIMESTAMP, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.DECIMAL, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
                        java.sql.Types.DECIMAL, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.INTEGER,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
                        java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL } };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like the update, the delete text has no WHERE clause of its own. WHERE_OBJECT,
     * getWhereParameters and getWhereParameterTypes carry the key condition.
     */
    private static final String[] DELETE_OBJECT =
        { "DELETE FROM cpaf_nfe_queue_item" };
    /**
     * Same text as SELECT_WHERE_OBJECT; both list the key as organization, location, workstation,
     * queue sequence, sequence.
     */
    private static final String WHERE_OBJECT =
        " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  ";

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Returns the five key fields in WHERE order. Any of them is null if no fill has run or the
     * DAO held no value for it.
     */
    public Object[] getWhereParameters() {
        Object[] whereParameterObject = { _organizationId, _retailLocationId,
                _workstationId, _queueSequence, _sequence };
        return whereParameterObject;
    }

    /**
     * Parallel to getWhereParameters: four BIGINT codes, then INTEGER for sequence.
     */
    private static final int WHERE_PARAMETER_OBJECT[] =
        {
                java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                java.sql.Types.BIGINT, java.sql.Types.BIGINT,
                java.sql.Types.INTEGER };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * The same table name is also written literally into every SQL text above, so renaming the
     * table means changing all of them together.
     */
    public String getTableName() {
        return "cpaf_nfe_queue_item";
    }

    /**
     * Each call creates a new filler bound to this adapter, so filling writes straight into this
     * instance's fields.
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new PafNfeQueueItemFiller(this);
    }

    /**
     * A static nested class that keeps an explicit reference to its adapter; being nested lets it
     * assign the adapter's private fields directly.
     */
    private static class PafNfeQueueItemFiller implements IFiller {
        private PafNfeQueueItemDBA _parent;

        public PafNfeQueueItemFiller(PafNfeQueueItemDBA argParent) {
            super();
            _parent = argParent;
        }

        /**
         * Reads the result set's current row by column index, so it relies on the column order of
         * SELECT_OBJECT and expects the cursor to already sit on a row. String and BigDecimal
         * columns are copied as they are, including SQL NULL as null.
         */
        public void fill(java.sql.ResultSet argResultSet)
                throws java.sql.SQLException {
            // getLong returns 0 for SQL NULL, so getObject is asked only when the value is 0, to
            // tell a stored zero from a null. A stored 0 sets the field to 0. A NULL leaves the
            // field untouched, which is null on a fresh adapter but the previous row's value on a
            // reused one.
            long lOrganizationId = argResultSet.getLong(1);
            if ((lOrganizationId != 0) || (argResultSet.getObject(1) != null))
                _parent._organizationId = lOrganizationId;

            long lRetailLocationId = argResultSet.getLong(2);
            if ((lRetailLocationId != 0) || (argResultSet.getObject(2) != null))
                _parent._retailLocationId = lRetailLocationId;

            long lWorkstationId = argResultSet.getLong(3);
            if ((lWorkstationId != 0) || (argResultSet.getObject(3) != null))
                _parent._workstationId = lWorkstationId;

            long lQueueSequence = argResultSet.getLong(4);
            if ((lQueueSequence != 0) || (argResultSet.getObject(4) != null))
                _parent._queueSequence = lQueueSequence;

            // Same zero-or-null test, using getInt for the int key column.
            int iSequence = argResultSet.getInt(5);
            if ((iSequence != 0) || (argResultSet.getObject(5) != null))
                _parent._sequence = iSequence;

            // Unlike the numeric columns, a NULL timestamp does reset the field to null instead of
            // leaving the old value.
            java.sql.Timestamp tsCreateDate = argResultSet.getTimestamp(6);
            if (tsCreateDate != null)
                _parent._createDate = new DtvDate(tsCreateDate.getTime());
            else
                _parent._createDate = null;

            _parent._createUserId = argResultSet.getString(7);
            java.sql.Timestamp tsUpdateDate = argResultSet.getTimestamp(8);
            if (tsUpdateDate != null)
                _parent._updateDate = new DtvDate(tsUpdateDate.getTime());
            else
                _parent._updateDate = null;

            _parent._updateUserId = argResultSet.getString(9);
            _parent._itemId = argResultSet.getString(10);
            _parent._itemDescription = argResultSet.getString(11);
            _parent._ean = argResultSet.getString(12);
            _parent._ncm = argResultSet.getString(13);
            _parent._cest = argResultSet.getString(14);
            _parent._exTipi = argResultSet.getString(15);
            _parent._quantity = argResultSet.getBigDecimal(16);
            _parent._unitOfMeasureCode = argResultSet.getString(17);
            _parent._taxableEan = argResultSet.getString(18);
            _parent._taxableUnitOfMeasureCode = argResultSet.getString(19);
            _parent._iat = argResultSet.getString(20);
            _parent._ippt = argResultSet.getString(21);
            _parent._unitPrice = argResultSet.getBigDecimal(22);
            _parent._extendedAmount = argResultSet.getBigDecimal(23);
            _parent._taxableQuantity = argResultSet.getBigDecimal(24);
            _parent._unitTaxableAmount = argResultSet.getBigDecimal(25);
            _parent._freightAmount = argResultSet.getBigDecimal(26);
            _parent._insuranceAmount = argResultSet.getBigDecimal(27);
            _parent._discountAmount = argResultSet.getBigDecimal(28);
            _parent._otherAmount = argResultSet.getBigDecimal(29);
            _parent._cfop = argResultSet.getString(30);
            _parent._infAdProd = argResultSet.getString(31);
            _parent._icmsCst = argResultSet.getString(32);
            _parent._icmsBasis = argResultSet.getBigDecimal(33);
            _parent._icmsAmount = argResultSet.getBigDecimal(34);
            _parent._icmsRate = argResultSet.getBigDecimal(35);
            _parent._icmsStBasis = argResultSet.getBigDecimal(36);
            _parent._icmsStAmount = argResultSet.getBigDecimal(37);
            _parent._icmsStRate = argResultSet.getBigDecimal(38);
            _parent._issBasis = argResultSet.getBigDecimal(39);
            _parent._issAmount = argResultSet.getBigDecimal(40);
            _parent._issRate = argResultSet.getBigDecimal(41);
            _parent._ipiAmount = argResultSet.getBigDecimal(42);
            _parent._ipiRate = argResultSet.getBigDecimal(43);
            _parent._iiAmount = argResultSet.getBigDecimal(44);
            _parent._pisBasis = argResultSet.getBigDecimal(45);
            _parent._pisAmount = argResultSet.getBigDecimal(46);
            _parent._pisRate = argResultSet.getBigDecimal(47);
            _parent._cofinsBasis = argResultSet.getBigDecimal(48);
            _parent._cofinsAmount = argResultSet.getBigDecimal(49);
            _parent._cofinsRate = argResultSet.getBigDecimal(50);
            _parent._taxSituationCode = argResultSet.getString(51);
            _parent._taxGroupId = argResultSet.getString(52);
            // log_sequence uses the zero-or-null test too, so a NULL keeps the field's earlier
            // value instead of clearing it.
            int iLogSequence = argResultSet.getInt(53);
            if ((iLogSequence != 0) || (argResultSet.getObject(53) != null))
                _parent._logSequence = iLogSequence;

            _parent._refNfe = argResultSet.getString(54);
            // Columns 55 to 58 are named iis_* in the table but are read into the _iss* fields;
            // the insert and update texts pair the same columns with the same fields.
            _parent._issCityCode = argResultSet.getString(55);
            _parent._issServiceCode = argResultSet.getString(56);
            _parent._issEligibleIndicator = argResultSet.getString(57);
            _parent._issIncentiveIndicator = argResultSet.getString(58);
            _parent._fcpBasis = argResultSet.getBigDecimal(59);
            _parent._fcpRate = argResultSet.getBigDecimal(60);
            _parent._fcpAmount = argResultSet.getBigDecimal(61);
            _parent._fcpSTBasis = argResultSet.getBigDecimal(62);
            _parent._fcpSTRate = argResultSet.getBigDecimal(63);
            _parent._fcpSTAmount = argResultSet.getBigDecimal(64);
            _parent._fcpSTRetBasis = argResultSet.getBigDecimal(65);
            _parent._fcpSTRetRate = argResultSet.getBigDecimal(66);
            _parent._fcpSTRetAmount = argResultSet.getBigDecimal(67);
            _parent._stRate = argResultSet.getBigDecimal(68);
            _parent._redBcEfetRate = argResultSet.getBigDecimal(69);
            _parent._bcEfetAmount = argResultSet.getBigDecimal(70);
            _parent._icmsEfetRate = argResultSet.getBigDecimal(71);
            _parent._icmsEfetAmount = argResultSet.getBigDecimal(72);
        }

    }

    /**
     * Copies every field into the given DAO through its setters and returns that same object. A
     * DAO of any other class fails the cast with ClassCastException. The setters run between
     * suppressStateChanges(true) and suppressStateChanges(false), and suppression is lifted only
     * after the last one.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        argDAO.suppressStateChanges(true);
        PafNfeQueueItemDAO dao = (PafNfeQueueItemDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setQueueSequence(_queueSequence);
        dao.setSequence(_sequence);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setItemId(_itemId);
        dao.setItemDescription(_itemDescription);
        dao.setEan(_ean);
        dao.setNcm(_ncm);
        dao.setCest(_cest);
        dao.setExTipi(_exTipi);
        dao.setQuantity(_quantity);
        dao.setUnitOfMeasureCode(_unitOfMeasureCode);
        dao.setTaxableEan(_taxableEan);
        dao.setTaxableUnitOfMeasureCode(_taxableUnitOfMeasureCode);
        dao.setIat(_iat);
        dao.setIppt(_ippt);
        dao.setUnitPrice(_unitPrice);
        dao.setExtendedAmount(_extendedAmount);
        dao.setTaxableQuantity(_taxableQuantity);
        dao.setUnitTaxableAmount(_unitTaxableAmount);
        dao.setFreightAmount(_freightAmount);
        dao.setInsuranceAmount(_insuranceAmount);
        dao.setDiscountAmount(_discountAmount);
        dao.setOtherAmount(_otherAmount);
        dao.setCfop(_cfop);
        dao.setInfAdProd(_infAdProd);
        dao.setIcmsCst(_icmsCst);
        dao.setIcmsBasis(_icmsBasis);
        dao.setIcmsAmount(_icmsAmount);
        dao.setIcmsRate(_icmsRate);
        dao.setIcmsStBasis(_icmsStBasis);
        dao.setIcmsStAmount(_icmsStAmount);
        dao.setIcmsStRate(_icmsStRate);
        dao.setIssBasis(_issBasis);
        dao.setIssAmount(_issAmount);
        dao.setIssRate(_issRate);
        dao.setIpiAmount(_ipiAmount);
        dao.setIpiRate(_ipiRate);
        dao.setIiAmount(_iiAmount);
        dao.setPisBasis(_pisBasis);
        dao.setPisAmount(_pisAmount);
        dao.setPisRate(_pisRate);
        dao.setCofinsBasis(_cofinsBasis);
        dao.setCofinsAmount(_cofinsAmount);
        dao.setCofinsRate(_cofinsRate);
        dao.setTaxSituationCode(_taxSituationCode);
        dao.setTaxGroupId(_taxGroupId);
        dao.setLogSequence(_logSequence);
        dao.setRefNfe(_refNfe);
        dao.setIssCityCode(_issCityCode);
        dao.setIssServiceCode(_issServiceCode);
        dao.setIssEligibleIndicator(_issEligibleIndicator);
        dao.setIssIncentiveIndicator(_issIncentiveIndicator);
        dao.setFcpBasis(_fcpBasis);
        dao.setFcpRate(_fcpRate);
        dao.setFcpAmount(_fcpAmount);
        dao.setFcpSTBasis(_fcpSTBasis);
        dao.setFcpSTRate(_fcpSTRate);
        dao.setFcpSTAmount(_fcpSTAmount);
        dao.setFcpSTRetBasis(_fcpSTRetBasis);
        dao.setFcpSTRetRate(_fcpSTRetRate);
        dao.setFcpSTRetAmount(_fcpSTRetAmount);
        dao.setStRate(_stRate);
        dao.setRedBcEfetRate(_redBcEfetRate);
        dao.setBcEfetAmount(_bcEfetAmount);
        dao.setIcmsEfetRate(_icmsEfetRate);
        dao.setIcmsEfetAmount(_icmsEfetAmount);

        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * Loads into a new PafNfeQueueItemDAO, so the result carries exactly what this adapter's
     * fields hold, nulls included.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfeQueueItemDAO());

    }


    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    /**
     * Inverse of loadDAO: pulls each value from the DAO's getters into the fields that the insert,
     * update and where parameter methods read. Those methods build their arrays from the fields at
     * call time, so this must run first for them to reflect the DAO. A DAO of another class fails
     * the cast.
     */
    public void fill(IDataAccessObject argDAO) {
        PafNfeQueueItemDAO dao = (PafNfeQueueItemDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _queueSequence = dao.getQueueSequence();
        _sequence = dao.getSequence();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _itemId = dao.getItemId();
        _itemDescription = dao.getItemDescription();
        _ean = dao.getEan();
        _ncm = dao.getNcm();
        _cest = dao.getCest();
        _exTipi = dao.getExTipi();
        _quantity = dao.getQuantity();
        _unitOfMeasureCode = dao.getUnitOfMeasureCode();
        _taxableEan = dao.getTaxableEan();
        _taxableUnitOfMeasureCode = dao.getTaxableUnitOfMeasureCode();
        _iat = dao.getIat();
        _ippt = dao.getIppt();
        _unitPrice = dao.getUnitPrice();
        _extendedAmount = dao.getExtendedAmount();
        _taxableQuantity = dao.getTaxableQuantity();
        _unitTaxableAmount = dao.getUnitTaxableAmount();
        _freightAmount = dao.getFreightAmount();
        _insuranceAmount = dao.getInsuranceAmount();
        _discountAmount = dao.getDiscountAmount();
        _otherAmount = dao.getOtherAmount();
        _cfop = dao.getCfop();
        _infAdProd = dao.getInfAdProd();
        _icmsCst = dao.getIcmsCst();
        _icmsBasis = dao.getIcmsBasis();
        _icmsAmount = dao.getIcmsAmount();
        _icmsRate = dao.getIcmsRate();
        _icmsStBasis = dao.getIcmsStBasis();
        _icmsStAmount = dao.getIcmsStAmount();
        _icmsStRate = dao.getIcmsStRate();
        _issBasis = dao.getIssBasis();
        _issAmount = dao.getIssAmount();
        _issRate = dao.getIssRate();
        _ipiAmount = dao.getIpiAmount();
        _ipiRate = dao.getIpiRate();
        _iiAmount = dao.getIiAmount();
        _pisBasis = dao.getPisBasis();
        _pisAmount = dao.getPisAmount();
        _pisRate = dao.getPisRate();
        _cofinsBasis = dao.getCofinsBasis();
        _cofinsAmount = dao.getCofinsAmount();
        _cofinsRate = dao.getCofinsRate();
        _taxSituationCode = dao.getTaxSituationCode();
        _taxGroupId = dao.getTaxGroupId();
        _logSequence = dao.getLogSequence();
        _refNfe = dao.getRefNfe();
        _issCityCode = dao.getIssCityCode();
        _issServiceCode = dao.getIssServiceCode();
        _issEligibleIndicator = dao.getIssEligibleIndicator();
        _issIncentiveIndicator = dao.getIssIncentiveIndicator();
        _fcpBasis = dao.getFcpBasis();
        _fcpRate = dao.getFcpRate();
        _fcpAmount = dao.getFcpAmount();
        _fcpSTBasis = dao.getFcpSTBasis();
        _fcpSTRate = dao.getFcpSTRate();
        _fcpSTAmount = dao.getFcpSTAmount();
        _fcpSTRetBasis = dao.getFcpSTRetBasis();
        _fcpSTRetRate = dao.getFcpSTRetRate();
        _fcpSTRetAmount = dao.getFcpSTRetAmount();
        _stRate = dao.getStRate();
        _redBcEfetRate = dao.getRedBcEfetRate();
        _bcEfetAmount = dao.getBcEfetAmount();
        _icmsEfetRate = dao.getIcmsEfetRate();
        _icmsEfetAmount = dao.getIcmsEfetAmount();
    }

    /**
     * Binds the five key parts of the id to positions 1 to 5, the order of the WHERE placeholders,
     * and returns the same statement. Each getter result is unboxed, so a null key part throws
     * NullPointerException, and an id of another class fails the cast.
     */
    public java.sql.PreparedStatement writeObjectId(IObjectId argId,
            java.sql.PreparedStatement argStatement)
            throws java.sql.SQLException {
        PafNfeQueueItemId oid = (PafNfeQueueItemId) argId;
        argStatement.setLong(1, oid.getOrganizationId().longValue());
        argStatement.setLong(2, oid.getRetailLocationId().longValue());
        argStatement.setLong(3, oid.getWorkstationId().longValue());
        argStatement.setLong(4, oid.getQueueSequence().longValue());
        argStatement.setInt(5, oid.getSequence().intValue());
        return argStatement;
    }

    /**
     * Builds a new id from the current key fields without checking them; on an adapter that has
     * not been filled, every part of the id is null.
     */
    public IObjectId getObjectId() {
        PafNfeQueueItemId oid = new PafNfeQueueItemId();
        oid.setOrganizationId(_organizationId);
        oid.setRetailLocationId(_retailLocationId);
        oid.setWorkstationId(_workstationId);
        oid.setQueueSequence(_queueSequence);
        oid.setSequence(_sequence);
        return oid;
    }

    /**
     * Fixed answers: the adapter reports itself as not extensible, and getImplementingClass below
     * names no class.
     */
    public boolean isExtensible() {
        return false;
    }

    public String getImplementingClass() {
        return null;
    }
}
