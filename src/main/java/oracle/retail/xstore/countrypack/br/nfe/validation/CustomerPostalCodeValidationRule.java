/*
 * For addresses in the store's country, requires the postal code to be exactly eight characters,
 * all digits as judged by StringUtils.isPositiveDigit.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

public class CustomerPostalCodeValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    
    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation address = argCustomer.getPrimaryLocaleInformation();
        
        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(address.getCountry())) 
        {
            String postalcode = StringUtils.nonNull(address.getPostalCode());
            // Length is checked first. For example, "1234-567" has eight characters, so it passes
            // this test and then fails the format test.
            if (postalcode.length() != 8)
                throw new IllegalArgumentException("invalid length " + postalcode);
            if (!StringUtils.isPositiveDigit(postalcode))
                throw new IllegalArgumentException("invalid format " + postalcode);
        }
    }
}
