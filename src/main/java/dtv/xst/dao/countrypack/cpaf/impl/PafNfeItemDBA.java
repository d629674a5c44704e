/*
 * Maps one row of the cpaf_nfe_item table to and from a PafNfeItemDAO over JDBC. Reading takes the
 * SELECT text plus the select-where filter; a PafNfeItemFiller then copies the 75 result columns
 * into this adapter's private fields, and loadDAO copies those fields onto a DAO. Writing runs the
 * other way: fill(IDataAccessObject) copies a DAO into the same fields, and the insert and update
 * parameter methods hand them out in statement order. Those fields are the only state both paths
 * share, so an instance holds one row at a time. Eight key columns, always in the same order,
 * identify a row in both WHERE strings, getWhereParameters, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Each SQL string here is paired with a parameter array and a JDBC type array whose positions must
 * match its placeholders one for one. Adding a column means editing the SELECT list, the filler's
 * column index, the INSERT column list and placeholders, both insert arrays and, for non-key
 * columns, the UPDATE text and both update arrays.
 */
public class PafNfeItemDBA implements IJDBCTableAdapter
{
    private static final long serialVersionUID = -1166025685L;

    /**
     * This and the next seven fields are the row key, in the order used by every WHERE placeholder
     * list, getWhereParameters, writeObjectId and getObjectId. They are boxed, so they stay null
     * until fill or the filler sets them.
     */
    private Long _organizationId;

    private Long _retailLocationId;

    private Integer _environmentId;

    private Integer _tpNf;

    private Integer _seriesId;

    private Integer _nnf;

    /**
     * _model is the only text column in the key, bound as VARCHAR at key position 7.
     */
    private String _model;

    private Integer _sequence;

    /**
     * Create and update audit values are both written by INSERT, but UPDATE sets only _updateDate
     * and _updateUserId, so the create pair never changes after the row is first stored.
     */
    private Date _createDate;

    private String _createUserId;

    private Date _updateDate;

    private String _updateUserId;

    private String _itemId;

    private String _itemDescription;

    private String _ean;

    private String _ncm;

    private String _cest;

    private String _exTipi;

    /**
     * Every BigDecimal field is read with getBigDecimal and bound as DECIMAL, so a SQL NULL
     * arrives as null with no zero check, unlike the key and _logSequence integers.
     */
    private BigDecimal _quantity;

    private String _unitOfMeasureCode;

    private String _taxableEan;

    private String _taxableUnitOfMeasureCode;

    private String _iat;

    private String _ippt;

    private BigDecimal _unitPrice;

    private BigDecimal _extendedAmount;

    private BigDecimal _taxableQuantity;

    private BigDecimal _unitTaxableAmount;

    private BigDecimal _freightAmount;

    private BigDecimal _insuranceAmount;

    private BigDecimal _discountAmount;

    private BigDecimal _otherAmount;

    private String _cfop;

    private String _infAdProd;

    private String _icmsCst;

    private BigDecimal _icmsBasis;

    private BigDecimal _icmsAmount;

    private BigDecimal _icmsRate;

    private BigDecimal _icmsStBasis;

    private BigDecimal _icmsStAmount;

    private BigDecimal _icmsStRate;

    private BigDecimal _issBasis;

    private BigDecimal _issAmount;

    private BigDecimal _issRate;

    private BigDecimal _ipiAmount;

    private BigDecimal _ipiRate;

    private BigDecimal _iiAmount;

    private BigDecimal _pisBasis;

    private BigDecimal _pisAmount;

    private BigDecimal _pisRate;

    private BigDecimal _cofinsBasis;

    private BigDecimal _cofinsAmount;

    private BigDecimal _cofinsRate;

    private String _taxSituationCode;

    private String _taxGroupId;

    /**
     * _logSequence is the only Integer outside the key. It sits at column 56 of the SELECT and
     * uses the same zero-or-null test as the key columns.
     */
    private Integer _logSequence;

    private String _refNfe;

    /**
     * This field and the next three are read from and written to the columns spelled
     * iis_city_code, iis_service_code, iis_eligible_indicator and iis_incentive_indicator, not to
     * columns named after the field.
     */
    private String _issCityCode;

    private String _issServiceCode;

    private String _issEligibleIndicator;

    private String _issIncentiveIndicator;

    /**
     * The fourteen fields from here to the end are all BigDecimal and fill the last fourteen
     * positions, 62 to 75, of the SELECT, INSERT and the filler.
     */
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

