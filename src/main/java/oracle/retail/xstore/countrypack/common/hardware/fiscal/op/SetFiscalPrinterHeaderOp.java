/*
 * Fills a request with the receipt header through the fiscal device and then sends it with
 * manageFiscalRequest; the request must be filled before it is sent.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;

import jpos.JposException;

/**
 * This operation sets the header on the fiscal printer.
 * 
 */
public class SetFiscalPrinterHeaderOp extends AbstractFiscalOp {

    @Override
    protected void doFiscalWork() throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        fiscalDevice.setPrinterReceiptHeader(request);
        fiscalDevice.manageFiscalRequest(request);
    }

}
