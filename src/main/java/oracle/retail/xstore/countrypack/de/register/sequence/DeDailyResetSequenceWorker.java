/*
 * Turns off the inherited daily sequence reset while TSE is enabled for the current business date,
 * so this worker resets nothing then. With TSE disabled, the parent's applicability rule decides.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.DailyResetSequenceWorker;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeDailyResetSequenceWorker
        extends DailyResetSequenceWorker {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Override
    public boolean isApplicable() {
        // When TSE is active the session sequence is not reset at all
        if (!_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            return super.isApplicable();
        }
        return false;
    }

}
