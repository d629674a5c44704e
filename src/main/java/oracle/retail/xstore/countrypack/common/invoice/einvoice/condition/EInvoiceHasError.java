package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;

/**
 * Run Condition to check if the Eletronic Invoice or Credit Note response has an error
 *  
 */
public class EInvoiceHasError extends AbstractRunCondition
{

    /**
     * {@inheritDoc}
     * 
     * @return boolean value indicating if running condition is true or false
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // No response in scope counts as no error, so this stays false until a response has been
        // stored.
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if(response != null)
        {
            return response.isGeneralStatusError();
        }        
        return false;
    } 
}
