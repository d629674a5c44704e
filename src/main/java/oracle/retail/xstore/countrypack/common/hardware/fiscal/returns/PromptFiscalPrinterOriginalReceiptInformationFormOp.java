/*
 * Collects the original fiscal receipt details for a return on the "FISCAL_ORIGINAL_INFO" form and
 * keeps them in scoped values between showings. createModel fills the form from values entered
 * earlier, or blanks every field if the user skipped last time. Submitting copies all five fields
 * back to scope and clears the no-info flag. Skipping clears the five values and sets that flag
 * instead. The save worker later reads these same scoped keys and turns them into transaction
 * properties.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;


import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * The Class PromptFiscalPrinterOriginalReceiptInformationFormOp.
 */
public class PromptFiscalPrinterOriginalReceiptInformationFormOp
    extends AbstractFormOp<FiscalPrinterOriginalReceiptInformationModel> {

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractFormOp#createModel()
     */
    @Override
    protected FiscalPrinterOriginalReceiptInformationModel createModel() {
        // The model is built around the current transaction, so any fields not overwritten below
        // keep whatever the model's constructor derived from it.
        IPosTransaction tran = _transactionScope.getTransaction();
        FiscalPrinterOriginalReceiptInformationModel model = new FiscalPrinterOriginalReceiptInformationModel(tran);

        // The null check comes first because the flag is a Boolean that may never have been set,
        // and unboxing null in the condition would throw a NullPointerException.
        if ((getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO) != null)
            && getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO)) {
            // After an earlier skip, every field is set to null so the form opens blank instead of
            // showing stale or default values.
            model.setFiscalReceipt(null);
            model.setFiscalSession(null);
            model.setFiscalDate(null);
            model.setFiscalDeviceId(null);
            model.setFiscalLotteryCode(null);
        }
        else {
            // Each field is overwritten only when a value was entered before, so a first showing
            // keeps the model's own defaults.
            if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID) != null) {
                model.setFiscalDeviceId(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID));
            }

            if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER) != null) {
                model.setFiscalReceipt(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER));
            }

            if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER) != null) {
                model.setFiscalSession(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER));
            }

            if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE) != null) {
                model.setFiscalDate(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE));
            }

            if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE) != null) {
                model.setFiscalLotteryCode(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE));
            }
        }
        return model;
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractFormOp#getFormKey()
     */
    @Override
    protected String getFormKey() {
        // Key that selects which form definition is displayed for this model.
        return "FISCAL_ORIGINAL_INFO";
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractOp#handleFormResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // All five fields are written even when null, so a field the user cleared replaces the
        // previously entered value instead of leaving it behind.
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER,
            getModel().getFiscalReceipt());
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER,
            getModel().getFiscalSession());
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE,
            getModel().getFiscalDate());
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID,
            getModel().getFiscalDeviceId());
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE,
            getModel().getFiscalLotteryCode());
        // False marks that information was entered, so the next createModel takes the else branch
        // and the save worker stores false.
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO, Boolean.valueOf(false));
        return super.handleFormResponse(argEvent);
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractOp#handleSkip()
     */
    @Override
    protected IOpResponse handleSkip() {
        // Clearing these keys makes the save worker delete the matching transaction properties,
        // and the true flag makes the next showing open blank.
        clearScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER);
        clearScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER);
        clearScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE);
        clearScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID);
        clearScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE);
        setScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO, Boolean.valueOf(true));
        return super.handleSkip();
    }
}
