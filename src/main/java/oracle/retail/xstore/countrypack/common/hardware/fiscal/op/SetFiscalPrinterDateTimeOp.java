/*
 * Sets the fiscal printer clock by building a date-time request and sending it through the device.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.util.DateUtils;

import jpos.JposException;

/**
 * This operation sets the fiscal printer date time to current time
 * 
 */
public class SetFiscalPrinterDateTimeOp extends AbstractFiscalOp {

    @Override
    protected void doFiscalWork() throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        // The current date is taken when doFiscalWork runs, so the clock is set to the moment the
        // request is built.
        fiscalDevice.setPrinterDateTime(DateUtils.getNewDate(), request);
        fiscalDevice.manageFiscalRequest(request);
    }

}
