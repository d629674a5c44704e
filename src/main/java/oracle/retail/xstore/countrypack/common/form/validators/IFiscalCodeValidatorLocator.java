package oracle.retail.xstore.countrypack.common.form.validators;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Used to select the appropriate country specific instance of the
 * IFiscalCodeValidator.
 */
public interface IFiscalCodeValidatorLocator
{
    /**
     * May return null. Callers treat a null validator as nothing to check.
     */
    public IFiscalCodeValidator getValidator(String argCountryPrefix);
}
