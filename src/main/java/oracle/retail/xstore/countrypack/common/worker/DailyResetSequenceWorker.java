package oracle.retail.xstore.countrypack.common.worker;

import java.util.Date;

/**
 * This class is used to reset the sequences when the {@link WorkstationOpenResetSequenceWorker} is executed if the current
 * business date differs from the last found date.
 * 
 */
public class DailyResetSequenceWorker extends WorkstationOpenResetSequenceWorker {

    @Override
    public boolean isApplicable() {
        if (!validateConfigurations()) {
            return false;
        }
        Date changeDate = _stationState.getCurrentBusinessDate();

        Date lastDate = getLastFoundDate();

        // Resets only when a previous date exists and differs from today's business date.
        return (lastDate != null && lastDate.compareTo(changeDate) != 0);
    }

}
