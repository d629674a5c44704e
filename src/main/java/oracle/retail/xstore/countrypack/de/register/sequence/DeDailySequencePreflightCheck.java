/*
 * Wraps the inherited daily sequence preflight check so it only runs when TSE is disabled for the
 * current business date. With TSE enabled the check reports a pass without running the parent
 * logic.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.preflight.DailySequencePreflightCheck;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeDailySequencePreflightCheck
    extends DailySequencePreflightCheck
{

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /**
     * Injected here to supply the business date for the TSE check.
     */
    @Inject
    private StationState _stationState;

    @Override
    public IPreFlightCheckResult runCheck()
    {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            // the parent check is skipped when TSE is enabled
            return PreFlightCheckResult.getPassed(this);
        }

        return super.runCheck();
    }

}
