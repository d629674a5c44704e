/*
 * Grants access to SAT related options only while the system configuration flag for Brazilian SAT
 * is switched on, and denies them otherwise.
 */
package oracle.retail.xstore.countrypack.br.sat.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Visibility rule meant to determine if SAT related options are available.
 */
@SuppressWarnings("serial")
public class SatEnabledVisibilityRule extends AbstractVisibilityRule {

    /**
     * Source of the SAT enable flag, read again on every visibility check rather than cached.
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // A true flag maps to GRANTED and a false flag to DENIED; no other level is returned.
        return _sysConfig.getBrSatEnable() ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }

}
