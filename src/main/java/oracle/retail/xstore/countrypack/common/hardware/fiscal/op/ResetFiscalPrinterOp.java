package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;

import jpos.JposException;

/**
 * This operation resets a {@link IDtvFiscalDevice} by building the appropriate fiscal printer request and performing that request.
 * 
 */
public class ResetFiscalPrinterOp extends AbstractFiscalOp {

    @Override
    protected void doFiscalWork() throws JposException {
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        // The reset command is built into the request first and sent by manageFiscalRequest. A
        // JposException propagates to the caller.
        fiscalDevice.buildResetPrinter(request);
        fiscalDevice.manageFiscalRequest(request);
    }

}
