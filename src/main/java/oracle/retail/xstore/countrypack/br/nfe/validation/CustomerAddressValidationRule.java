/*
 * Requires both address lines of the customer's primary locale to be non-empty, in any country.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

public class CustomerAddressValidationRule extends AbstractCustomerValidationRule
{
    @Override
    protected void validate(IParty argCustomer)
    {
        IPartyLocaleInformation address = argCustomer.getPrimaryLocaleInformation();
        // A null customer or locale also fails, through the resulting NullPointerException.
        if (StringUtils.isEmpty(address.getAddress1()) || StringUtils.isEmpty(address.getAddress2()))
            throw new IllegalArgumentException("invalid address");
    }
}
