package oracle.retail.xstore.countrypack.br.pos.appmanagement.preflight.check;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.appmanagement.preflight.check.SequencePreFlightCheck;

import java.util.Map;

import javax.inject.Inject;

/**
 * {@code PreFlightCheck} for BR NFe Sequence
 */
public class NfeSequencePreFlightCheck extends SequencePreFlightCheck {

    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * Adds the series ID to the parent's query parameters, so the parent must return a map that
     * can be modified.
     */
    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> map = super.getQueryParameters();
        map.put("argSeriesId", getSeriesId());
        return map;
    }

    /**
     * Provides the BR NFe Series ID
     *
     * @return Gets the BR NFe Series ID system configuration parameter value
     */
    protected int getSeriesId() {
        return _sysConfig.getBrSeriesId();
    }
}
