/*
 * Grants access when the hardware manager reports any device of type FISCAL, and denies it
 * otherwise.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.visibilityrules;

import dtv.hardware.IHardwareMgr;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

public class AnyFiscalPrinterConfiguredVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private IHardwareMgr _hardwareMgr;
    
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // One configured FISCAL device is enough for GRANTED; an empty device array yields DENIED.
        return (_hardwareMgr.getDevices("FISCAL").length > 0)
                ? AccessLevel.GRANTED
                : AccessLevel.DENIED;
    }

}
