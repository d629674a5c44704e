/*
 * Fails when the customer's primary address has no city, with no country condition.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

public class CustomerCityNameValidationRule extends AbstractCustomerValidationRule
{
    @Override
    protected void validate(IParty argCustomer)
    {
        if (StringUtils.isEmpty(argCustomer.getPrimaryLocaleInformation().getCity()))
            throw new IllegalArgumentException("no city");
    }
}
