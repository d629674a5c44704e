/*
 * Before the base class handles a receipt print error, writes a PRINTER_OFFLINE event to the
 * fiscal event log naming the printer type.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.hardware.IHardwareMgr;
import dtv.hardware.posprinting.IDtvPosPrinter;
import dtv.pos.hardware.op.WaitForRcptPrintOp;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Writes a printer offline event to the fiscal event log before delegating to the base class.
 */
public class FrWaitForRcptPrintOp extends WaitForRcptPrintOp {
    @Inject
    private IHardwareMgr _hardwareMgr;
    @Inject
    protected FrEventLogWriter logWriter_;

    @Override
    protected IOpResponse handlePrintError() {
        // Fallback label logged when the hardware manager returns no printer for this type;
        // otherwise the printer's own type name is used instead.
        String type = "RECEIPT";
        IDtvPosPrinter printer = _hardwareMgr.getPOSPrinter(type);
        if (printer != null) {
            type = printer.getType().getName();
        }
        logWriter_.writeEvent("PRINTER_OFFLINE", type);

        return super.handlePrintError();
    }

}
