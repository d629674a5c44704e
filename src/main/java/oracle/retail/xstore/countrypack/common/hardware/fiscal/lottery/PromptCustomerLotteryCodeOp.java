/*
 * Prompts the cashier for a customer lottery code during a retail sale and stores it on the
 * transaction as the string property FP_SALE_LOTTERY_CODE. The form is only shown when the config
 * flag for the business date is on and a lottery fiscal printer is in scope. It also needs a
 * retail sale transaction, no invoice or tax free exclusion, and a lottery amount that reaches the
 * configured minimum. The model is filled from the stored property first and falls back to the
 * transaction customer. Input device events and the form response both write into the model, and
 * the response copies it onto the transaction. Skipping, or falling below the minimum, clears any
 * stored code.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.hardware.events.AbstractInputEvent;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;

public class PromptCustomerLotteryCodeOp extends AbstractFormOp<CustomerLotteryCodeEditModel>  implements IXstEventObserver {
    /**
     * Empty, so no event types are observed directly; input arrives only through the
     * AbstractInputEvent interface below.
     */
    private static final IXstEventType[] EVENTS = new IXstEventType[]{};

    private String title_ = "_countrypack.common.customerLotteryCode.title";
    private String message_ = "_countrypack.common.customerLotteryCode.message";

    @Inject
    protected LotteryAmountCalculator _lotteryAmountCalculator;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    public Class<?>[] getObservedEventInterfaces() {
        return new Class<?>[] { AbstractInputEvent.class };
    }

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    /**
     * This operation is to prompt a form for the user to enter data
     * if the lottery is supported by the fiscal printer and config is enabled the prompt is visible. Otherwise,
     * it will be skipped.
     *
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // Checks run from cheapest to costliest, so the amount calculation is only reached when
        // every earlier condition passes.
        if (!_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(this._stationState.getCurrentBusinessDate())) {
            return false;
        }
        if (!isLotteryDeviceEnabled()) {
            return false;
        }
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (trans == null) {
            return false;
        }
        // Invoice and tax free exclusions apply only when the matching config flag disallows the
        // prompt, as isInvoiceOrTaxFreeRequested shows.
        if (isInvoiceOrTaxFreeRequested()) {
            return false;
        }
        // Do not prompt lottery if total lottery amount is less than the minimum amount
        BigDecimal calculatedAmount = _lotteryAmountCalculator.getTotalLotteryAmount(trans,
            getScopedValue(CountryValueKeys.LOTTERY_FISCAL_PRINTER));
        // For example, with a minimum of 10 and a calculated amount of 9.99 the form is skipped
        // and any code left from an earlier pass is removed.
        if (NumberUtils.isLessThan(calculatedAmount, _fiscalPrinterConfig.getPromptForCustomerLotteryCodeMinimumAmount())) {
            clearCustomerLotteryCodeProperty();
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * "Title"
     *
     * The title to display as the first line of text in the Form box.
     *
     * "Message"
     *
     * The message to display in the Form box.
     *
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // Names match without regard to case, and unknown names go to the superclass.
        if ("Title".equalsIgnoreCase(argName)) {
            title_ = argValue.toString();
        } else if ("Message".equalsIgnoreCase(argName)) {
            message_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected void clearCustomerLotteryCodeProperty() {
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        // The property is only rewritten when it holds a non-empty value, so an empty or absent
        // code is left untouched.
        if (trans != null && !StringUtils.isEmpty(trans.getStringProperty("FP_SALE_LOTTERY_CODE"))) {
            trans.setStringProperty("FP_SALE_LOTTERY_CODE", null);
        }
    }

    @Override
    protected CustomerLotteryCodeEditModel createModel() {
        CustomerLotteryCodeEditModel retval = new CustomerLotteryCodeEditModel(
            _formattables.getSimpleFormattable(getTitle()), _formattables.getSimpleFormattable(getMessage()));
        initModel(retval);

        return retval;
    }

    /**
     * Returns null here, so unless overridden a sale with a customer and no stored code starts the
     * form with a null code.
     */
    protected String getCustomerLotteryCode(IParty argParty) {
        return null;
    }

    @Override
    protected String getFormKey() {
        return "FISCAL_LOTTERY_CODE";
    }

    protected String getMessage() {
        return message_;
    }

    protected String getTitle() {
        return title_;
    }

    protected IParty getTransactionCustomer() {
        IRetailTransaction transaction = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        if (transaction == null) {
            return null;
        } else {
            return transaction.getCustomerParty();
        }
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argAction) {
        if (argAction instanceof AbstractInputEvent) {
            AbstractInputEvent inputEvt = (AbstractInputEvent) argAction;
            // A device input event, such as a scan, replaces whatever is in the model before the
            // superclass handles the action.
            getModel().setCustomerLotteryCode(processInputEvent(inputEvt));
        }
        return (super.handleBeforeDataAction(argAction));
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // The model value is written as is, so an empty entry is stored too.
        String taxId = getModel().getCustomerLotteryCode();

        setCustomerLotteryCode(taxId);

        return (super.handleFormResponse(argEvent));
    }

    @Override
    protected IOpResponse handleSkip() {
        // Clears the stored code so a skipped prompt does not leave an earlier code on the
        // transaction.
        clearCustomerLotteryCodeProperty();
        return super.handleSkip();
    }

    protected void initModel(CustomerLotteryCodeEditModel argModel) {
        // Depends on isOperationApplicable having found a retail sale transaction; a missing
        // property reads as an empty string.
        String customerLotteryCode = _transactionScope.getTransaction(TransactionType.RETAIL_SALE).getStringProperty("FP_SALE_LOTTERY_CODE", "");
        // A code already on the transaction wins, so going back to the form shows the previous
        // entry instead of the customer lookup.
        if(StringUtils.isEmpty(customerLotteryCode)) {
            IParty party = getTransactionCustomer();

            if (party != null) {
                customerLotteryCode = getCustomerLotteryCode(party);
            }
        }

        argModel.setCustomerLotteryCode(customerLotteryCode);
    }

    protected boolean isInvoiceOrTaxFreeRequested() {
        if (!_fiscalPrinterConfig.getPromptForLotteryOnInvoice()) {
            // check if an invoice was requested
            if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
                return true;
            }
        }
        if (!_fiscalPrinterConfig.getPromptForLotteryOnTaxFree()) {
            // check if a tax free invoice was requested
            TaxFreeRequestStatus taxFreeRequestStatus = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
            // Only a requested or confirmed tax free status blocks the prompt; other statuses and
            // null let it continue.
            if (taxFreeRequestStatus != null &&
                    (TaxFreeRequestStatus.isRequested(taxFreeRequestStatus)
                    || TaxFreeRequestStatus.isConfirmed(taxFreeRequestStatus))) {
                return true;
            }
        }
        return false;
    }

    protected boolean isLotteryDeviceEnabled() {
        // This scoped value is set by CompleteFiscalTransactionForSaleOp when the printer reports
        // lottery receipts enabled.
        return getScopedValue(CountryValueKeys.LOTTERY_FISCAL_PRINTER) != null;
    }

    protected String processInputEvent(AbstractInputEvent inputEvt) {
        return inputEvt.getStringData();
    }

    protected void setCustomerLotteryCode(String argCustomerLotteryCode) {
        // A null argument stores null, which clears the property.
        _transactionScope.getTransaction(TransactionType.RETAIL_SALE).setStringProperty("FP_SALE_LOTTERY_CODE",
            (argCustomerLotteryCode != null ? argCustomerLotteryCode : null));
    }
}
