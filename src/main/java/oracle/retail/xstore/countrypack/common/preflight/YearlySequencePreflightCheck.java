package oracle.retail.xstore.countrypack.common.preflight;

import dtv.util.config.ConfigUtils;
import dtv.util.config.IConfigObject;
import dtv.util.config.ParameterConfig;

/**
 * This check validates that the sequence number that contains the generator value for a particular fiscal year is at the appropriate level.
 */
public class YearlySequencePreflightCheck extends AbstractYearlySequencePreflightCheck {

    private static final String RESET_MONTH = "ResetMonth";

    /**
     * The 1-based reset month defaults to 1, January.
     */
    protected int _resetMonth = 1;
    
    @Override
    public void setParameter(ParameterConfig argValue) {
        IConfigObject configValue = argValue.getValue();
        String name = argValue.getName();

        if (RESET_MONTH.equals(name)) {
            // The ResetMonth name match is case-sensitive. A value of 0 or less is treated as
            // January when the start date is computed.
            _resetMonth = ConfigUtils.asInt(configValue.toString());
        } else {
            super.setParameter(argValue);
        }

    }

    @Override
    protected int getResetMonth() {
        return _resetMonth;
    }
}
