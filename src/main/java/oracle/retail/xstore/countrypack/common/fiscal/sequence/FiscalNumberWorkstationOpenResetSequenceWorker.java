package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.WorkstationOpenResetSequenceWorker;

/**
 * Identifies sequences to be reset on workstation open. The worker is different from
 * the common {@link WorkstationOpenResetSequenceWorker} in order to support fiscal
 * number sequence series seasonal declarations.
 * <p>
 * The series can be specified to be reset for every year period from beginning
 * to end or daily.
 */
public class FiscalNumberWorkstationOpenResetSequenceWorker extends WorkstationOpenResetSequenceWorker {
    @Inject
    private FiscalNumberSequenceGenerator _fiscalNumberSequenceGenerator;
    /**
     * Set by isApplicable() and read by canResetSequence(), so applicability has to be evaluated
     * before any reset check.
     */
    protected boolean _yearlyApplicable = false;
    protected boolean _dailyApplicable = false;

    @Override
    public boolean isApplicable() {
        // With no fiscal sequence configurations the worker is skipped and the flags are left as
        // they were.
        List<FiscalNumberSequenceConfig> configurations = _fiscalNumberSequenceGenerator.getUniqueConfigurationsBySequence();
        if (configurations != null && !configurations.isEmpty()) {
            // The yearly flag reuses the parent's workstation-open decision. The daily flag comes
            // from isDailyApplicable().
            _yearlyApplicable = super.isApplicable();
            _dailyApplicable = isDailyApplicable();

            return _yearlyApplicable || _dailyApplicable;
        } else {
            return false;
        }
    }

    @Override
    protected boolean canResetSequence(String argSequenceName) {
        // The parent check runs first. Only then does the sequence's reset mode choose a flag, and
        // NEVER or unknown modes always refuse.
        boolean retval = super.canResetSequence(argSequenceName);

        if (retval) {
            // This assumes argSequenceName is a configured fiscal sequence, as a missing
            // configuration is dereferenced.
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
        // Each distinct sequence name is registered once, taken from the first configuration
        // carrying it.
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
        // Resets daily only when a last date exists and is not equal to the current business date,
        // time of day included. A null last date means no daily reset.
        return lastDate != null && lastDate.compareTo(changeDate) != 0;
    }
}