    @Override
    public String getSelect()
    {
        // Returns the unfiltered query. Pairing it with getSelectWhere restricts it to one row by
        // key.
        return getSelectImpl();
    }

    private String getSelectImpl()
    {
        // The column order in this list fixes the index the filler reads each value from:
        // organization_id is 1, sequence is 8, log_sequence is 56 and icms_efet_amount is 75.
        // Reordering it without reordering fill shifts every later value into the wrong field.
        return "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.sequence, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.item_id, t.item_description, t.ean, t.ncm, t.cest, t.ex_tipi, t.quantity, t.unit_of_measure_code, t.taxable_ean, t.taxable_unit_of_measure_code, t.iat, t.ippt, t.unit_price, t.extended_amount, t.taxable_quantity, t.unit_taxable_amount, t.freight_amount, t.insurance_amount, t.discount_amount, t.other_amount, t.cfop, t.inf_ad_prod, t.icms_cst, t.icms_basis, t.icms_amount, t.icms_rate, t.icms_st_basis, t.icms_st_amount, t.icms_st_rate, t.iss_basis, t.iss_amount, t.iss_rate, t.ipi_amount, t.ipi_rate, t.ii_amount, t.pis_basis, t.pis_amount, t.pis_rate, t.cofins_basis, t.cofins_amount, t.cofins_rate, t.tax_situation_code, t.tax_group_id, t.log_sequence, t.ref_nfe, t.iis_city_code, t.iis_service_code, t.iis_eligible_indicator, t.iis_incentive_indicator, t.fcp_basis, t.fcp_rate, t.fcp_amount, t.fcp_st_basis, t.fcp_st_rate, t.fcp_st_amount, t.fcp_st_ret_basis, t.fcp_st_ret_rate, t.fcp_st_ret_amount, t.st_rate, t.red_bc_efet_rate, t.bc_efet_amount, t.icms_efet_rate, t.icms_efet_amount FROM cpaf_nfe_item t"; //$NON-NLS-1$
    }

