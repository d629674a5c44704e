package oracle.retail.xstore.countrypack.br.sat.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

/**
 * run condition to determine if SAT rules should be active.
 */
public class SatEnableRunCondition extends AbstractRunCondition {

    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {
        // Decided by system configuration alone. Subclasses reuse _sysConfig for their own checks.
        return _sysConfig.getBrSatEnable();
    }

}
