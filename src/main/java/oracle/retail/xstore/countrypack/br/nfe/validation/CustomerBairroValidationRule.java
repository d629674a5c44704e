/*
 * Requires a neighborhood on the customer's primary address, but only when its country matches the
 * current store's country, ignoring case.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

public class CustomerBairroValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    
    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation address = argCustomer.getPrimaryLocaleInformation();
        
        // Foreign addresses skip the check entirely. A null address country makes equalsIgnoreCase
        // return false, so those are skipped too.
        if (_locationFactory.getStoreById(_stationState.getRetailLocationId()).getCountry().equalsIgnoreCase(address.getCountry())) 
        {    
            if (StringUtils.isEmpty(address.getNeighborhood()))
                throw new IllegalArgumentException("invalid Neighborhood");
        }
    }
}
