package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.common.ValueKeys;
import dtv.pos.hardware.op.CompleteFiscalTransactionOp;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import java.util.Map;

/**
 * This operation completes the fiscal transaction for a void transaction.  It only runs when a default fiscal
 * printer is selected; if the printer's device id does not match the selected transaction, or the selected
 * transaction is not voidable on the printer, the operation completes without further work.
 *
 */
public class CompleteFiscalTransactionForVoidOp extends CompleteFiscalTransactionOp {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // The default printer is set by CheckFiscalTransactionForVoidOp only when the original
        // device exists and supports voiding receipts.
        if (getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER) == null) {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Completes the operation if the printer's device id does not match the device of the selected transaction,
     * or if the superclass check reports a problem.
     */
    @Override
    protected IOpResponse checkDeviceIdAndStatus(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        // 9: device id field of the response
        String deviceId = argFiscalDevice.getData(9, null, argResponseMap);

        // An empty or different device id means the printer did not issue the original receipt.
        // The op then completes without voiding.
        if (StringUtils.isEmpty(deviceId) || !deviceId.equalsIgnoreCase(getScopedValue(ValueKeys.SELECTED_TRANSACTION).getDeviceId())) {
            return HELPER.completeResponse();
        }
        else {
            // Any problem reported by the superclass completes the op instead of prompting. A null
            // result lets processing continue.
            IOpResponse response =  super.checkDeviceIdAndStatus(argFiscalDevice, argResponseMap);
            if (response != null) {
                return HELPER.completeResponse();
            }
            else  {
                return response;
            }
        }

    }

    @Override
    protected IOpResponse getBackupResponse() {
        super.getBackupResponse();
        // Complete the operation instead of backing up.
        return HELPER.completeResponse();
    }

    @Override
    protected FiscalPrinterRequest getFiscalPrinterRequestForCheckStatus(IDtvFiscalDevice argFiscalDevice) {
        FiscalPrinterRequest request = super.getFiscalPrinterRequestForCheckStatus(argFiscalDevice);
        // The voidable query rides on the status request, so getIsVoidableTransaction can read its
        // answer from the same response map.
        getFiscalPrinter().buildIsVoidableTransaction(getScopedValue(ValueKeys.SELECTED_TRANSACTION), request);
        return request;
    }

    @Override
    protected IOpResponse handleFiscalPrinterStatusResponse(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {

        boolean isVoidable = argFiscalDevice.getIsVoidableTransaction(getScopedValue(ValueKeys.SELECTED_TRANSACTION), argResponseMap);
        // This check runs before the superclass handling, so a transaction that cannot be voided
        // on the printer never reaches it.
        if (!isVoidable) {
            return HELPER.completeResponse();
        }
        return super.handleFiscalPrinterStatusResponse(argFiscalDevice, argResponseMap);
    }

}
