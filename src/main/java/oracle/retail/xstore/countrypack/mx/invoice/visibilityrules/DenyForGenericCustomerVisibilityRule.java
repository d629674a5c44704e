/*
 * Hides an action while the party being invoiced is the configured generic party used for global
 * invoices, and grants it for any other party.
 */
package oracle.retail.xstore.countrypack.mx.invoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

public class DenyForGenericCustomerVisibilityRule extends AbstractVisibilityRule
{
    @Inject private TransactionScope _transactionScope;
    @Inject private InvoiceConfiguration _invoiceConfiguration;
    
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // CURRENT_INVOICE_PARTY must be set in the transaction scope, because the party is
        // dereferenced without a null check.
        long currentPartyId =  _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY).getPartyId();
        long configuredGenericCust = _invoiceConfiguration.getGlobalInvoicePartyId();
        // Only the numeric ids are compared, so party 5 against a configured id of 5 yields
        // DENIED.
        if(currentPartyId == configuredGenericCust){
          return AccessLevel.DENIED;
        }
        
        return AccessLevel.GRANTED;
    }    
}
