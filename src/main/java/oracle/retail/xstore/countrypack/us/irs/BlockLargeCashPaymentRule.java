/*
 * Blocks a tender when the transaction's cash would reach the configured amount that requires an
 * IRS report. The check adds up the amounts of the transaction's non-void currency-category tender
 * lines, then adds the amount being entered now. A foreign-currency entry is first converted to
 * local currency at the store's exchange rate. If the total meets or exceeds the configured limit,
 * validation fails with a message that shows the limit as formatted money.
 */
package oracle.retail.xstore.countrypack.us.irs;

import dtv.i18n.FormatterFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class BlockLargeCashPaymentRule extends AbstractValidationRule {
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    protected TenderHelper _tenderHelper;
    @Inject
    private FormatterFactory _ffy;
    /**
     * Message key returned in the failed result; the setter lets configuration replace it.
     */
    private String errorMessage_ = "_blockLargeCashTransaction";
    @Inject
    private SysConfigAccessor _sysConfig;


    public String getErrorMessage() {
        return errorMessage_;
    }
    public void setErrorMessage(String argErrorMessage) {
        this.errorMessage_ = argErrorMessage;
    }

    @Override
    public IValidationResult validate() {


        IValidationResult result = IValidationResult.SUCCESS;

        // Refund tenders skip the whole check, because only incoming cash counts toward the limit.
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (!TenderStatus.REFUND.matches(tenderLine)) {
            IPosTransaction currentTrans = _transactionScope.getTransaction();
            BigDecimal cashSum = NumberUtils.ZERO;

            //all the cash payment from the prevoius lines :
            for (ITenderLineItem line : currentTrans.getLineItems(ITenderLineItem.class)) {
                if (!line.getVoid()) {
                    Tender tender = _tenderHelper.getTenderByLine(line, _stationState.getWorkstationId(), "");
                    if (TenderCategory.CURRENCY.matches(tender.getTenderTypecode())) {
                        cashSum = cashSum.add(line.getAmount());
                    }
                }
            }

            if (tenderLine != null) {
                //the cash that being entered right now
                if (!TenderStatus.REFUND.matches(tenderLine)) {
                    Tender tender = _tenderHelper.getTenderByLine(tenderLine, _stationState.getWorkstationId(), "");
                    if (TenderCategory.CURRENCY.matches(tender.getTenderTypecode())) {
                        TenderAmountData amountData = getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
                        BigDecimal enteredAmount = amountData.getEnteredAmount();
                        //covert the cash to local currency
                        if (_tenderHelper.isForeignCurrency(tender)) {
                            BigDecimal exchangeRate = _tenderHelper.getExchangeRate(_tenderHelper.getCurrencyId(tender), _stationState.getRetailLocationId());
                            int roundingDigits = ConfigurationMgr.getCurrency().getDefaultFractionDigits();
                            // Dividing by the rate and rounding down to the currency's fraction
                            // digits turns, for example, 150 foreign units at rate 1.5 into 100.00
                            // local.
                            enteredAmount = enteredAmount.divide(exchangeRate, roundingDigits, RoundingMode.DOWN);
                        }

                        BigDecimal maxCashAllowd = _sysConfig.getCashPaymentRequiringIrsReport();
                        // The comparison is inclusive, so reaching the limit exactly also fails:
                        // prior cash of 9000 plus 1000 entered against a limit of 10000 gives 0,
                        // which blocks.
                        if (cashSum.add(enteredAmount).compareTo(maxCashAllowd) >= 0) {
                            return SimpleValidationResult.getFailed(getErrorMessage(),_ffy.getMoneyFormatter().format(maxCashAllowd, OutputContextType.VIEW));
                        }
                    }
                }
            }
        }
        // Success is returned for refunds, non-cash tenders, a missing current line, or totals
        // below the limit.
        return result;
    }
}
