package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;

/**
 * Validation rule to check if customer data belongs to allowed taxfree
 * provider CountryCodes.
 * 
 *
 */
public class TaxFreeCustomerCountryValidationRule extends AbstractValidationRule
{
    /** Taxfree provider to read configuration. */
    @Inject protected ITaxFreeProvider taxFreeProvider_;
    
    /**
     * Validates if customer residence country is allowed by
     * configured taxfree providers.
     *
     * @return ValidationResult
     */
    @Override
    public IValidationResult validate()
    {
		Object data = getScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA);
		
		// Missing traveller data, a missing residence country, or a country not allowed for
		// residence use all fail with one message. The || short-circuit ensures getWrappedObject
		// is called only on a non-null residence. A scoped value of another type throws
		// ClassCastException.
		if (data == null
    		|| ((ITaxFreeCustomerData)data).getCountryResidence() == null
    		|| !taxFreeProvider_.isCountryAvailable(
				((ITaxFreeCustomerData)data).getCountryResidence().getWrappedObject(),
				TaxFreeCountryUseEnum.RESIDENCE))
		{
			return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.badCustomerPhoneNumber");
		}
		
        return IValidationResult.SUCCESS;
    }
}
