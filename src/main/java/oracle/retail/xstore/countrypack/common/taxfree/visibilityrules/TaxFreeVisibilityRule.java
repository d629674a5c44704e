/*
 * Controls tax-free actions. It denies access in training mode or when tax-free invoicing is
 * disabled. Otherwise it grants access for any provider, or, when a "provider" parameter is
 * configured, only when the injected provider's configuration node matches that name.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

public class TaxFreeVisibilityRule extends AbstractVisibilityRule
{

    @Inject protected ITrainingModeHelper _trainingModeHelper;
    @Inject protected ITaxFreeProvider taxFreeProvider_;
    @Inject private SysConfigAccessor _sysConfig;
    /**
     * This stays null unless a "provider" parameter is supplied, and null means every provider is
     * accepted.
     */
    private String providerName_;

    public TaxFreeVisibilityRule()
    {
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name matches case-insensitively. Every other parameter is passed on to the
        // base class.
        if("provider".equalsIgnoreCase(argName))
        {
            setProviderName(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        if (_trainingModeHelper.isTrainingMode()
                || !_sysConfig.isTaxFreeInvoicingEnabled())
        {
            return AccessLevel.DENIED;
        }

        if (getProviderName() == null)
        {
            return AccessLevel.GRANTED;
        }
        // The node is compared with equals, so the match is case-sensitive. A null node denies
        // access.
        return (taxFreeProvider_.getProviderConfigurationNode() != null && taxFreeProvider_.getProviderConfigurationNode().equals(getProviderName()) ?
                AccessLevel.GRANTED : AccessLevel.DENIED);
    }

    protected String getProviderName()
    {
        return providerName_;
    }

    protected void setProviderName(String argProviderName)
    {
        providerName_ = argProviderName;
    }
}
