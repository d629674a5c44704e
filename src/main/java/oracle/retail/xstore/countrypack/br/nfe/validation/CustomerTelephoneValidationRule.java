/*
 * For addresses in the store's country, checks telephone1. It is required only when the
 * destination validation setting for Telephone is enabled, and it is limited to 14 characters
 * after BrUtils.formatNumeric.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.ILocationFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrUtils;

public class CustomerTelephoneValidationRule extends AbstractCustomerValidationRule
{
    @Inject protected ILocationFactory _locationFactory;
    @Inject private SysConfigAccessor _sysConfig;
    
    @Override
    protected void validate(IParty argCustomer)
    {
    	boolean enable = _sysConfig.getBrNfeDestinationValidationEnable("Telephone");
        IPartyLocaleInformation address = argCustomer.getPrimaryLocaleInformation();
        
        if (_locationFactory.getStoreById(_stationState.getRetailLocationId())
                .getCountry().equalsIgnoreCase(address.getCountry())) 
        {
            String telephone = argCustomer.getTelephone1();
	    if (enable && StringUtils.isEmpty( telephone))
		    throw new IllegalArgumentException("invalid length " + telephone);
	    // The limit counts the formatNumeric result, so a number written with separators is
	    // measured after formatting. When the setting is off, an empty number also reaches this
	    // check.
	    if (BrUtils.formatNumeric(telephone).length() > 14)
	            throw new IllegalArgumentException("invalid length " + telephone);
        }
    }
}
