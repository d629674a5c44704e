/*
 * Loops over the invoices in SELECTED_INVOICES, resolving one per pass to its transaction. That
 * transaction is put in scope as SELECTED_TRANSACTION for the loop body. The loop continues while
 * a transaction was found.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractWhileOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * This class is responsible to (re)send global invoices selected.
 *
 */
public class RetryAllGlobalInvoiceWhileOp extends AbstractWhileOp
{
    @Inject private InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction tran = null;
        // Invoices are taken from the front of the shared list and removed, so it shrinks on each
        // pass. Invoices with no transaction are skipped until one resolves or the list runs out.
        // For example, with [A, B] where A has no transaction, both are removed and B's
        // transaction is selected.
        ISaleInvoice referenced = ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).stream().findFirst().orElse(null);
        while (referenced != null)
        {
            ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).remove(referenced);
            tran = _invoiceHelper.getTransactionFromInvoice(referenced);
            referenced = (tran == null) ? ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).stream().findFirst().orElse(null) : null;
        }

        // Null when no remaining invoice resolves, which ends the loop through getConditionResult.
        setScopedValue(ValueKeys.SELECTED_TRANSACTION, tran);

        return super.handleOpExec(argEvent);
    }

    @Override
    public boolean isOperationApplicable()
    {
        return (getScopedValue(CountryValueKeys.SELECTED_INVOICES) != null && super.isOperationApplicable());
    }
    
    @Override
    protected boolean getConditionResult(IXstEvent argEvent)
    {
        return getScopedValue(ValueKeys.SELECTED_TRANSACTION)!=null;
    }
    
}
