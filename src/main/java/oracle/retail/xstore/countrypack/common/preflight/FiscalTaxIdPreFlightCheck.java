/*
 * Pre-flight check that looks up the tax location of the station's retail location and fails on
 * the first tax group rule with no fiscal tax id; otherwise it passes.
 */
package oracle.retail.xstore.countrypack.common.preflight;

import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;

import java.util.List;

import javax.inject.Inject;

/**
 * This {@link FiscalTaxIdPreFlightCheck} checks to ensure that every tax group rule of the store's tax location
 * has a fiscal tax id set up.
 */
public class FiscalTaxIdPreFlightCheck extends AbstractPreFlightCheck {

    @Inject
    protected ITaxHelper _taxHelper;
    @Inject
    protected StationState _stationState;

    @Override
    public IPreFlightCheckResult runCheck() {
        TaxLocation taxlocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        List<TaxGroupRule> groups = _taxHelper.getGroupRules(taxlocation);
        for (TaxGroupRule group : groups) {
            String taxCode = group.getFiscalTaxId();
            // Only a null id fails; any non-null string, even an empty one, counts as set.
            if (taxCode == null) {
                return getFailed();
            }
        }
        // With no group rules the loop does nothing and the check passes.
        return PreFlightCheckResult.getPassed(this);
    }
}
