package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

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
 * The Op will continue processing a while loop to retry Global Invoice for all transaction
 * while list of invoice is not empty
 */
public class RetryAllGlobalInvoiceWhileOp extends AbstractWhileOp
{

    @Inject
    private InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Each pass takes the first invoice off the shared list and exposes its transaction; for
        // example, three invoices give three passes. An empty list sets SELECTED_TRANSACTION to
        // null, which ends the loop. An invoice that maps to no transaction is passed over, and the
        // next one is taken.
        IPosTransaction tran = null;

        // Get the first Invoice's mapped Tran
        ISaleInvoice referenced = ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).stream()
                .findFirst().orElse(null);
        while (referenced != null)
        {
            // Remove the Invoice from the list
            ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).remove(referenced);
            tran = _invoiceHelper.getTransactionFromInvoice(referenced);
            referenced = (tran == null) ? ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).stream()
                    .findFirst().orElse(null) : null;
        }

        setScopedValue(ValueKeys.SELECTED_TRANSACTION, tran);


        return super.handleOpExec(argEvent);
    }

    @Override
    public boolean isOperationApplicable()
    {
        // Without a selected-invoice list the loop does not run.
        return ((getScopedValue(CountryValueKeys.SELECTED_INVOICES) != null) && super.isOperationApplicable());
    }

    @Override
    protected boolean getConditionResult(IXstEvent argEvent)
    {
        return (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null);
    }

}
