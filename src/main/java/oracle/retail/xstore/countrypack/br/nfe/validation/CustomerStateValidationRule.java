/*
 * For addresses in the store's country, requires a two-character state that
 * BrAddressHelper.lookupIbgeStateCode accepts.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;

public class CustomerStateValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    
    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation address = argCustomer.getPrimaryLocaleInformation();
        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(address.getCountry())) 
        {            
            String state = StringUtils.nonNull(address.getState());
            // Length is checked before the lookup. The lookup's return value is discarded, so that
            // step fails the rule only if the call throws.
            if (state.length() != 2)
                throw new IllegalArgumentException("invalid length " + state);
            // Make sure we support the state
            BrAddressHelper.lookupIbgeStateCode(state);
        }
    }
}
