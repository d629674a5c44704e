/*
 * Clears the fiscal invoice print flag, the earlier CFDI response and the invoice bean from scope,
 * then runs the inherited global invoice and transaction creation. This stops that flow from
 * picking up values left in the same scope by an earlier invoice.
 */
package oracle.retail.xstore.countrypack.mx.systemcycle.close;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.op.CreateGlobalInvoiceAndTransactionOp;

public class CreateGlobalInvoiceTransactionOp extends CreateGlobalInvoiceAndTransactionOp
{

    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    protected FiscalHelper _fiscalHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        clearScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE);
        clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
        clearScopedValue(CountryValueKeys.INVOICE_BEAN);
        return super.handleOpExec(argEvent);
    }

}
