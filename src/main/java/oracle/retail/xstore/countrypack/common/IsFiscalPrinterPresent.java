package oracle.retail.xstore.countrypack.common;

import dtv.hardware.HardwareMgr;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

/**
 * Run condition that uses HardwareMgr to determine whether an associated fiscal printer has been
 * successfully connected.
 */
public class IsFiscalPrinterPresent extends AbstractRunCondition {

    /**
     * Injected field; shouldRunImpl dereferences it, so injection must happen before the condition
     * is evaluated.
     */
    @Inject
    private HardwareMgr _hardwareMgr;

    @Override
    protected boolean shouldRunImpl() {
        return _hardwareMgr.isFiscalPrinterPresent();
    }
}
