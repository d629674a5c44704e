package oracle.retail.xstore.countrypack.common.dailyreport;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The ManualRegisterCloseModel contains all data necessary to generate the daily report from
 * manually inputted data.
 */
public class ManualRegisterCloseModel extends BasicEditModel {
    /** Query key to obtain system recorded totals. */
    protected static final IQueryKey<DefaultQueryResult> SYSTEM_TOTALS =
            new QueryKey<DefaultQueryResult>("COUNTRYPACK.DAILYREPORT.SYSTEM_TOTALS", DefaultQueryResult.class);
    /**
     * Contains configuration information.
     */
    @Inject
    private SysConfigAccessor _sysConfig;
    /** The income total retrieved from the fiscal printer. */
    private BigDecimal _incomeValue;
    /** The return total from the fiscal printer. */
    private BigDecimal _returnValue;
    /** The manually input income. */
    private BigDecimal _manualIncomeValue;
    /** The manually inputted returns. */
    private BigDecimal _manualReturnValue;
    /** The manually inputted voided incomes. */
    private BigDecimal _manualVoidIncomeValue;
    /** The manually recorded voided returns. */
    private BigDecimal _manualVoidReturnValue;
    /** The manually entered note for the difference. */
    private String _note;
    /** The sales totals recorded by the system. */
    private BigDecimal _systemSales;
    /** The returns totals recorded by the system. */
    private BigDecimal _systemReturns;

    /**
     * Instantiates a new model for registering the daily report manually.
     * 
     * @param argFiscalDeviceId String containing the Id of the configured external fiscal printer.
     * @param argFiscalSessionNumber String containing the fiscal printers session number.
     * @param argOrgHierarchy List containing the org structure to be used to obtain system data.
     * @param argManageRoundingAsTender Boolean indicating the system configuration for managing
     *        rounding as tender.
     * @param argNonFiscalReturns Boolean indicating the system configuration for external fiscal
     *        printer returns.
     */
    public ManualRegisterCloseModel(String argFiscalDeviceId,
            String argFiscalSessionNumber,
            List<String> argOrgHierarchy,
            Boolean argManageRoundingAsTender,
            Boolean argNonFiscalReturns) {
        // Passes a null workstation id, so the totals query runs without a workstation parameter.
        this(argFiscalDeviceId,
                argFiscalSessionNumber,
                argOrgHierarchy,
                argManageRoundingAsTender,
                argNonFiscalReturns,
                null);
    }

