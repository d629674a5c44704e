/*
 * Checks the customer's personal tax id as a state registration. In the store's country it must
 * pass the fiscal code validator. In every country it may be at most 20 characters.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.validators.FiscalCodeValidatorBR;

public class CustomerStateTaxIdValidationRule extends AbstractCustomerValidationRule
{
	@Inject protected ILocationFactory _locationFactory;
	@Inject protected FiscalCodeValidatorBR _fiscalCodeValidator;

    @Override
    protected void validate(IParty argCustomer) throws Exception
    {
        IPartyLocaleInformation loc = argCustomer.getPrimaryLocaleInformation();
        String enteredId = StringUtils.nonNull(argCustomer.getPersonalTaxId());

        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(loc.getCountry())) 
        {
            // A false result fails the rule, with the entered id in the exception message.
            if (!_fiscalCodeValidator.validateFiscalCode(enteredId, false)) 
            {
                throw new IllegalArgumentException("invalid IE " + enteredId);
            }
        }
        // The length limit sits outside the country check, so foreign customers are held to it as
        // well.
        if (enteredId.length() > 20)
        {
            throw new IllegalArgumentException("IE len exceed maximum len of 20");
        }
    }
}
