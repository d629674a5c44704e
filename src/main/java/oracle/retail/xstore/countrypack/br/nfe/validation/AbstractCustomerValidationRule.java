/*
 * Base for rules that check a customer party, reporting failure with the message key given to
 * setFailureKey.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.xst.dao.crm.IParty;

public abstract class AbstractCustomerValidationRule extends AbstractObjectValidationRule<IParty>
{
    public AbstractCustomerValidationRule()
    {
        super(IParty.class);
    }

    public void setFailureKey(String argValue)
    {
        // A null key throws NullPointerException here, since toString is called on it.
        failureKey_ = argValue.toString();
    }
    
    @Override
    protected String getFailureKey()
    {
        return failureKey_;
    }

    private String failureKey_ = null;

}
