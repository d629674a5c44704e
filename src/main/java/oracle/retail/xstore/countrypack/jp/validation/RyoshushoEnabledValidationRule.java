package oracle.retail.xstore.countrypack.jp.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpRssHelper;

/**
 * This class validates if the Ryoshusho function is enabled.
 */
public class RyoshushoEnabledValidationRule extends AbstractValidationRule {
    @Inject
    private JpRssHelper rssHelper;

    /**
     * Validates the configuration rule that enables the ryoshusho function.
     */
    @Override
    public IValidationResult validate() {
        // This reads the same helper flag that JpRyoshushoEnabled uses, so a disabled function is
        // both hidden by that rule and refused by this one.
        if (!rssHelper.getRssEnabled()) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.jp.ryoshusho.validation.functionDisabled"));
        }

        return IValidationResult.SUCCESS;
    }
}
