// Stand-in for the absent host: the op that completes the current transaction on the fiscal printer. It applies
// when a fiscal printer is configured (config Hardware.FISCAL); printing on the device is the host's fiscal engine,
// which the stand-in leaves out: the op completes. Its subclasses add to the status request and its answer.
package dtv.pos.hardware.op;

import java.util.Map;

import javax.inject.Inject;

import dtv.hardware.IHardwareMgr;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class CompleteFiscalTransactionOp extends Operation {
    @Inject
    protected IHardwareMgr _hardwareMgr;

    @Override
    public boolean isOperationApplicable() {
        return _hardwareMgr.getDevices("FISCAL").length > 0;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /** The status request sent to the device before the transaction. */
    protected FiscalPrinterRequest getFiscalPrinterRequestForCheckStatus(IDtvFiscalDevice argFiscalDevice) {
        return new FiscalPrinterRequest();
    }

    /** The response to the device's status answer; null goes on with the transaction. */
    protected IOpResponse handleFiscalPrinterStatusResponse(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        return null;
    }

    /** Whether the op's state is that of the prompt choosing among several fiscal printers. */
    protected boolean isOpStateForSelectionPromptList() {
        return false;
    }
}
