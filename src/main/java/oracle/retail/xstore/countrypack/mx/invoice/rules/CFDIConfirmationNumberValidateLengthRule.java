/*
 * Checks that the trimmed CFDI confirmation number held in scope has exactly the configured
 * length, and fails with an exact-length message when it does not.
 */
package oracle.retail.xstore.countrypack.mx.invoice.rules;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Rule to validate the length of the entered CFDI confirmation number.
 */
public class CFDIConfirmationNumberValidateLengthRule extends AbstractValidationRule
{
    /**
     * Required length; the default of zero, or any negative value, turns the check off so every
     * entry passes.
     */
    private int _length = 0;

    public void setLength(int argLength)
    {
        _length = argLength;
    }

    public IValidationResult validate()
    {
        String valEntered = getScopedValue(CountryValueKeys.CFDI_CONFIRMATION);
        // A null entry counts as empty and surrounding spaces are ignored: with a length of 10, "
        // ABC " measures 3 and fails, and an empty entry fails as well.
        int valLength = StringUtils.nonNull(valEntered).trim().length();

        if (_length > 0 && valLength != _length)
        {
            IFormattable lengthMsg = FF.getSimpleFormattable(_length, FormatterType.INTEGER);
            return SimpleValidationResult.getFailed("_invalidLengthExact", new Object[] { lengthMsg });
        }

        return IValidationResult.SUCCESS;
    }
}
