package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.StoreOpenResetSequenceWorker;

/**
 * Identifies sequences to be reset on store open. The worker is different from
 * the common {@link StoreOpenResetSequenceWorker} in order to support fiscal
 * number sequence series seasonal declarations.
 * <p>
 * The series can be specified to be reset for every year period from beginning
 * to end or daily.
 */
public class FiscalNumberStoreOpenResetSequenceWorker extends StoreOpenResetSequenceWorker {
    @Inject
    private FiscalNumberSequenceGenerator _fiscalNumberSequenceGenerator;
    /**
     * Both flags are set in isApplicable() and read by canResetSequence(), so isApplicable() must
     * run first.
     */
    protected boolean _yearlyApplicable = false;
    protected boolean _dailyApplicable = false;

    @Override
    public boolean isApplicable() {
        // Without any fiscal sequence configuration this worker never runs and the flags keep
        // their previous values.
        List<FiscalNumberSequenceConfig> configurations = _fiscalNumberSequenceGenerator.getUniqueConfigurationsBySequence();
        if (configurations != null && !configurations.isEmpty()) {
            // The yearly decision is the parent's store-open logic. The daily decision is computed
            // here.
            _yearlyApplicable = super.isApplicable();
            _dailyApplicable = isDailyApplicable();

            return _yearlyApplicable || _dailyApplicable;
        } else {
            return false;
        }
    }

    @Override
    protected boolean canResetSequence(String argSequenceName) {
        // The parent must allow the reset first. Then the configuration's mode picks the flag, and
        // NEVER or any other mode never resets.
        boolean retval = super.canResetSequence(argSequenceName);

        if (retval) {
            // The name must belong to a configured fiscal sequence, because a null lookup result
            // is dereferenced below.
            FiscalNumberSequenceConfig fiscalNumberSequenceConfiguration =
                    _fiscalNumberSequenceGenerator.getFiscalNumberSequenceConfiguration(argSequenceName);
            switch (fiscalNumberSequenceConfiguration.getFiscalNumberResetMode()) {
                case DAILY:
                    retval = _dailyApplicable;
                    break;
                case YEARLY:
                    retval = _yearlyApplicable;
                    break;
                default:
                    retval = false;
                    break;
            }
        }

        return retval;
    }

    @Override
    protected void initReset() {
        List<FiscalNumberSequenceConfig> configurations = _fiscalNumberSequenceGenerator.getUniqueConfigurationsBySequence();
        // Each distinct sequence name is registered once, whichever configuration of that name was
        // found first.
        for (FiscalNumberSequenceConfig config : configurations) {
            setSequenceType(config.getSequenceName());
        }
    }

    /**
     * Checks if the worker is applicable for daily fiscal number sequence
     * reset.
     * @return {@code true} if the worker is applicable for daily fiscal number sequence reset, {@code false} otherwise.
     */
    protected boolean isDailyApplicable() {
        if (!validateConfigurations()) {
            return false;
        }

        Date changeDate = _stationState.getCurrentBusinessDate();
        Date lastDate = getLastFoundDate();
        // A daily reset is due only when a previous date was found and differs from the current
        // business date. Date comparison includes the time of day. With no recorded date, no daily
        // reset happens.
        return lastDate != null && lastDate.compareTo(changeDate) != 0;
    }
}
