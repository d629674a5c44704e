/*
 * Runs the inherited sequence preflight check only when TSE is enabled for the current business
 * date, and otherwise passes without querying. The parent's query parameters gain the TSE start
 * date as argBusinessDate. The session number variant builds on the same map and adjusts its
 * next-sequence value.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.framework.appmanagement.preflight.check.SequencePreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.security.StationState;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * This pre flight checks checks if TX number record is not bigger than max sequence value stored in database.
 */
public class DeTseFiscalNumberSequencePreFlightCheck
        extends SequencePreFlightCheck {
    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Inject
    private StationState _stationState;

    @Override
    public IPreFlightCheckResult runCheck() {

        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            return super.runCheck();
        }

        return PreFlightCheckResult.getPassed(this);
    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> map = super.getQueryParameters();
        // The key name has to match the parameter used by the parent's query.
        map.put("argBusinessDate", _tseConfigHelper.getTseStartDate());
        return map;
    }

}
