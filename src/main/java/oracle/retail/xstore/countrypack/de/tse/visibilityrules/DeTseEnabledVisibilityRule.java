/*
 * Grants access only when the TSE configuration helper reports the TSE as enabled for the
 * station's current business date, and denies it otherwise.
 */
package oracle.retail.xstore.countrypack.de.tse.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * This visibility rule checks if the TSE is enabled based on the current business date.
 *
 */
public class DeTseEnabledVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;
    @Inject
    private StationState _stationState;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Any exception from the helper propagates out of this method, as its signature allows,
        // instead of being mapped to DENIED.
        return this._tseConfigHelper.isTseEnabled(this._stationState.getCurrentBusinessDate()) ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }
}
