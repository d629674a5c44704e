/*
 * Run condition that, outside training mode and with tax-free invoicing enabled, passes when its
 * "AfterReceipt" parameter equals the country requirement for issuing after the receipt. For a
 * given country setting, an instance configured with AfterReceipt=true and one left at the default
 * false give opposite results.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

/**
 * Determine if an TaxFree Issue is applicable
 */
public class IsTaxFreeIssueApplicable extends AbstractRunCondition
{
    /**
     * Defaults to false, so an unconfigured instance passes only for countries that do not issue
     * after the receipt.
     */
    protected boolean isAfterReceipt_ = false;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject private SysConfigAccessor _sysConfig;
    @Inject private ITrainingModeHelper _trainingModeHelper;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        if ("AfterReceipt".equalsIgnoreCase(argKey))
        {
            isAfterReceipt_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl()
    {
        if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled())
        {
            return isAfterReceipt_ == taxFreeProvider_.getCountryRequirements().getIssueAfterReceipt();
        }
        else
        {
            return false;
        }
    }
}
