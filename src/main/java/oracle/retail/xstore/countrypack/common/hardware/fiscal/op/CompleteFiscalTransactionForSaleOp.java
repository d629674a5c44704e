/*
 * Completes the fiscal transaction for a sale and can add a lottery check to the printer status
 * request. The op is skipped when an invoice replaces the ticket or a manual receipt number is
 * recorded. When the status response shows lottery receipts enabled, the printer is stored under
 * LOTTERY_FISCAL_PRINTER and the lottery prompt chain is run. The op then moves to the
 * LOTTERY_PROMPT state. That state turns off further lottery checks and the selection prompt list
 * when the op resumes.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.op.CompleteFiscalTransactionOp;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class CompleteFiscalTransactionForSaleOp extends CompleteFiscalTransactionOp {
    /**
     * Marks that the lottery chain has already been launched, which isSkipCheckLotteryEnabled and
     * isOpStateForSelectionPromptList both test.
     */
    private final IOpState LOTTERY_PROMPT = new OpState("LOTTERY_PROMPT");

    /**
     * Set from the SkipCheckLotteryEnabled parameter and false unless configured.
     */
    private boolean skipCheckLotteryEnabled_ = false;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // All three must hold: invoicing on, no ticket with invoice, and an invoice requested for
        // this transaction.
        if (_sysConfig.isInvoicingEnabled()
                && !_sysConfig.isPrintTicketWithInvoiceEnabled()
                && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
            return false;
        }
        // A non-empty manual receipt number means the op does not run.
        if (!StringUtils.isEmpty(_transactionScope.getTransaction().getStringProperty("MANUAL_RECEIPT_NUMBER"))) {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Sets the parameter "SkipCheckLotteryEnabled"
     *
     * If true, this will skip the check for the lottery feature enablement.
     *
     * @param argName  Operation parameter name.
     * @param argValue Operation parameter value.
     */
    @Override
    public void setParameter(String argName, String argValue) {
        if ("SkipCheckLotteryEnabled".equalsIgnoreCase(argName)) {
            skipCheckLotteryEnabled_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected FiscalPrinterRequest getFiscalPrinterRequestForCheckStatus(IDtvFiscalDevice argFiscalDevice) {
        FiscalPrinterRequest request = super.getFiscalPrinterRequestForCheckStatus(argFiscalDevice);
        if (!isSkipCheckLotteryEnabled()) {
            // Asks the printer to also report lottery enablement in the same status request.
            argFiscalDevice.buildIsLotteryEnabled(request);
        }
        return request;
    }

    protected OpChainKey getPromptForLotteryChainKey() {
        return OpChainKey.valueOf("COUNTRYPACK.FISCAL_PRINTER.PROMPT_FOR_LOTTERY");
    }

    @Override
    protected IOpResponse handleFiscalPrinterStatusResponse(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        IOpResponse response = super.handleFiscalPrinterStatusResponse(argFiscalDevice, argResponseMap);
        // The lottery path is only taken when the superclass produced no response of its own, so
        // its errors and prompts take precedence.
        if (response == null) {
            if (!isSkipCheckLotteryEnabled()) {
                if(argFiscalDevice.isLotteryReceiptEnabled(argResponseMap)) {
                    setScopedValue(CountryValueKeys.LOTTERY_FISCAL_PRINTER, argFiscalDevice);
                    setOpState(LOTTERY_PROMPT);
                    // Waits on the lottery prompt chain, where PromptCustomerLotteryCodeOp reads
                    // the printer stored just above.
                    return HELPER.getWaitStackChainResponse(getPromptForLotteryChainKey());
                }
            }
        }

        return response;
    }

    @Override
    protected boolean isOpStateForSelectionPromptList() {
        // The selection prompt list is suppressed while the op is in LOTTERY_PROMPT.
        if (super.isOpStateForSelectionPromptList()) {
            if (LOTTERY_PROMPT.equals(getOpState())) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Returns true when the parameter is set, the op is in the LOTTERY_PROMPT state or the
     * customer lottery code prompt is turned off for the business date; otherwise it returns false.
     */
    protected boolean isSkipCheckLotteryEnabled() {
        // For example, with the parameter false, the op not in LOTTERY_PROMPT and the config flag
        // on, this returns false and the check runs; turning the flag off returns true.
        if(!skipCheckLotteryEnabled_) {
            if (LOTTERY_PROMPT.equals(getOpState())) {
                return true;
            } else if(_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(this._stationState.getCurrentBusinessDate())) {
                return false;
            }
        }
        return true;
    }
}
