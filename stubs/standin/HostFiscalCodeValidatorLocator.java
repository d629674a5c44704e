// Stand-in for the absent host: the host's look-up of the fiscal code validator of a country, from the
// validators set in the bean file by country code; a country without its own gets the default one of the bean file.
package standin;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;
import oracle.retail.xstore.countrypack.common.form.validators.IFiscalCodeValidatorLocator;

public class HostFiscalCodeValidatorLocator implements IFiscalCodeValidatorLocator {
    private Map<String, IFiscalCodeValidator> _validators = new HashMap<>();
    private IFiscalCodeValidator _defaultValidator;

    public void setValidators(Map<String, IFiscalCodeValidator> argValidators) {
        _validators = argValidators;
    }

    public void setDefaultValidator(IFiscalCodeValidator argValidator) {
        _defaultValidator = argValidator;
    }

    /** The validator of the country, else the default one; null without a country. */
    @Override
    public IFiscalCodeValidator getValidator(String argCountryPrefix) {
        return (argCountryPrefix == null) ? null : _validators.getOrDefault(argCountryPrefix.toUpperCase(), _defaultValidator);
    }
}
