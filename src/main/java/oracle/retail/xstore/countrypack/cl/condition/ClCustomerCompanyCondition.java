package oracle.retail.xstore.countrypack.cl.condition;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * This condition tests if parties are companies.
 */
public class ClCustomerCompanyCondition extends AbstractRunCondition
{
    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private InvoiceHelper _invoiceHelper;

    /**
     * Invokes the {@link InvoiceHelper#isCustomerCompany} from
     * within {@code shouldRunImpl()}.
     *
     * @return true if no invoice party is set and the customer is a company.
     */
    protected boolean shouldRunImpl()
    {
        IParty invoiceParty = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        // The retail sale transaction is cast directly; if getTransaction returns null this throws
        // NullPointerException.
        IParty transParty = _transactionScope.getTransaction(TransactionType.RETAIL_SALE).getCustomerParty();

        // With neither party present the condition never runs.
        if(invoiceParty == null && transParty == null)
        {
            return false;
        }

        // True only while no invoice party is in scope and InvoiceHelper judges one of the two
        // parties a company.
        return _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY) == null && (_invoiceHelper.isCustomerCompany(invoiceParty) || _invoiceHelper.isCustomerCompany(transParty));
    }

}
