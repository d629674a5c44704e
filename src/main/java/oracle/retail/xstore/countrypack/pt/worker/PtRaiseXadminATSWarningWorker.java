/*
 * Log-event worker that emits the fixed message "One or more ATS are missing."; whether it runs
 * depends only on CountryHelperPT.isApplicableToRaiseAlertATS, given the injected station state
 * and system config.
 */
package oracle.retail.xstore.countrypack.pt.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.logging.AbstractSimpleLogEventWorker;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class PtRaiseXadminATSWarningWorker extends AbstractSimpleLogEventWorker {

    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    private StationState _stationState;
    @Inject
    private SysConfigAccessor _sysConfig;

    public boolean isApplicable() {
        return _countryHelper.isApplicableToRaiseAlertATS(_stationState, _sysConfig);
    }

    protected Object getLogMessage() {
        return "One or more ATS are missing.";
    }
}
