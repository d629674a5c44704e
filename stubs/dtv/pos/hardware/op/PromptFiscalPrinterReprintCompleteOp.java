// Stand-in for the absent host: the prompt telling that the fiscal printer completed a reprint; any answer completes.
package dtv.pos.hardware.op;

import dtv.pos.framework.op.PromptOp;

public class PromptFiscalPrinterReprintCompleteOp extends PromptOp {
    @Override
    public String getDefaultPromptKey() {
        return "FISCAL_PRINTER_REPRINT_COMPLETE";
    }
}
