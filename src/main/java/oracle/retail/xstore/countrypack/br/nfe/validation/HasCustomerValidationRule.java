/*
 * Fails when no customer object is present, by throwing so that the base rule reports failure.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.xst.dao.crm.IParty;

public class HasCustomerValidationRule extends AbstractCustomerValidationRule
{
    @Override
    protected void validate(IParty argCustomer)
    {
        if (argCustomer == null)
            throw new NullPointerException();
    }
}
