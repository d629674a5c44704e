/*
 * Checks that every tax group rule of this store's tax location has a fiscal tax id Portugal
 * accepts. Allowed ids are NOR, INT and RED, or any reason code of type TAX_EXEMPT for the
 * organization. Each bad rule is logged, and the check fails if at least one is found.
 */
package oracle.retail.xstore.countrypack.pt.preflight;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.tax.TaxHelper;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.IReasonCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks that the tax group rules of the current tax location are mapped to a valid fiscal tax id.
 */

public class PtTaxMappingPreFlightCheck extends AbstractPreFlightCheck {

    /** The logger. */
    private static final Logger logger_ = LogManager.getLogger(PtTaxMappingPreFlightCheck.class);

    @Inject
    private StationState _stationState;
    @Inject
    protected TaxHelper _taxHelper;

    /** The tax code normal. */
    private String TAX_CODE_NORMAL = "NOR";

    /** The tax code intermediate. */
    private String TAX_CODE_INTERMEDIATE = "INT";

    /** The tax code reduced. */
    private String TAX_CODE_REDUCED = "RED";

    @Override
    public IPreFlightCheckResult runCheck() {
        // The tax location is resolved from the station's retail location, so only the rules that
        // apply to this store are checked.
        TaxLocation curTaxLocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());

        List<TaxGroupRule> grpRules = _taxHelper.getGroupRules(curTaxLocation);

        // The reason codes of type TAX_EXEMPT are collected as plain strings so that each rule can
        // be tested with a simple contains lookup.
        List<? extends IReasonCode> exemptions = CodeLocator.getReasonCodes(ConfigurationMgr.getOrganizationId(), "TAX_EXEMPT");
        List<String> reasonCodes = new ArrayList<>();
        for (IReasonCode reasonCode : exemptions) {
            reasonCodes.add(reasonCode.getReasonCode());
        }
        boolean missingTaxGroudId = false;
        for (TaxGroupRule grpRule : grpRules) {
            // The comparisons use equals and are case-sensitive. A null id fails at once, and
            // "nor" fails while "NOR" passes. An id such as "ISE" passes only if it is one of the
            // TAX_EXEMPT reason codes.
            if (grpRule.getFiscalTaxId() == null || !(grpRule.getFiscalTaxId().equals(TAX_CODE_REDUCED)
                            || grpRule.getFiscalTaxId().equals(TAX_CODE_INTERMEDIATE)
                            || grpRule.getFiscalTaxId().equals(TAX_CODE_NORMAL) || reasonCodes.contains(grpRule.getFiscalTaxId()))) {
                // The flag is set but the loop goes on, so every bad rule gets its own log line
                // before the check fails.
                missingTaxGroudId = true;
                logger_.error("The Tax group Id " + grpRule.getTaxGroupId()
                                + " has a wrong fiscal tax id: "
                                + grpRule.getFiscalTaxId()
                                + ". Possible values NOR, INT, RED or a com_reason_code.reason_code from the com_reason_code.reason_typcode = 'TAX_EXEMPT'.");
            }
        }
        return missingTaxGroudId ? getFailed() : PreFlightCheckResult.getPassed(this);
    }
}