    /**
     * Eight placeholders in key order. writeObjectId binds positions 1 to 8 against exactly this
     * order.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  "; //$NON-NLS-1$

    @Override
    public String getSelectWhere()
    {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Seventy-five columns and seventy-five placeholders in one statement, so the outer array has
     * a single entry. getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT each supply one row of
     * 75 items in the same order.
     */
    private static final String[] INSERT_OBJECT = new String[] {"INSERT INTO cpaf_nfe_item(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, create_date, create_user_id, update_date, update_user_id, item_id, item_description, ean, ncm, cest, ex_tipi, quantity, unit_of_measure_code, taxable_ean, taxable_unit_of_measure_code, iat, ippt, unit_price, extended_amount, taxable_quantity, unit_taxable_amount, freight_amount, insurance_amount, discount_amount, other_amount, cfop, inf_ad_prod, icms_cst, icms_basis, icms_amount, icms_rate, icms_st_basis, icms_st_amount, icms_st_rate, iss_basis, iss_amount, iss_rate, ipi_amount, ipi_rate, ii_amount, pis_basis, pis_amount, pis_rate, cofins_basis, cofins_amount, cofins_rate, tax_situation_code, tax_group_id, log_sequence, ref_nfe, iis_city_code, iis_service_code, iis_eligible_indicator, iis_incentive_indicator, fcp_basis, fcp_rate, fcp_amount, fcp_st_basis, fcp_st_rate, fcp_st_amount, fcp_st_ret_basis, fcp_st_ret_rate, fcp_st_ret_amount, st_rate, red_bc_efet_rate, bc_efet_amount, icms_efet_rate, icms_efet_amount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};//$NON-NLS-1$

    @Override
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters()
    {
        // Builds a fresh one-row array from the current fields on each call. A field never filled
        // goes in as null, including key fields.
        Object[][] insertParameterObject = new Object[][] {
            {
                _organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence, _createDate, _createUserId, _updateDate, _updateUserId, _itemId, _itemDescription, _ean, _ncm, _cest, _exTipi, _quantity, _unitOfMeasureCode, _taxableEan, _taxableUnitOfMeasureCode, _iat, _ippt, _unitPrice, _extendedAmount, _taxableQuantity, _unitTaxableAmount, _freightAmount, _insuranceAmount, _discountAmount, _otherAmount, _cfop, _infAdProd, _icmsCst, _icmsBasis, _icmsAmount, _icmsRate, _icmsStBasis, _icmsStAmount, _icmsStRate, _issBasis, _issAmount, _issRate, _ipiAmount, _ipiRate, _iiAmount, _pisBasis, _pisAmount, _pisRate, _cofinsBasis, _cofinsAmount, _cofinsRate, _taxSituationCode, _taxGroupId, _logSequence, _refNfe, _issCityCode, _issServiceCode, _issEligibleIndicator, _issIncentiveIndicator, _fcpBasis, _fcpRate, _fcpAmount, _fcpSTBasis, _fcpSTRate, _fcpSTAmount, _fcpSTRetBasis, _fcpSTRetRate, _fcpSTRetAmount, _stRate, _redBcEfetRate, _bcEfetAmount, _icmsEfetRate, _icmsEfetAmount
            }
        };
        return insertParameterObject;
    }

    /**
     * The types follow the INSERT column list position by position. For example, index 9 is DATE
     * for create_date, index 19 is DECIMAL for quantity, index 56 is INTEGER for log_sequence and
     * the closing run of 14 DECIMALs covers fcp_basis through icms_efet_amount.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] {
        {
            java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER,
            java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.INTEGER,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL
        }
    };

    @Override
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * The SET list starts at update_date and leaves out the eight key columns and
     * create_date/create_user_id, so it has 65 placeholders. The statement text has no WHERE
     * clause of its own; the key restriction is the separate WHERE_OBJECT string and its eight
     * parameters.
     */
    private static final String[] UPDATE_OBJECT = new String[] {"UPDATE cpaf_nfe_item SET update_date = ?, update_user_id = ?, item_id = ?, item_description = ?, ean = ?, ncm = ?, cest = ?, ex_tipi = ?, quantity = ?, unit_of_measure_code = ?, taxable_ean = ?, taxable_unit_of_measure_code = ?, iat = ?, ippt = ?, unit_price = ?, extended_amount = ?, taxable_quantity = ?, unit_taxable_amount = ?, freight_amount = ?, insurance_amount = ?, discount_amount = ?, other_amount = ?, cfop = ?, inf_ad_prod = ?, icms_cst = ?, icms_basis = ?, icms_amount = ?, icms_rate = ?, icms_st_basis = ?, icms_st_amount = ?, icms_st_rate = ?, iss_basis = ?, iss_amount = ?, iss_rate = ?, ipi_amount = ?, ipi_rate = ?, ii_amount = ?, pis_basis = ?, pis_amount = ?, pis_rate = ?, cofins_basis = ?, cofins_amount = ?, cofins_rate = ?, tax_situation_code = ?, tax_group_id = ?, log_sequence = ?, ref_nfe = ?, iis_city_code = ?, iis_service_code = ?, iis_eligible_indicator = ?, iis_incentive_indicator = ?, fcp_basis = ?, fcp_rate = ?, fcp_amount = ?, fcp_st_basis = ?, fcp_st_rate = ?, fcp_st_amount = ?, fcp_st_ret_basis = ?, fcp_st_ret_rate = ?, fcp_st_ret_amount = ?, st_rate = ?, red_bc_efet_rate = ?, bc_efet_amount = ?, icms_efet_rate = ?, icms_efet_amount = ?"};//$NON-NLS-1$

    @Override
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters()
    {
        // Values run in SET order: updateDate, updateUserId, then itemId onward to icmsEfetAmount,
        // 65 in all. This order must stay matched with UPDATE_OBJECT and
        // UPDATE_PARAMETER_TYPE_OBJECT.
        Object[][] updateParameterObject = new Object[][] {
            {
                _updateDate, _updateUserId, _itemId, _itemDescription, _ean, _ncm, _cest, _exTipi, _quantity, _unitOfMeasureCode, _taxableEan, _taxableUnitOfMeasureCode, _iat, _ippt, _unitPrice, _extendedAmount, _taxableQuantity, _unitTaxableAmount, _freightAmount, _insuranceAmount, _discountAmount, _otherAmount, _cfop, _infAdProd, _icmsCst, _icmsBasis, _icmsAmount, _icmsRate, _icmsStBasis, _icmsStAmount, _icmsStRate, _issBasis, _issAmount, _issRate, _ipiAmount, _ipiRate, _iiAmount, _pisBasis, _pisAmount, _pisRate, _cofinsBasis, _cofinsAmount, _cofinsRate, _taxSituationCode, _taxGroupId, _logSequence, _refNfe, _issCityCode, _issServiceCode, _issEligibleIndicator, _issIncentiveIndicator, _fcpBasis, _fcpRate, _fcpAmount, _fcpSTBasis, _fcpSTRate, _fcpSTAmount, _fcpSTRetBasis, _fcpSTRetRate, _fcpSTRetAmount, _stRate, _redBcEfetRate, _bcEfetAmount, _icmsEfetRate, _icmsEfetAmount
            }
        };
        return updateParameterObject;
    }

    /**
     * This is the insert type list with its first eight key entries and the
     * create_date/create_user_id pair removed, which leaves DATE first for update_date and 65
     * entries in total.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] {
        {
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.INTEGER,
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL
        }
    };

    @Override
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like UPDATE_OBJECT, the delete text has no filter of its own; WHERE_OBJECT carries the key
     * predicate.
     */
    private static final String[] DELETE_OBJECT = new String[] {"DELETE FROM cpaf_nfe_item"};//$NON-NLS-1$

    /**
     * Same text as SELECT_WHERE_OBJECT, kept as a separate constant for the write and delete side.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  ";//$NON-NLS-1$

    @Override
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }

    @Override
    public String getWhere()
    {
        return WHERE_OBJECT;
    }

    @Override
    public Object[] getWhereParameters()
    {
        // Read straight from the key fields, so the values are whatever fill or the filler last
        // stored. A null key field becomes a null parameter.
        Object[] whereParamObject = new Object[] {_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence};
        return whereParamObject;
    }

    /**
     * BIGINT, BIGINT, four INTEGERs, VARCHAR, INTEGER: the eight key types in WHERE placeholder
     * order.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = new int[] {java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER};

    @Override
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }

    @Override
    public String getTableName()
    {
        return "cpaf_nfe_item"; //$NON-NLS-1$
    }

    @Override
    public IFiller getFiller()
    {
        // Each call returns a new filler bound to this adapter, so rows read through it overwrite
        // this instance's fields.
        return getFillerImpl();
    }

    private IFiller getFillerImpl()
    {
        return new PafNfeItemFiller(this);
    }

    /**
     * Static nested class that writes straight into the parent adapter's private fields. It reads
     * columns by position, so its indexes depend on the SELECT list order.
     */
    private static class PafNfeItemFiller implements IFiller
    {
        private PafNfeItemDBA _parent;

        public PafNfeItemFiller(PafNfeItemDBA parent)
        {
            _parent = parent;
        }

        /**
         * Reads the current row only and never advances the cursor. Moving between rows is left to
         * the caller.
         */
        @Override
        public void fill(ResultSet resultSet) throws SQLException
        {
            // getLong returns 0 for SQL NULL, so a zero is checked again with getObject. A value
            // of 5 is stored without the extra call. A stored 0 passes because getObject is
            // non-null. A NULL column skips the assignment and leaves the field as it was, which
            // is null on a fresh adapter but the previous row's value on a reused one.
            long longvalue = resultSet.getLong(1);
            if (longvalue != 0 || resultSet.getObject(1) != null)
                _parent._organizationId = longvalue;
            longvalue = resultSet.getLong(2);
            if (longvalue != 0 || resultSet.getObject(2) != null)
                _parent._retailLocationId = longvalue;
            // Same zero-or-null test for the four Integer key columns 3 to 6, using getInt.
            int intValue = resultSet.getInt(3);
            if (intValue != 0 || resultSet.getObject(3) != null)
                _parent._environmentId = intValue;
            intValue = resultSet.getInt(4);
            if (intValue != 0 || resultSet.getObject(4) != null)
                _parent._tpNf = intValue;
            intValue = resultSet.getInt(5);
            if (intValue != 0 || resultSet.getObject(5) != null)
                _parent._seriesId = intValue;
            intValue = resultSet.getInt(6);
            if (intValue != 0 || resultSet.getObject(6) != null)
                _parent._nnf = intValue;
            // getString already yields null for SQL NULL, so text columns are assigned directly
            // with no test.
            _parent._model = resultSet.getString(7);
            intValue = resultSet.getInt(8);
            if (intValue != 0 || resultSet.getObject(8) != null)
                _parent._sequence = intValue;
            // A non-null timestamp becomes a DtvDate built from its epoch milliseconds. Unlike the
            // numeric key columns, a NULL here is written back as null, so a reused adapter does
            // not keep an older date.
            Timestamp timestampValue = resultSet.getTimestamp(9);
            if (timestampValue != null)
                _parent._createDate = new DtvDate(timestampValue.getTime());
            else
                _parent._createDate = null;
            _parent._createUserId = resultSet.getString(10);
            timestampValue = resultSet.getTimestamp(11);
            if (timestampValue != null)
                _parent._updateDate = new DtvDate(timestampValue.getTime());
            else
                _parent._updateDate = null;
            _parent._updateUserId = resultSet.getString(12);
            _parent._itemId = resultSet.getString(13);
            _parent._itemDescription = resultSet.getString(14);
            _parent._ean = resultSet.getString(15);
            _parent._ncm = resultSet.getString(16);
            _parent._cest = resultSet.getString(17);
            _parent._exTipi = resultSet.getString(18);
            // From here on, getBigDecimal and getString both return null for SQL NULL, so each
            // value is copied directly. Index n must match the nth column in getSelectImpl.
            _parent._quantity = resultSet.getBigDecimal(19);
            _parent._unitOfMeasureCode = resultSet.getString(20);
            _parent._taxableEan = resultSet.getString(21);
            _parent._taxableUnitOfMeasureCode = resultSet.getString(22);
            _parent._iat = resultSet.getString(23);
            _parent._ippt = resultSet.getString(24);
            _parent._unitPrice = resultSet.getBigDecimal(25);
            _parent._extendedAmount = resultSet.getBigDecimal(26);
            _parent._taxableQuantity = resultSet.getBigDecimal(27);
            _parent._unitTaxableAmount = resultSet.getBigDecimal(28);
            _parent._freightAmount = resultSet.getBigDecimal(29);
            _parent._insuranceAmount = resultSet.getBigDecimal(30);
            _parent._discountAmount = resultSet.getBigDecimal(31);
            _parent._otherAmount = resultSet.getBigDecimal(32);
            _parent._cfop = resultSet.getString(33);
            _parent._infAdProd = resultSet.getString(34);
            _parent._icmsCst = resultSet.getString(35);
            _parent._icmsBasis = resultSet.getBigDecimal(36);
            _parent._icmsAmount = resultSet.getBigDecimal(37);
            _parent._icmsRate = resultSet.getBigDecimal(38);
            _parent._icmsStBasis = resultSet.getBigDecimal(39);
            _parent._icmsStAmount = resultSet.getBigDecimal(40);
            _parent._icmsStRate = resultSet.getBigDecimal(41);
            _parent._issBasis = resultSet.getBigDecimal(42);
            _parent._issAmount = resultSet.getBigDecimal(43);
            _parent._issRate = resultSet.getBigDecimal(44);
            _parent._ipiAmount = resultSet.getBigDecimal(45);
            _parent._ipiRate = resultSet.getBigDecimal(46);
            _parent._iiAmount = resultSet.getBigDecimal(47);
            _parent._pisBasis = resultSet.getBigDecimal(48);
            _parent._pisAmount = resultSet.getBigDecimal(49);
            _parent._pisRate = resultSet.getBigDecimal(50);
            _parent._cofinsBasis = resultSet.getBigDecimal(51);
            _parent._cofinsAmount = resultSet.getBigDecimal(52);
            _parent._cofinsRate = resultSet.getBigDecimal(53);
            _parent._taxSituationCode = resultSet.getString(54);
            _parent._taxGroupId = resultSet.getString(55);
            // log_sequence is the only column after the key that needs the zero-or-null check,
            // because it is read as a primitive int.
            intValue = resultSet.getInt(56);
            if (intValue != 0 || resultSet.getObject(56) != null)
                _parent._logSequence = intValue;
            _parent._refNfe = resultSet.getString(57);
            // Columns 58 to 61 are the iis_* columns, stored in the _iss* fields.
            _parent._issCityCode = resultSet.getString(58);
            _parent._issServiceCode = resultSet.getString(59);
            _parent._issEligibleIndicator = resultSet.getString(60);
            _parent._issIncentiveIndicator = resultSet.getString(61);
            // Columns 62 to 75 are the trailing decimal block, read in the same order they appear
            // in the SELECT and INSERT lists.
            _parent._fcpBasis = resultSet.getBigDecimal(62);
            _parent._fcpRate = resultSet.getBigDecimal(63);
            _parent._fcpAmount = resultSet.getBigDecimal(64);
            _parent._fcpSTBasis = resultSet.getBigDecimal(65);
            _parent._fcpSTRate = resultSet.getBigDecimal(66);
            _parent._fcpSTAmount = resultSet.getBigDecimal(67);
            _parent._fcpSTRetBasis = resultSet.getBigDecimal(68);
            _parent._fcpSTRetRate = resultSet.getBigDecimal(69);
            _parent._fcpSTRetAmount = resultSet.getBigDecimal(70);
            _parent._stRate = resultSet.getBigDecimal(71);
            _parent._redBcEfetRate = resultSet.getBigDecimal(72);
            _parent._bcEfetAmount = resultSet.getBigDecimal(73);
            _parent._icmsEfetRate = resultSet.getBigDecimal(74);
            _parent._icmsEfetAmount = resultSet.getBigDecimal(75);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject dao)
    {
        // State-change tracking on the DAO is switched off around the bulk setter calls and back
        // on at the end, so copying row data in is kept apart from edits made later.
        dao.suppressStateChanges(true);
        // Casting here means any DAO other than PafNfeItemDAO fails with ClassCastException before
        // any setter runs, while suppression is already on.
        PafNfeItemDAO pafnefumdao = (PafNfeItemDAO)dao;
        pafnefumdao.setOrganizationId(_organizationId);
        pafnefumdao.setRetailLocationId(_retailLocationId);
        pafnefumdao.setEnvironmentId(_environmentId);
        pafnefumdao.setTpNf(_tpNf);
        pafnefumdao.setSeriesId(_seriesId);
        pafnefumdao.setNnf(_nnf);
        pafnefumdao.setModel(_model);
        pafnefumdao.setSequence(_sequence);
        pafnefumdao.setCreateDate(_createDate);
        pafnefumdao.setCreateUserId(_createUserId);
        pafnefumdao.setUpdateDate(_updateDate);
        pafnefumdao.setUpdateUserId(_updateUserId);
        pafnefumdao.setItemId(_itemId);
        pafnefumdao.setItemDescription(_itemDescription);
        pafnefumdao.setEan(_ean);
        pafnefumdao.setNcm(_ncm);
        pafnefumdao.setCest(_cest);
        pafnefumdao.setExTipi(_exTipi);
        pafnefumdao.setQuantity(_quantity);
        pafnefumdao.setUnitOfMeasureCode(_unitOfMeasureCode);
        pafnefumdao.setTaxableEan(_taxableEan);
        pafnefumdao.setTaxableUnitOfMeasureCode(_taxableUnitOfMeasureCode);
        pafnefumdao.setIat(_iat);
        pafnefumdao.setIppt(_ippt);
        pafnefumdao.setUnitPrice(_unitPrice);
        pafnefumdao.setExtendedAmount(_extendedAmount);
        pafnefumdao.setTaxableQuantity(_taxableQuantity);
        pafnefumdao.setUnitTaxableAmount(_unitTaxableAmount);
        pafnefumdao.setFreightAmount(_freightAmount);
        pafnefumdao.setInsuranceAmount(_insuranceAmount);
        pafnefumdao.setDiscountAmount(_discountAmount);
        pafnefumdao.setOtherAmount(_otherAmount);
        pafnefumdao.setCfop(_cfop);
        pafnefumdao.setInfAdProd(_infAdProd);
        pafnefumdao.setIcmsCst(_icmsCst);
        pafnefumdao.setIcmsBasis(_icmsBasis);
        pafnefumdao.setIcmsAmount(_icmsAmount);
        pafnefumdao.setIcmsRate(_icmsRate);
        pafnefumdao.setIcmsStBasis(_icmsStBasis);
        pafnefumdao.setIcmsStAmount(_icmsStAmount);
        pafnefumdao.setIcmsStRate(_icmsStRate);
        pafnefumdao.setIssBasis(_issBasis);
        pafnefumdao.setIssAmount(_issAmount);
        pafnefumdao.setIssRate(_issRate);
        pafnefumdao.setIpiAmount(_ipiAmount);
        pafnefumdao.setIpiRate(_ipiRate);
        pafnefumdao.setIiAmount(_iiAmount);
        pafnefumdao.setPisBasis(_pisBasis);
        pafnefumdao.setPisAmount(_pisAmount);
        pafnefumdao.setPisRate(_pisRate);
        pafnefumdao.setCofinsBasis(_cofinsBasis);
        pafnefumdao.setCofinsAmount(_cofinsAmount);
        pafnefumdao.setCofinsRate(_cofinsRate);
        pafnefumdao.setTaxSituationCode(_taxSituationCode);
        pafnefumdao.setTaxGroupId(_taxGroupId);
        pafnefumdao.setLogSequence(_logSequence);
        pafnefumdao.setRefNfe(_refNfe);
        pafnefumdao.setIssCityCode(_issCityCode);
        pafnefumdao.setIssServiceCode(_issServiceCode);
        pafnefumdao.setIssEligibleIndicator(_issEligibleIndicator);
        pafnefumdao.setIssIncentiveIndicator(_issIncentiveIndicator);
        pafnefumdao.setFcpBasis(_fcpBasis);
        pafnefumdao.setFcpRate(_fcpRate);
        pafnefumdao.setFcpAmount(_fcpAmount);
        pafnefumdao.setFcpSTBasis(_fcpSTBasis);
        pafnefumdao.setFcpSTRate(_fcpSTRate);
        pafnefumdao.setFcpSTAmount(_fcpSTAmount);
        pafnefumdao.setFcpSTRetBasis(_fcpSTRetBasis);
        pafnefumdao.setFcpSTRetRate(_fcpSTRetRate);
        pafnefumdao.setFcpSTRetAmount(_fcpSTRetAmount);
        pafnefumdao.setStRate(_stRate);
        pafnefumdao.setRedBcEfetRate(_redBcEfetRate);
        pafnefumdao.setBcEfetAmount(_bcEfetAmount);
        pafnefumdao.setIcmsEfetRate(_icmsEfetRate);
        pafnefumdao.setIcmsEfetAmount(_icmsEfetAmount);
        // Re-enabled only after all 75 setters have run, then the same object that was passed in
        // is returned.
        dao.suppressStateChanges(false);
        return pafnefumdao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO()
    {
        // Fills a brand-new PafNfeItemDAO from the current fields, so the result reflects whatever
        // row the filler or fill last loaded.
        return loadDAO(new PafNfeItemDAO());
    }

    @Override
    public void fill(IDataAccessObject dao)
    {
        // This is the write-side mirror of loadDAO: it copies every DAO value into the fields that
        // the insert, update and where parameter methods then hand out.
        PafNfeItemDAO pafnefumdao = (PafNfeItemDAO)dao;
        // The key getters are stored into boxed fields, and these fields go on to
        // getWhereParameters and getObjectId.
        _organizationId = pafnefumdao.getOrganizationId();
        _retailLocationId = pafnefumdao.getRetailLocationId();
        _environmentId = pafnefumdao.getEnvironmentId();
        _tpNf = pafnefumdao.getTpNf();
        _seriesId = pafnefumdao.getSeriesId();
        _nnf = pafnefumdao.getNnf();
        _model = pafnefumdao.getModel();
        _sequence = pafnefumdao.getSequence();
        _createDate = pafnefumdao.getCreateDate();
        _createUserId = pafnefumdao.getCreateUserId();
        _updateDate = pafnefumdao.getUpdateDate();
        _updateUserId = pafnefumdao.getUpdateUserId();
        _itemId = pafnefumdao.getItemId();
        _itemDescription = pafnefumdao.getItemDescription();
        _ean = pafnefumdao.getEan();
        _ncm = pafnefumdao.getNcm();
        _cest = pafnefumdao.getCest();
        _exTipi = pafnefumdao.getExTipi();
        _quantity = pafnefumdao.getQuantity();
        _unitOfMeasureCode = pafnefumdao.getUnitOfMeasureCode();
        _taxableEan = pafnefumdao.getTaxableEan();
        _taxableUnitOfMeasureCode = pafnefumdao.getTaxableUnitOfMeasureCode();
        _iat = pafnefumdao.getIat();
        _ippt = pafnefumdao.getIppt();
        _unitPrice = pafnefumdao.getUnitPrice();
        _extendedAmount = pafnefumdao.getExtendedAmount();
        _taxableQuantity = pafnefumdao.getTaxableQuantity();
        _unitTaxableAmount = pafnefumdao.getUnitTaxableAmount();
        _freightAmount = pafnefumdao.getFreightAmount();
        _insuranceAmount = pafnefumdao.getInsuranceAmount();
        _discountAmount = pafnefumdao.getDiscountAmount();
        _otherAmount = pafnefumdao.getOtherAmount();
        _cfop = pafnefumdao.getCfop();
        _infAdProd = pafnefumdao.getInfAdProd();
        _icmsCst = pafnefumdao.getIcmsCst();
        _icmsBasis = pafnefumdao.getIcmsBasis();
        _icmsAmount = pafnefumdao.getIcmsAmount();
        _icmsRate = pafnefumdao.getIcmsRate();
        _icmsStBasis = pafnefumdao.getIcmsStBasis();
        _icmsStAmount = pafnefumdao.getIcmsStAmount();
        _icmsStRate = pafnefumdao.getIcmsStRate();
        _issBasis = pafnefumdao.getIssBasis();
        _issAmount = pafnefumdao.getIssAmount();
        _issRate = pafnefumdao.getIssRate();
        _ipiAmount = pafnefumdao.getIpiAmount();
        _ipiRate = pafnefumdao.getIpiRate();
        _iiAmount = pafnefumdao.getIiAmount();
        _pisBasis = pafnefumdao.getPisBasis();
        _pisAmount = pafnefumdao.getPisAmount();
        _pisRate = pafnefumdao.getPisRate();
        _cofinsBasis = pafnefumdao.getCofinsBasis();
        _cofinsAmount = pafnefumdao.getCofinsAmount();
        _cofinsRate = pafnefumdao.getCofinsRate();
        _taxSituationCode = pafnefumdao.getTaxSituationCode();
        _taxGroupId = pafnefumdao.getTaxGroupId();
        // _logSequence is copied like any other field. Its null handling differs only on the read
        // path, in the filler.
        _logSequence = pafnefumdao.getLogSequence();
        _refNfe = pafnefumdao.getRefNfe();
        _issCityCode = pafnefumdao.getIssCityCode();
        _issServiceCode = pafnefumdao.getIssServiceCode();
        _issEligibleIndicator = pafnefumdao.getIssEligibleIndicator();
        _issIncentiveIndicator = pafnefumdao.getIssIncentiveIndicator();
        _fcpBasis = pafnefumdao.getFcpBasis();
        _fcpRate = pafnefumdao.getFcpRate();
        _fcpAmount = pafnefumdao.getFcpAmount();
        _fcpSTBasis = pafnefumdao.getFcpSTBasis();
        _fcpSTRate = pafnefumdao.getFcpSTRate();
        _fcpSTAmount = pafnefumdao.getFcpSTAmount();
        _fcpSTRetBasis = pafnefumdao.getFcpSTRetBasis();
        _fcpSTRetRate = pafnefumdao.getFcpSTRetRate();
        _fcpSTRetAmount = pafnefumdao.getFcpSTRetAmount();
        _stRate = pafnefumdao.getStRate();
        _redBcEfetRate = pafnefumdao.getRedBcEfetRate();
        _bcEfetAmount = pafnefumdao.getBcEfetAmount();
        _icmsEfetRate = pafnefumdao.getIcmsEfetRate();
        _icmsEfetAmount = pafnefumdao.getIcmsEfetAmount();
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement stmt) throws SQLException
    {
        // Binds the key of the given id, not this adapter's fields, at placeholders 1 to 8 of the
        // WHERE strings, and returns the same statement for chaining. Casting fails for any other
        // IObjectId type.
        PafNfeItemId id = (PafNfeItemId)objectId;
        stmt.setLong(1, id.getOrganizationId());
        stmt.setLong(2, id.getRetailLocationId());
        stmt.setInt(3, id.getEnvironmentId());
        stmt.setInt(4, id.getTpNf());
        stmt.setInt(5, id.getSeriesId());
        stmt.setInt(6, id.getNnf());
        // Position 7 is the one string key value, model. Every other key position is bound as long
        // or int.
        stmt.setString(7, id.getModel());
        stmt.setInt(8, id.getSequence());
        return stmt;
    }

    @Override
    public IObjectId getObjectId()
    {
        // Builds a new key from the eight key fields as they stand now. Fields never filled pass
        // through to the id unchanged.
        PafNfeItemId id = new PafNfeItemId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setEnvironmentId(_environmentId);
        id.setTpNf(_tpNf);
        id.setSeriesId(_seriesId);
        id.setNnf(_nnf);
        id.setModel(_model);
        id.setSequence(_sequence);
        return id;
    }

    /**
     * This overload ignores its argument and changes no fields.
     */
    @Override
    public void fill(IJDBCTableAdapter dao)
    {
    }

    @Override
    public boolean isExtensible()
    {
        // Always reports false, and getImplementingClass below always returns null.
        return false;
    }

    @Override
    public String getImplementingClass()
    {
        return null;
    }
}
