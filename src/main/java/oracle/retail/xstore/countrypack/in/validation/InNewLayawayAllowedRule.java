package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Carries out the validation to check if a layaway is allowed on this workstation. 
 */
public class InNewLayawayAllowedRule extends AbstractValidationRule
{

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     * 
     * This rule checks whether a new layaway is allowed in the current context. A new layaway is not allowed when a
     * positive layaway setup fee amount or percentage is configured but the setup fee is not added to the layaway.
     * 
     * @see dtv.pos.framework.validation.ValidationRule#validate
     */
    @Override
    public IValidationResult validate()
    {
        // Only a positive amount or percentage blocks a new layaway. Zero or negative values are
        // ignored.
        BigDecimal serviceFeeAmount = _sysConfig.getLayawaySetupFeeAmount();
        BigDecimal serviceFeePercentage = _sysConfig.getLayawaySetupFeePercentage();

        // we can only allow layaway on the workstation if the setup fee is added to the layaway
        // or if neither the setup fee amount nor the percentage is positive
        if (!ConfigurationMgr.addSetupFeeToLayaway() 
            && (NumberUtils.isPositive(serviceFeeAmount) || NumberUtils.isPositive(serviceFeePercentage)))
        {
            // For example, amount 0 and percentage 2 with the setup fee not added to the layaway
            // fails here. When the fee is added, the fee values are never checked.
            return SimpleValidationResult.getFailed("_countrypack.in.validation.newLayawayNotAllowed");
        }

        return IValidationResult.SUCCESS;
    }

}
