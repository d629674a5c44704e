/*
 * Reuses the reprint-complete prompt flow unchanged, showing the void-complete message key
 * instead.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.pos.hardware.op.PromptFiscalPrinterReprintCompleteOp;

public class PromptFiscalPrinterVoidCompleteOp extends PromptFiscalPrinterReprintCompleteOp {
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.FP_VOID_COMPLETE";
    }
}
