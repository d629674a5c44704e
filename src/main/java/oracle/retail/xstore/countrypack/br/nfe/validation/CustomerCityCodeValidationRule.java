/*
 * For customers whose address country matches the store's, requires a city code, taken from the
 * county field. It then checks that code against the address state through
 * TaxIdUtils.validateCityCode.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

public class CustomerCityCodeValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    
    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation loc = argCustomer.getPrimaryLocaleInformation();
        
        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(loc.getCountry())) 
        {
            // The county field carries the city code here. An empty value fails before the
            // state-based check runs.
            String cityCode = loc.getCounty();
            if (StringUtils.isEmpty(cityCode))
            {
                throw new IllegalArgumentException("city code is empty");
            }
            
            // Re-reads the same primary locale as loc. A false result from validateCityCode fails
            // the rule.
            String stateId = argCustomer.getPrimaryLocaleInformation().getState();
            if (!TaxIdUtils.validateCityCode(cityCode, stateId))
            {
                throw new IllegalArgumentException("Invalid City Code");
            }
        }
    }
}
