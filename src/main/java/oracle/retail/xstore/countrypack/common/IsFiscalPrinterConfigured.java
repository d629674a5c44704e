package oracle.retail.xstore.countrypack.common;

import dtv.hardware.IHardwareMgr;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

/**
 * This run condition returns whether a Fiscal Printer is configured in the system
 */
public class IsFiscalPrinterConfigured extends AbstractRunCondition {

    @Inject private IHardwareMgr _hardwareMgr;

    @Override
    protected boolean shouldRunImpl() {
        // True when at least one device is registered under the "FISCAL" type.
        return _hardwareMgr.getDevices("FISCAL").length > 0;
    }

}
