/*
 * Prints the fiscal printer X report. It builds a fresh request, lets the current fiscal device
 * fill it in and then hands it back to the device to carry out.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;

import jpos.JposException;

/**
 * This is the Operation class for Printer X Report.
 *
 */
public class PrintXReportOp extends AbstractFiscalOp {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doFiscalWork() throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        fiscalDevice.printXReport(request);
        // The request only takes effect once passed to manageFiscalRequest; printXReport alone
        // just fills it in.
        fiscalDevice.manageFiscalRequest(request);
    }

}
