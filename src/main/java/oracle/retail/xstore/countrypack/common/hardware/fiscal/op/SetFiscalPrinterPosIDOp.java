/*
 * Builds a POS id request from getPosId and sends it to the fiscal printer.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;

import jpos.JposException;

/**
 * This operation sets the fiscal printer pos id
 * 
 */
public class SetFiscalPrinterPosIDOp extends AbstractFiscalOp {

    @Override
    protected void doFiscalWork() throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        fiscalDevice.setPrinterPosId(getPosId(), request);
        fiscalDevice.manageFiscalRequest(request);
    }

    /**
     * The value returned here is passed unchanged to setPrinterPosId; overriding it changes which
     * id is sent.
     */
    protected String getPosId() {
        return "";
    }

}
