/*
 * Runs the yearly-sequence preflight check for fiscal numbers, using the fiscal sequence
 * configuration for this check's sequence type, and passes at once when that configuration is
 * missing or has no sequence name. Otherwise the base check runs and calls back into this class
 * for the query key, query parameters, reset day and month, sequence parameters, start date and
 * failure message, all taken from the same configuration. The configuration is loaded lazily and
 * cached by getFiscalNumberSequenceConfig. Most of the callbacks read the cached field directly,
 * so they rely on runCheck having loaded it before delegating.
 */
package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

public class FiscalNumberPreflightCheck extends AbstractYearlySequencePreflightCheck {

    @Inject
    private FiscalNumberSequenceGenerator _fiscalNumberSequenceGenerator;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Inject
    private StationState _stationState;

    @Inject
    private FormattableFactory _FF;

    private FiscalNumberSequenceConfig _fiscalNumberSequenceConfiguration;

    @Override
    public IPreFlightCheckResult runCheck() {

        // Calling the getter here loads and caches the configuration, which guarantees the field
        // is set before super.runCheck invokes the overrides below.
        if (getFiscalNumberSequenceConfig() == null || StringUtils.isEmpty(getFiscalNumberSequenceConfig().getSequenceName())) {

            return PreFlightCheckResult.getPassed(this);
        } else {

            return super.runCheck();
        }
    }

    @Override
    protected IFormattable getFailureMessage() {

        // A translation key in the configuration replaces the base failure message, and without
        // one the inherited message is used.
        if (_fiscalNumberSequenceConfiguration.getPreflightTranslationErrorKey() != null) {

            return _FF.getSimpleFormattable(_fiscalNumberSequenceConfiguration.getPreflightTranslationErrorKey());
        } else {

            return super.getFailureMessage();
        }
    }

    /**
     * Returns the fiscal sequence configuration
     * 
     * @return sequence configuration
     */
    protected FiscalNumberSequenceConfig getFiscalNumberSequenceConfig() {

        if (_fiscalNumberSequenceConfiguration == null) {

            _fiscalNumberSequenceConfiguration = _fiscalNumberSequenceGenerator.getFiscalNumberSequenceConfiguration(getSequenceType());
        }

        return _fiscalNumberSequenceConfiguration;
    }

    @Override
    protected IQueryKey<?> getQueryKey() {

        // The preflight query name comes from the configuration, and its results are typed only as
        // Object.
        return new QueryKey<Object>(_fiscalNumberSequenceConfiguration.getPreflightQueryKey(), Object.class);
    }

    @Override
    protected Map<String, Object> getQueryParameters() {

        Map<String, Object> map = super.getQueryParameters();

        map.put("argSequencePropertyCode", _fiscalNumberSequenceConfiguration.getPropertyCode());
        // The parameter is filled from the sequence type rather than the configured sequence name.
        map.put("argSequenceName", getSequenceType());
        SequenceConfig config = SequenceConfigHelper.getInstance().getSequence(getSequenceType());
        // The sequence scope is sent as a number, so a sequence kept per retail location gives 1
        // and any other sequence gives 0.
        map.put("argIsRetailLocationLevel", config.isRetailLocationLevel() ? 1 : 0);

        return map;
    }

    @Override
    protected int getResetDay() {
        return _fiscalNumberSequenceConfiguration.getResetDay();
    }

    @Override
    protected int getResetMonth() {

        // The reset month can depend on system configuration, while the reset day comes from the
        // configuration alone.
        return _fiscalNumberSequenceConfiguration.getResetMonth(_sysConfig);
    }

    @Override
    protected Object[] getSequenceParameters() {

        return _fiscalNumberSequenceConfiguration.getSequenceParameters(_transDateProvider, _stationState.getCurrentBusinessDate(),
                _sysConfig);
    }

    @Override
    protected Date getStartDate() {

        // The start date follows the reset mode: NEVER uses the base query date, DAILY uses the
        // current business date, and YEARLY or any other mode uses the inherited yearly start
        // date.
        switch (getFiscalNumberSequenceConfig().getFiscalNumberResetMode()) {
            case NEVER:
                return getDateToUseForQuery();
            case DAILY:
                return _stationState.getCurrentBusinessDate();
            case YEARLY:
                return super.getStartDate();
            default:
                return super.getStartDate();
        }

    }

}
