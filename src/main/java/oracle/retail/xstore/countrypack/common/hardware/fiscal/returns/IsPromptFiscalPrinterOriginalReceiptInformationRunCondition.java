package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * <p>
 * Run condition for determining if the {@link FiscalPrinterOriginalReceiptInformationModel original receipt
 * information form} should be displayed when processing a return.
 * </p>
 */
public class IsPromptFiscalPrinterOriginalReceiptInformationRunCondition extends AbstractRunCondition {

    @Inject
    private ReturnManager _returnManager;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    /**
     * Returns the current original transaction.
     */
    protected IRetailTransaction getCurrentOriginalTransaction() {
        // Returns null when no original matches the current id, including when that id is null. A
        // match that is not an IRetailTransaction throws ClassCastException.
        PosTransactionId currentPosTransactionId = _returnManager.getCurrentOrigTransactionId();
        IPosTransaction origReturnTran = _returnManager.getAllOrigTransaction().stream()
                .filter(i -> i.getObjectId().equals(currentPosTransactionId)).findFirst().orElse(null);

        return (IRetailTransaction) origReturnTran;
    }

    /**
     * Checks if the current return is a verified return.
     * 
     * @return true case this is a verified return
     */
    protected boolean isVerifiedReturn() {
        // Tolerates a null _returnManager, unlike getCurrentOriginalTransaction, so shouldRunImpl
        // checks this first.
        return (_returnManager != null &&
                _returnManager.getCurrentOrigTransactionId() != null &&
                ReturnType.VERIFIED.equals(_returnManager.getCurrentReturnType()));
    }

    /**
     * Checks if current transaction have fiscal printer information recorded.
     * 
     * @return <code>true</code> for the form to run.
     * @see #isVerifiedReturn()
     */
    @Override
    protected boolean shouldRunImpl() {
        if (!_fiscalPrinterConfig.getPromptForOriginalFiscalReceiptInformationOnReturn()) {
            return false;
        }
        
        IPosTransaction currentTrans = _transactionScope.getTransaction();

        // Verified return has original receipt information. Validate if information is not present to run validation
        // form.
        if (isVerifiedReturn()) {
            IRetailTransaction trans = getCurrentOriginalTransaction();
            if (trans != null
                    && !StringUtils.isEmpty(trans.getDeviceId())
                    && !StringUtils.isEmpty(trans.getFiscalSessionNumber())
                    && !StringUtils.isEmpty(trans.getFiscalNumber())) {
                return false;
            }
        }

        // The form is also skipped once a non-empty FP_ORIG_DEVICE is stored or FP_ORIG_NO_INFO is
        // true.
        if (!StringUtils.isEmpty(currentTrans.getStringProperty("FP_ORIG_DEVICE"))
                || currentTrans.getBooleanProperty("FP_ORIG_NO_INFO", false)) {
            return false;
        }

        return true;
    }

}