    /**
     * Instantiates a new model for registering the daily report manually.
     * 
     * @param argFiscalDeviceId String containing the Id of the configured external fiscal printer.
     * @param argFiscalSessionNumber String containing the fiscal printers session number.
     * @param argOrgHierarchy List containing the org structure to be used to obtain system data.
     * @param argManageRoundingAsTender Boolean indicating the system configuration for managing
     *        rounding as tender.
     * @param argNonFiscalReturns Boolean indicating the system configuration for external fiscal
     *        printer returns.
     * @param argWorkstationId Long indicating the specific workstation to obtain system totals for.
     */
    public ManualRegisterCloseModel(String argFiscalDeviceId,
            String argFiscalSessionNumber,
            List<String> argOrgHierarchy,
            Boolean argManageRoundingAsTender,
            Boolean argNonFiscalReturns,
            Long argWorkstationId) {
        super(FF.getTranslatable("_countrypack.dailyreport.ManualRegisterCloseTitle"),
                FF.getTranslatable("_countrypack.dailyreport.ManualRegisterCloseDescription"));

        // The income and return fields are registered here alongside the manual fields and the
        // note. initializeFieldState runs only after all seven are added.
        this.addField("incomeValue", BigDecimal.class, 4);
        this.addField("returnValue", BigDecimal.class, 4);
        this.addField("manualIncomeValue", BigDecimal.class);
        this.addField("manualReturnValue", BigDecimal.class);
        this.addField("manualVoidIncomeValue", BigDecimal.class);
        this.addField("manualVoidReturnValue", BigDecimal.class);
        this.addField("note", String.class);
        this.initializeFieldState();

        Map<String, Object> parms = new HashMap<>();
        parms.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parms.put("argRetailLocId", _stationState.getRetailLocationId());
        parms.put("argBusinessDate", _stationState.getCurrentBusinessDate());
        // With no workstation id, the key is left out of the map entirely rather than mapped to
        // null.
        if (argWorkstationId != null) {
            parms.put("argWorkStationId", argWorkstationId);
        }
        parms.put("argTransTypeCode", TransactionType.RETAIL_SALE.getCode());
        parms.put("argStateCode", TransactionStatus.COMPLETE.getCode());
        // Reads the injected config during construction, so it must already be set at this point.
        parms.put("@argNonTaxableSellingGroups", _sysConfig.getNonTaxableSellingGroups());

        // The device id and session number pass through nonNull, so neither reaches the query as
        // null.
        parms.put("argFiscalPrinterId", StringUtils.nonNull(argFiscalDeviceId));
        parms.put("argFiscalSessionNumber", StringUtils.nonNull(argFiscalSessionNumber));
        // Unboxes both flags, so a null Boolean throws NullPointerException. The query receives
        // them as 1 or 0.
        parms.put("argRoundingAsTender", ((argManageRoundingAsTender.booleanValue()) ? 1 : 0));
        parms.put("argNonFiscalReturns", ((argNonFiscalReturns.booleanValue()) ? 1 : 0));
        parms.put("@argLvlNodeList", argOrgHierarchy);

        // Only the first row is read. Each column must hold a BigDecimal or the cast fails. A null
        // column leaves that total null, and the discrepancy methods then pass it through nonNull.
        List<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(SYSTEM_TOTALS, parms);
        if (results.size() > 0) {
            this._systemSales = (BigDecimal) results.get(0).get("SystemSales");
            this._systemReturns = (BigDecimal) results.get(0).get("SystemReturns");
        } else {
            // When there are no rows, both system totals are zero, so the discrepancies equal the
            // declared amounts.
            this._systemSales = BigDecimal.ZERO;
            this._systemReturns = BigDecimal.ZERO;
        }
    }

    /**
     * Generates the total value of declared income for the ending businessDate.
     * 
     * @return BigDecimal of the declared sale total.
     */
    public BigDecimal getDeclaredIncome() {
        // Declared income is printer income plus manual income minus voided manual income. For
        // example, 100 + 20 - 5 = 115. Each term goes through nonNull, so an unset field does not
        // throw.
        return NumberUtils.nonNull(getIncomeValue()).add(NumberUtils.nonNull(getManualIncomeValue()))
                .subtract(NumberUtils.nonNull(getManualVoidIncomeValue()));
    }

    /**
     * Generates the total value of declared returns for the ending businessDate.
     * 
     * @return Big Decimal of the declared return total.
     */
    public BigDecimal getDeclaredReturn() {
        // Computed the same way as declared income. For example, 30 + 10 - 4 = 36.
        return NumberUtils.nonNull(getReturnValue()).add(NumberUtils.nonNull(getManualReturnValue()))
                .subtract(NumberUtils.nonNull(getManualVoidReturnValue()));
    }

    /**
     * Generates the income discrepancy by subtracting the reported sales from the declared totals.
     * 
     * @return BigDecimal of the discrepancy.
     */
    public BigDecimal getIncomeDiscrepancy() {
        // Declared income minus system sales. For example, 115 - 110 = 5. A positive result means
        // more was declared than the system recorded.
        return getDeclaredIncome().subtract(NumberUtils.nonNull(getSystemSales()));
    }

    /**
     * Returns the income total.
     * 
     * @return BigDecimal of the income total.
     */
    public BigDecimal getIncomeValue() {
        return _incomeValue;
    }

    /**
     * Returns the value of the manual income.
     * 
     * @return BigDecimal of the manual income.
     */
    public BigDecimal getManualIncomeValue() {
        return _manualIncomeValue;
    }

