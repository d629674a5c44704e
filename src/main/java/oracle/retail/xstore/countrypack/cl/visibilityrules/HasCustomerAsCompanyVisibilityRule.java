package oracle.retail.xstore.countrypack.cl.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Visibility Rule to check if the current invoice {@link IParty} is a company
 */
public class HasCustomerAsCompanyVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private InvoiceHelper _invoiceHelper;

    /**
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() {
        // The party is taken from transaction scope as-is and may be absent.
        IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        
        // Determine if a credit note was created; credit notes are granted for any type of customer.
        boolean isSale = !_invoiceHelper.isCreditNote(_transactionScope.getTransaction());

        // Only sales are restricted.
        if(isSale){
            if (_invoiceHelper.isCustomerCompany(party)) {
                // A company customer on a sale invoice hides the action. Credit notes and
                // non-company customers fall through to GRANTED.
                return AccessLevel.DENIED;
            }
        }

        return AccessLevel.GRANTED;
    }
}
