package oracle.retail.xstore.countrypack.common.preflight;

import dtv.pos.framework.appmanagement.preflight.check.SequencePreFlightCheck;
import dtv.pos.iframework.security.StationState;

import java.util.Map;

import javax.inject.Inject;

/**
 * This implementation of the {@link SequencePreFlightCheck} is daily.  Basically it changes
 * the way we select the correct sequence values by adding the current business date to the query.
 */
public class DailySequencePreflightCheck extends SequencePreFlightCheck {

    @Inject
    private StationState _stationState;
    @Override
    protected Map<String, Object> getQueryParameters() {
        // Adds the station's current business date as argBusinessDate, so the query can pick that
        // day's sequence on top of the base parameters.
        Map<String, Object> map = super.getQueryParameters();
        // Get the business date from the station state
        map.put("argBusinessDate", _stationState.getCurrentBusinessDate());
        return map;
    }

}
