package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;

import jpos.JposException;

/**
 * This operation is responsible for requests to load the images onto the fiscal printer.
 * 
 */
public class SetFiscalPrinterLogoHeaderOp extends AbstractFiscalOp {

    @Override
    protected void doFiscalWork() throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        // The image load is built into the request, then sent; a JposException propagates to the
        // caller.
        fiscalDevice.setImagesToPrinterStorage(request);
        fiscalDevice.manageFiscalRequest(request);
    }

}
