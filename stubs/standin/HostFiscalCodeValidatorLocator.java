// Stand-in for the absent host: the host's look-up of the fiscal code validator of a country, from the
// validators set in the bean file by country code.
package standin;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;
import oracle.retail.xstore.countrypack.common.form.validators.IFiscalCodeValidatorLocator;

public class HostFiscalCodeValidatorLocator implements IFiscalCodeValidatorLocator {
    private Map<String, IFiscalCodeValidator> _validators = new HashMap<>();

    public void setValidators(Map<String, IFiscalCodeValidator> argValidators) {
        _validators = argValidators;
    }

    /** The validator of the country, or null. */
    @Override
    public IFiscalCodeValidator getValidator(String argCountryPrefix) {
        return (argCountryPrefix == null) ? null : _validators.get(argCountryPrefix.toUpperCase());
    }
}
