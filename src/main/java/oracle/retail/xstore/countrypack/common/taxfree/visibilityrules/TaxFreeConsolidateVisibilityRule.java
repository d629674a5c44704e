/*
 * Shows the tax-free consolidation action only outside training mode, with tax-free invoicing
 * enabled, and when the provider's country requirements allow both consolidation and back-office
 * tax-free.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

public class TaxFreeConsolidateVisibilityRule extends AbstractVisibilityRule
{

    @Inject private ITrainingModeHelper _trainingModeHelper;
    @Inject protected ITaxFreeProvider taxFreeProvider_;
    @Inject private SysConfigAccessor _sysConfig;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // All four conditions must be true, otherwise access is denied. Short-circuiting means the
        // provider is not queried in training mode or when invoicing is disabled.
        if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled()
                && taxFreeProvider_.getCountryRequirements().getConsolidationAllowed()
                && taxFreeProvider_.getCountryRequirements().getBackofficeTaxFreeEnabled())
        {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
