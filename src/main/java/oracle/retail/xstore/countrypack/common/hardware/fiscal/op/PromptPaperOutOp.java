/*
 * Treats this prompt operation as applicable only when a fiscal device is configured, the fiscal
 * printer is present and that printer reports its receipt paper as empty.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.HardwareMgr;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.PromptOp;

import javax.inject.Inject;

public class PromptPaperOutOp extends PromptOp {

    /**
     * Hardware Manager, injected.
     */
    @Inject
    private HardwareMgr _hardwareMgr;

    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.FP_REC_EMPTY");
    }

    @Override
    public boolean isOperationApplicable() {
        boolean ret = false;
        // Because of short-circuit order, the printer is never queried when no fiscal device
        // exists.
        if (_hardwareMgr.getDevices(HardwareFamilyType.FISCAL).length > 0
                && _hardwareMgr.getFiscalPrinter().isPresent()) {
            ret = _hardwareMgr.getFiscalPrinter().isRecEmpty();
        }

        return ret;
    }

}
