/*
 * Prompts once per transaction during a return when the customer lottery applies, choosing its
 * message by whether the returns fiscal tender is lottery eligible. It applies only with a
 * non-empty eligible tender list, the prompt enabled for the business date, no earlier prompt in
 * this transaction, and evidence of lottery participation. Answering the prompt sets the
 * transaction-scope flag that blocks repeats.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class LotteryReturnCheckPromptOp extends AbstractPromptOp {

    @Inject
    private ReturnManager _returnManager;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    public String getDefaultPromptKey() {
        // The ELIGIBLE_REFUND text is used when the fiscal tender ID for returns is itself among
        // the lottery eligible IDs.
        return _fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds().contains(_fiscalPrinterConfig.getFiscalTenderIdForReturnsInFiscalReceipt()) ?
                "COUNTRYPACK.FP_LOTTERY_RETURN_CHECK_ELIGIBLE_REFUND" :
                "COUNTRYPACK.FP_LOTTERY_RETURN_CHECK";
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any response sets the flag, so the prompt is not shown again for this transaction
        // whatever the operator chose.
        _transactionScope.setValue(CountryValueKeys.LOTTERY_RETURNS_ALREADY_PROMPTED, true);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Since && binds tighter than ||, the flag test reads as (flag != null && flag);
        // lotteryParticipated runs last and only when every cheaper check has passed.
        if (_fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds().isEmpty() ||
                !_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(_stationState.getCurrentBusinessDate()) ||
                //this operation is to be executed only once for a trx
                _transactionScope.getValue(CountryValueKeys.LOTTERY_RETURNS_ALREADY_PROMPTED) != null &&
                        _transactionScope.getValue(CountryValueKeys.LOTTERY_RETURNS_ALREADY_PROMPTED) ||
                !lotteryParticipated()) {
            return false;
        }
        return super.isOperationApplicable();
    }

    protected IRetailTransaction getCurrentOriginalTransaction() {
        PosTransactionId currentPosTransactionId = _returnManager.getCurrentOrigTransactionId();
        // Finds the current original among all originals loaded by the return manager by object
        // ID; the result is null when none matches.
        IPosTransaction origReturnTran = _returnManager.getAllOrigTransaction().stream()
                .filter(i -> i.getObjectId().equals(currentPosTransactionId))
                .findFirst().orElse(null);
        return (IRetailTransaction) origReturnTran;
    }

    protected boolean isVerifiedReturn() {
        return this._returnManager != null &&
                this._returnManager.getCurrentOrigTransactionId() != null &&
                ReturnType.VERIFIED.equals(this._returnManager.getCurrentReturnType());
    }

    protected boolean lotteryParticipated() {
        boolean lotteryParticipated = false;

        IPosTransaction currentTrans = this._transactionScope.getTransaction();

        // A verified return counts when the original sale carries a non-empty
        // FP_SALE_LOTTERY_CODE. Otherwise, or if no original is found, the current transaction's
        // FP_RETURN_LOTTERY_CODE decides.
        if (isVerifiedReturn()) {
            IRetailTransaction trans = getCurrentOriginalTransaction();
            if (trans != null) {
                String originalLotteryCode = trans.getStringProperty("FP_SALE_LOTTERY_CODE");
                if (!StringUtils.isEmpty(originalLotteryCode)) {
                    lotteryParticipated = true;
                }
            }
        }
        if (!lotteryParticipated) {
            lotteryParticipated = !StringUtils.isEmpty(currentTrans.getStringProperty("FP_RETURN_LOTTERY_CODE"));
        }
        return lotteryParticipated;
    }
}
