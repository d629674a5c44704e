package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.pos.common.ValueKeys;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Op that validates a fiscal return against the fiscal printer of the original receipt.
 */
public class PromptFiscalReturnValidationOp
    extends AbstractFiscalOp {

    /** The return manager */
    @Inject
    private ReturnManager _returnManager;

    /**
     * {@inheritDoc}
     * 
     * @see dtv.pos.hardware.op.AbstractFiscalOp#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A printer already in scope is kept; a lookup happens only when none is set.
        if (getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER) == null) {
            String deviceId = getDeviceId();

            IDtvFiscalDevice fiscalPrinter =
                _fiscalPrinterHelper.getFiscalPrinterByDeviceId(
                _stationState.getRetailLocationId(),
                    deviceId);
            // When no printer matches the device id, including an empty id, the op completes
            // without running the fiscal check.
            if (fiscalPrinter == null) {
                return HELPER.completeResponse();
            }
            else {
                setScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER, fiscalPrinter);
            }
        }

        return super.handleOpExec(argEvent);
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.hardware.op.AbstractFiscalOp#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable() {
        // Applicable only when the base checks pass and the resolved device is a printer of this
        // location that reports the return receipt check capability.
        if (super.isOperationApplicable()) {
            IDtvFiscalDevice fiscalPrinter = null;
            String deviceId = getDeviceId();

            if (!StringUtils.isEmpty(deviceId)) {
                fiscalPrinter =
                    _fiscalPrinterHelper.getFiscalPrinterByDeviceId(_stationState.getRetailLocationId(), deviceId);
                if (fiscalPrinter != null) {
                    return (fiscalPrinter.getCapCheckReturnReceipt());
                }
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see dtv.pos.hardware.op.AbstractFiscalOp#doFiscalWork()
     */
    @Override
    protected void doFiscalWork()
        throws JposException {
        // do nothing
    }

    /**
     * Gets the current original transaction.
     * @return the current original transaction, or null if none matches
     */
    protected IRetailTransaction getCurrentOriginalTransaction() {
        // Takes the first original transaction whose id equals the current one, or null when none
        // match.
        PosTransactionId currentPosTransactionId = _returnManager.getCurrentOrigTransactionId();
        IRetailTransaction origReturnTran =
            _returnManager.getAllOrigTransaction().
                stream().filter(i -> i.getObjectId().equals(currentPosTransactionId)).findFirst().orElse(null);
        return origReturnTran;
    }

    /**
     * Gets the device the return is from.
     * @return the entered device id, or the device id of the original transaction for verified returns
     */
    protected String getDeviceId() {

        // The entered id is compared in upper case.
        String deviceId = StringUtils.nonNull(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID))
            .toUpperCase();
        // An entered id always takes precedence. The original transaction's device is used only
        // for a verified return when nothing was entered, and it is returned as stored, without
        // upper-casing.
        if (StringUtils.isEmpty(deviceId) && isVerifiedReturn()) {
            IRetailTransaction trans = getCurrentOriginalTransaction();

            if ((trans != null) && !StringUtils.isEmpty(trans.getDeviceId())) {
                return trans.getDeviceId();
            }
        }
        return deviceId;
    }

    /**
     * Verified returns only.
     * @return true if the current return is a verified return with an original transaction
     */
    protected boolean isVerifiedReturn() {
        // A missing return manager or original transaction id counts as not verified.
        return ((_returnManager != null) && (_returnManager.getCurrentOrigTransactionId() != null)
            && ReturnType.VERIFIED.equals(_returnManager.getCurrentReturnType()));

    }
}
