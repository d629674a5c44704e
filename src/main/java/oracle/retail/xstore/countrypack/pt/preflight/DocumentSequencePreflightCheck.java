package oracle.retail.xstore.countrypack.pt.preflight;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

/**
 * Yearly sequence preflight check using the PT sequence reset day and month.
 * 
 */
public class DocumentSequencePreflightCheck extends AbstractYearlySequencePreflightCheck {

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck#getResetDay()
     */
    @Override
    protected int getResetDay() {
        // Day of the month on which the yearly document sequence restarts, read from the PT
        // country configuration.
        return CountryConfigurationMgr.getPtSequenceResetDay();
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck#getResetMonth()
     */
    @Override
    protected int getResetMonth() {
        // Month of the restart, read from the same PT configuration as the reset day.
        return CountryConfigurationMgr.getPtSequenceResetMonth();
    }
}