    /**
     * Returns the value of the manual return.
     * 
     * @return BigDecimal of the manual return.
     */
    public BigDecimal getManualReturnValue() {
        return _manualReturnValue;
    }

    /**
     * Returns the value of the voided manual income.
     * 
     * @return BigDecimal of the voided manual incomes.
     */
    public BigDecimal getManualVoidIncomeValue() {
        return _manualVoidIncomeValue;
    }

    /**
     * Returns the value of the voided manual return total.
     * 
     * @return BigDecimal of the voided return total.
     */
    public BigDecimal getManualVoidReturnValue() {
        return _manualVoidReturnValue;
    }

    /**
     * Returns the manually entered note.
     * 
     * @return String containing the manually entered note text.
     */
    public String getNote() {
        return _note;
    }

    /**
     * Generates the return discrepancy by adding the reported returns to the declared totals.
     * 
     * @return BigDecimal the return discrepancy total.
     */
    public BigDecimal getReturnDiscrepancy() {
        // Adds the system returns rather than subtracting them. The result is zero only when the
        // system total is the negated declared total, e.g. a declared 36 and a system -36.
        return getDeclaredReturn().add(NumberUtils.nonNull(getSystemReturns()));
    }

    /**
     * Returns the return total.
     * 
     * @return BigDecimal of the return total.
     */
    public BigDecimal getReturnValue() {
        return _returnValue;
    }

    /**
     * Returns the systems recorded return totals.
     * 
     * @return BigDecimal of the return totals.
     */
    public BigDecimal getSystemReturns() {
        return _systemReturns;
    }

    /**
     * Returns the systems recorded sales totals.
     * 
     * @return BigDecimal of the sales totals.
     */
    public BigDecimal getSystemSales() {
        return _systemSales;
    }

    /**
     * Sets the amounts calculated by the external fiscal printer.
     * 
     * @param argIncomeValue BigDecimal containing the incomes.
     * @param argReturnValue BigDecimal containing the returns.
     */
    public void setDataFromFiscalPrinter(BigDecimal argIncomeValue, BigDecimal argReturnValue) {
        // Overwrites both printer totals at once. These are the same fields that setIncomeValue
        // and setReturnValue write.
        this._incomeValue = argIncomeValue;
        this._returnValue = argReturnValue;
    }

    /**
     * Sets the value of the income.
     * 
     * @param argIncomeValue BigDecimal containing the income total.
     */
    public void setIncomeValue(BigDecimal argIncomeValue) {
        this._incomeValue = argIncomeValue;
    }

    /**
     * Sets the manual income value.
     * 
     * @param argManualIncomeValue BigDecimal containing the manual income value.
     */
    public void setManualIncomeValue(BigDecimal argManualIncomeValue) {
        this._manualIncomeValue = argManualIncomeValue;
    }

    /**
     * Sets the manual return amount.
     * 
     * @param argManualReturnValue BigDecimal containing the manual return total.
     */
    public void setManualReturnValue(BigDecimal argManualReturnValue) {
        this._manualReturnValue = argManualReturnValue;
    }

    /**
     * Sets the value of the voided manual incomes
     * 
     * @param argManualVoidIncomeValue BigDecimal containing the voided incomes.
     */
    public void setManualVoidIncomeValue(BigDecimal argManualVoidIncomeValue) {
        this._manualVoidIncomeValue = argManualVoidIncomeValue;
    }

    /**
     * Sets the value of the voided manual return.
     * 
     * @param argManualVoidReturnValue BigDecimal containing the voided returns.
     */
    public void setManualVoidReturnValue(BigDecimal argManualVoidReturnValue) {
        this._manualVoidReturnValue = argManualVoidReturnValue;
    }

    /**
     * Sets the note added to the daily report.
     * 
     * @param argNote String containing the note.
     */
    public void setNote(String argNote) {
        this._note = argNote;
    }

    /**
     * Sets the return value.
     * 
     * @param argReturnValue BigDecimal containing the return total.
     */
    public void setReturnValue(BigDecimal argReturnValue) {
        this._returnValue = argReturnValue;
    }

}
