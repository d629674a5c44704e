/*
 * Checks the customer's national tax id. In the store's country it must pass validateVatNumber,
 * and elsewhere it must only be non-empty. In all cases it may be at most 20 characters.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.validators.FiscalCodeValidatorBR;

public class CustomerTaxIdValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    @Inject protected FiscalCodeValidatorBR _fiscalCodeValidator;

    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation loc = argCustomer.getPrimaryLocaleInformation();
        String enteredId = StringUtils.nonNull(argCustomer.getNationalTaxId());

        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(loc.getCountry())) 
        {    
            // Whether an empty domestic id passes is left to validateVatNumber.
            if (!_fiscalCodeValidator.validateVatNumber(enteredId, false)) 
            {
                throw new IllegalArgumentException("invalid taxId " + enteredId);
            }
        }
        else if (StringUtils.isEmpty(enteredId))
            throw new IllegalArgumentException("Tax id empty");
        // Applies after either branch, so a 21-character foreign id fails here even though it is
        // non-empty.
        if (enteredId.length() > 20)
        {
            throw new IllegalArgumentException("Tax id len exceed maximum len of 20");
        }
    }
}
