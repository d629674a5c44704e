package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is the Operation class for checking the fiscal transaction of a void transaction.
 * If no default fiscal printer is selected in the station, the fiscal device of the selected transaction
 * is looked up and selected as default fiscal printer. If no such device exists, the user is prompted.
 * If the device does not support voiding receipts, the operation completes.
 *
 */
public class CheckFiscalTransactionForVoidOp extends AbstractFiscalOp {
    /**
     * Ensures a fiscal printer is selected before a transaction is voided.
     */
    private static final Logger LOG = LogManager.getLogger(CheckFiscalTransactionForVoidOp.class);
    private final IOpState NO_FISCAL_PRINTER_FOR_VOID = new OpState("NO_FISCAL_PRINTER_FOR_VOID");
    private final String FP_NO_FISCAL_PRINTER_FOR_VOID = "COUNTRYPACK.FP_NO_FISCAL_PRINTER_FOR_VOID";
    /**
     * Makes the device lookup in handleOpExec run at most once per instance, including when it
     * ends in a prompt or an early completion.
     */
    private boolean alreadySelected_ = false;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER) == null && !alreadySelected_) {
            alreadySelected_ = true;

            // isOperationApplicable guarantees a selected transaction with a device id, so trans
            // is not null here.
            IPosTransaction trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
            IDtvFiscalDevice device = _fiscalPrinterHelper.getFiscalPrinterByDeviceId(trans.getRetailLocationId(), trans.getDeviceId());
            if (device == null) {
                return handleNoFiscalPrinterForVoid();
            }
            // The op completes without setting DEFAULT_FISCAL_PRINTER. As a result,
            // CompleteFiscalTransactionForVoidOp is not applicable, and no fiscal void is
            // attempted.
            if (!device.getCapVoidReceipt()) {
                return HELPER.completeResponse();
            }

            // The same device becomes both the default printer and the reprint printer.
            setScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER, device);
            setScopedValue(ValueKeys.REPRINT_FISCAL_PRINTER, device);
        }

        return super.handleOpExec(argEvent);
    }

    /**
     * Determines if the operation is applicable. The operation is applicable only if the selected transaction exists
     * and has both a fiscal number and a device id.
     *
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        IPosTransaction trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);


        return (trans != null
                && !StringUtils.isEmpty(trans.getFiscalNumber())
                && !StringUtils.isEmpty(trans.getDeviceId()))
                && super.isOperationApplicable();
    }

    @Override
    protected void doFiscalWork() throws JposException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleErrorPrompt(JposException argEx) {
        // Every JposException is handled like a missing printer: it is logged, then the user is
        // prompted.
        LOG.error("CAUGHT EXCEPTION", argEx);

        return handleNoFiscalPrinterForVoid();
    }

    protected IOpResponse handleNoFiscalPrinterForVoid() {
        setOpState(NO_FISCAL_PRINTER_FOR_VOID);
        return HELPER.getPromptResponse(FP_NO_FISCAL_PRINTER_FOR_VOID);
    }

    @Override
    protected IOpResponse manageOpState(IXstEvent argEvent) {
        // In the NO_FISCAL_PRINTER_FOR_VOID state the superclass response is discarded. BACK backs
        // up; any other answer completes the op so the void proceeds without fiscal work.
        IOpResponse resp = super.manageOpState(argEvent);

        if(NO_FISCAL_PRINTER_FOR_VOID.equals(getOpState())) {
            if(argEvent instanceof IXstDataAction  
                    && FormConstants.BACK.equals(((IXstDataAction) argEvent).getActionKey())) {  
                return getBackupResponse();
            }
            return HELPER.completeResponse();
        }
        return resp;
    }

    /**
     * Selects the fiscal printer of the given transaction as default fiscal printer, if it exists.
     */
    protected boolean selectFiscalPrinterByTransaction(IPosTransaction argTrans) {
        IDtvFiscalDevice device = _fiscalPrinterHelper.getFiscalPrinterByDeviceId(argTrans.getRetailLocationId(), argTrans.getDeviceId());
        if (device != null) {
            setScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER, device);
        }
        return device != null;
    }
}
