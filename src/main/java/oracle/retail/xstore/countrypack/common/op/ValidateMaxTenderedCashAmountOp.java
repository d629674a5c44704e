package oracle.retail.xstore.countrypack.common.op;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  ValidateMaxTenderCashAmountOp op is used to validate the tendered cash amount
 *  against the configured overridable and non-overridable cash limits.
 */
@SuppressWarnings("serial")
public class ValidateMaxTenderedCashAmountOp extends Operation implements IReversibleOp
{
    private static final Logger LOG = LogManager.getLogger(ValidateMaxTenderedCashAmountOp.class);
    /**
     * Threshold index returned when an amount exceeds the last cash limit.
     */
    protected static final int  OVER_MAX_LIMIT    = Integer.MAX_VALUE;
    /**
     * List of individual cash limits (overridable limit first, then non-overridable limit).
     */
    protected static LinkedList<CashThreshold> limits_ = null;

    /**
     * Local reference to a POST PROMPT state.
     */
    protected final IOpState POST_PROMPT = new OpState("POST_PROMPT");

    @Inject
    protected TenderHelper _tenderHelper;
    @Inject
    private SysConfigAccessor _sysConfig;


    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpState state = getOpState();
        // A missing state means the op is starting fresh. A null event also restarts from the
        // initial check.
        if (state == null || argEvent == null) {
            return handleInitialState(argEvent);
        }
        // POST_PROMPT is only set just before the cash limit prompt, so this branch runs when
        // execution resumes after that prompt.
        if (state == POST_PROMPT) {
            handleCashOverride();
            return HELPER.completeResponse();
        }
        /* If we got here, something went wrong. Log it and start over with the initial state. */
        LOG.error("unexpected op state [" + state + "]", new Throwable("STACK TRACE"));
        return handleInitialState(argEvent);
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // This restores the amounts saved under the original-amount keys. A current tender line
        // must exist whenever a backup is present.
        BigDecimal backupTenderAmount = getScopedValue(ValueKeys.CURRENT_TENDER_ORIGINAL_AMOUNT);
        BigDecimal backupForeignTenderAmount = getScopedValue(ValueKeys.CURRENT_TENDER_ORIGINAL_FOREIGN_AMOUNT);
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (backupTenderAmount != null) {
            tenderLine.setAmount(backupTenderAmount);
        }
        if (backupForeignTenderAmount != null) {
            tenderLine.setForeignAmount(backupForeignTenderAmount);
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        TenderUsageCodeType tenderUsage = getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);
        TenderAmountData data = getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
        if (tenderLine != null && data != null) {
            Tender tender = _tenderHelper.getTenderByLine(tenderLine, _stationState.getWorkstationId(), "");
            // Only cash tenders (type code CURRENCY) on a sale are checked. Other tenders and
            // usages skip this op.
            if (tender != null
               && "CURRENCY".equals(tender.getTenderType().getTenderTypecode())
               && TenderUsageCodeType.SALE.equals(tenderUsage)) {
                return super.isOperationApplicable();
            }
        }
        return false;
    }

    /**
     * Check if the entered amount is within the predefined limits.
     *
     * @return null, if no new cash limit is crossed,
     * otherwise the crossed {@link CashThreshold}
     */
    protected CashThreshold checkCashAmount()
    {
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        Tender tender = _tenderHelper.getTenderByLine(tenderLine, _stationState.getWorkstationId(), "");
        TenderAmountData data = getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
        // limits_ is static, so the limits are loaded once on first use and then shared by every
        // instance of this op. Later configuration changes are not picked up.
        if (limits_ == null) {
            loadCashLimits();
        }
        if (limits_.isEmpty()) {
            return null;
        }
        BigDecimal currentCashAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        boolean applicableOnTransactionAmount = _sysConfig.getApplicableOnTransactionAmount();
        // In transaction mode the whole transaction total is checked. currentCashAmount stays
        // zero, so the start index is 0 whenever the limits are positive.
        if(applicableOnTransactionAmount){
        	amount = _transactionScope.getTransaction().getTotal();
        }else{
	        currentCashAmount = getCurrentCashAmount();
	        amount = data.getEnteredAmount();
	        // Cash entered beyond the balance due is given back as change and does not count.
	        // Example: balance due 95.00 and entered 100.00 gives change 5.00 and a counted amount
	        // of 95.00.
	        BigDecimal change = _tenderHelper.getDefaultRoundingAmount(amount.subtract(data.getBalanceDue()),
	                _stationState.getWorkstationId());
	        if (change.compareTo(BigDecimal.ZERO) > 0) {
	            amount = amount.subtract(change);
	        }
        }
        // Limits are held in local currency, so the amount is converted before it is compared.
        if (!applicableOnTransactionAmount) {
            amount = ExchangeRateHelper.getLocalizedAmount(amount,_tenderHelper.getCurrencyId(tender),
            		ConfigurationMgr.getLocalCurrencyId(),_stationState.getRetailLocationId());
        }
        /* Amount entered before going back in the tender flow, if any. It replaces the newly
         * entered amount when computing the starting threshold. */
        BigDecimal previosEnteredAmount = getScopedValue(ValueKeys.CURRENT_TENDER_ORIGINAL_AMOUNT);
        int ctStart = 0;
        int ctEnd = 0;
        if(applicableOnTransactionAmount) {
	    	ctStart = getThresholdForAmount(currentCashAmount);
	        ctEnd = getThresholdForAmount(currentCashAmount.add(amount));
        }else if (previosEnteredAmount != null) {
    		// The start amount replaces the newly entered amount with the earlier one, and the end
    		// amount is the running cash total. Example: running cash 1500, new 700, earlier 300
    		// gives a start of 1100 and an end of 1500.
    		ctStart = getThresholdForAmount(currentCashAmount.subtract(amount).add(previosEnteredAmount)); 
    		ctEnd = getThresholdForAmount(currentCashAmount);
        }else{
        	ctStart = getThresholdForAmount(currentCashAmount); 
            ctEnd = getThresholdForAmount(currentCashAmount.add(amount));
        	
        }
        // An equal or lower end index means no new limit lies between the start and end amounts.
        // Being over the last limit is never skipped, so it is reported again on every check.
        if (ctStart >= ctEnd && ctEnd != OVER_MAX_LIMIT) {
            return null;
        }
        if (ctEnd == OVER_MAX_LIMIT) {
            return limits_.getLast();
        }
        // ctEnd is the first limit not below the amount, so ctEnd - 1 is the highest limit
        // crossed. ctEnd >= 1 here because ctEnd > ctStart >= 0. Example: limits 1000 and 5000,
        // start 500, end 1200 gives ctEnd 1 and returns the 1000 limit.
        return limits_.get(ctEnd - 1);
    }

    /**
     * Collects and returns specified thresholds.
     * <p>
     * The given <code>String</code> should contain a foreign currency id or be null or empty if
     * the threshold value corresponds to the local-currency.
     * If a foreign currency is given, the given {@link BigDecimal} is taken as expressed in that
     * currency and converted to a threshold value in the local currency.
     *
     * @param cashThreshold threshold value in the given currency
     * @param cashThresholdCurrency a foreign currency id or null or empty for the local-currency
     * @param isOverridable is the corresponding threshold overridable
     * @return the corresponding cash threshold or {@code null}, if the threshold is not positive or
     * no foreign currency tender could be found for the given <code>String</code>
     */
    protected CashThreshold createCashThreshold(BigDecimal cashThreshold,
                                                String cashThresholdCurrency,
                                                boolean isOverridable) {
        CashThreshold result = null;
        // Threshold values less than or equal to zero are skipped.
        if (BigDecimal.ZERO.compareTo(cashThreshold) < 0) {
            BigDecimal cashThresholdCurrencyValue = null;
            BigDecimal cashThresholdLocalValue;
            // A currency equal to the local id is treated as local. The currency value stays null,
            // so the prompt shows only the local amount.
            if (cashThresholdCurrency != null && cashThresholdCurrency.length() > 0 &&
                    ! cashThresholdCurrency.equals(ConfigurationMgr.getLocalCurrencyId())) {
                Tender foreignCurrency =
                        _tenderHelper.getForeignCurrencyTender(_transDateProvider, cashThresholdCurrency,
                                _stationState.getWorkstationId());
                if (foreignCurrency == null) {
                	LOG.info("Cash threshold configuration has unknown foreign currency: " + cashThresholdCurrency);
                	// An unknown currency drops this threshold entirely rather than reading its
                	// value as local.
                	return null;
                }
                cashThresholdCurrencyValue = cashThreshold;
                cashThresholdLocalValue = ExchangeRateHelper.getLocalizedAmount(cashThresholdCurrencyValue,
                		_tenderHelper.getCurrencyId(foreignCurrency),
                		ConfigurationMgr.getLocalCurrencyId(),
                		_stationState.getRetailLocationId());
            } else {
                cashThresholdLocalValue = cashThreshold;
            }
            result = new CashThreshold(cashThresholdLocalValue, isOverridable,
                    cashThresholdCurrency, cashThresholdCurrencyValue);
        }
        return result;
    }

    /**
     * Get current cash amount in the transaction in local currency.
     */
    protected BigDecimal getCurrentCashAmount() {
        IPosTransaction argTransaction = _transactionScope.getTransaction();
        if (argTransaction == null) {
            return BigDecimal.ZERO;
        }
        int localRoundingDigits = ConfigurationMgr.getCurrency().getDefaultFractionDigits();
        // The sum starts at the local currency scale. BigDecimal addition keeps the larger scale
        // of its operands.
        BigDecimal cashAmount = BigDecimal.ZERO.setScale(localRoundingDigits, RoundingMode.HALF_UP);
        for (ITenderLineItem tenderLine : argTransaction.getLineItems(ITenderLineItem.class)) {
            // Voided lines are excluded, and only CURRENCY tenders count.
            if (!tenderLine.getVoid()) {
                Tender tender = _tenderHelper.getTenderByLine(tenderLine, _stationState.getWorkstationId(), "");
                if ("CURRENCY".equals(tender.getTenderType().getTenderTypecode())) {
                    cashAmount = cashAmount.add(tenderLine.getAmount());
                }
            }
        }
        return cashAmount;
    }

    /**
     * Return the index associated with the first threshold that is greater than or equal to the given amount.
     * The thresholds are expected to be sorted in ascending order, and the non-overridable
     * threshold has to be the last one if present.
     *
     * @param cashAmount the local currency amount to check
     * @return an index in the limits_ list or OVER_MAX_LIMIT
     */
    protected int getThresholdForAmount(BigDecimal cashAmount) {
        for (int i=0; i < limits_.size(); i++) {
            // Using <= means an amount exactly on a limit has not crossed it. With limits 1000 and
            // 5000: 1000 gives 0, 1000.01 gives 1, and 6000 gives OVER_MAX_LIMIT.
            if (cashAmount.compareTo(limits_.get(i).thresholdValue) <= 0) {
                return i;
            }
        }
        return OVER_MAX_LIMIT; //EXCEEDS last CASH LIMIT
    }

    /**
     * Hook called after the cash limit prompt; does nothing by default.
     */
    protected void handleCashOverride() {
    }

    /**
     * Function that handles the initial state.
     */
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        CashThreshold lastPassed = checkCashAmount();
        if (lastPassed == null) {
            return HELPER.completeResponse();
        }
        boolean applicationOnTransactionAmount = _sysConfig.getApplicableOnTransactionAmount();
        String promptKey;
        if (lastPassed.thresholdOverridable) {
        	promptKey = applicationOnTransactionAmount ? "COUNTRYPACK.CASH_LIMIT_APPLICABLEONTRANSACTIONAMOUNT_OVERRIDABLE" : "COUNTRYPACK.CASH_LIMIT_OVERRIDABLE";
        } else {
        	promptKey = applicationOnTransactionAmount ? "COUNTRYPACK.CASH_LIMIT_APPLICABLEONTRANSACTIONAMOUNT_NOT_OVERRIDABLE" : "COUNTRYPACK.CASH_LIMIT_NOT_OVERRIDABLE";
        }
        IFormattable amount = _formattables.getSimpleFormattable(lastPassed.thresholdValue, FormatterType.MONEY);
        IFormattable message;
		// A threshold configured in a foreign currency shows the local value, the configured
		// foreign value and the currency id.
		if (lastPassed.thresholdCurrencyValue != null)
		{
			IFormattable foreignTenderName = _formattables.getLiteral(lastPassed.thresholdCurrency);
			IFormattable foreignValue = _formattables.getSimpleFormattable(lastPassed.thresholdCurrencyValue,
                                                                           FormatterType.DECIMAL);
			message = _formattables.getSimpleFormattable("_countrypack.cashLimit.ForeignCurrencyFormat",
					new IFormattable[] { amount, foreignValue, foreignTenderName });
		}
		else
		{
			message = amount;
		}
        // The state must be set before returning the prompt, so the next exec runs
        // handleCashOverride instead of checking again.
        setOpState(POST_PROMPT);
        return HELPER.getPromptResponse(promptKey, new IFormattable[] { message });
    }

    /**
     * Function that loads the list of currently configured cash limits.
     * <p>
     * If an overridable threshold is given it is inserted at the beginning of the list, so
     * getThresholdForAmount can compare sequentially, returning an index that is directly
     * applicable to the list.
     * <p>
     * The list holds the non-overridable cash limit and the optional overridable cash limit. BigDecimal.ZERO
     * and negative values are ignored.
     */
    protected void loadCashLimits()
    {
        limits_ = new LinkedList<CashThreshold>();
        // The non-overridable limit is added first so it stays last after the overridable limit is
        // inserted at index 0.
        CashThreshold nonOverridable = createCashThreshold(_sysConfig.getCashNotOverridableThreshold(),
                _sysConfig.getCashNotOverridableThresholdCurrency(), false);
        if (nonOverridable != null) {
            limits_.add(nonOverridable);
        }
        CashThreshold overridable = createCashThreshold(_sysConfig.getCashOverridableThreshold(),
                _sysConfig.getCashOverridableThresholdCurrency(), true);
        if (overridable != null) {
            // An overridable limit at or above the non-overridable one is dropped, which keeps the
            // list strictly ascending. If only the overridable limit is configured, it becomes the
            // last entry and is reported once exceeded.
            if (nonOverridable != null &&
                   nonOverridable.thresholdValue.compareTo(overridable.thresholdValue) <= 0) {
                LOG.warn("The non-overridable cash limit must be higher of the overridable cash limit");
            } else {
                limits_.add(0, overridable);
            }
        }
    }

    /**
     * A cash threshold.
     */
    protected static class CashThreshold {
        /**
         * This value is always in local currency and is what amounts are compared against.
         */
        private BigDecimal thresholdValue;
        private boolean thresholdOverridable;
        private String thresholdCurrency;
        /** threshold value expressed in {@link #thresholdCurrency}, or null for the local currency */
        private BigDecimal thresholdCurrencyValue;

        public CashThreshold(BigDecimal tValue, boolean tOverride, String tCurrency, BigDecimal tCurrencyValue) {
            thresholdValue = tValue;
            thresholdOverridable = tOverride;
            thresholdCurrency = tCurrency;
            thresholdCurrencyValue = tCurrencyValue;
        }
    }
}
