package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;

/**
 * Visibility rule for back office invoice changes.
 * Access is granted when invoicing is enabled, or when tax free invoicing is enabled,
 * taxFreeProvider_.getCountryRequirements().getBackofficeTaxFreeEnabled() is true
 * and the current mode is not training mode.
 */
public class InvoiceBackOfficeChangeVisibilityRule extends AbstractVisibilityRule {

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected ITrainingModeHelper _trainingModeHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // The country requirements are fetched on every call, even when invoicing alone would
        // grant access.
        ITaxFreeCountryRequirements countryRequirement = taxFreeProvider_.getCountryRequirements();
        // Training mode and the country back office flag restrict only the tax free route.
        // Invoicing enabled grants access regardless of them.
        boolean taxFree = _sysConfig.isTaxFreeInvoicingEnabled() && !_trainingModeHelper.isTrainingMode()
                && countryRequirement.getBackofficeTaxFreeEnabled();
        boolean invoice = _sysConfig.isInvoicingEnabled();

        // Access is denied only when both routes are false.
        if (!invoice && !taxFree) {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }

}
