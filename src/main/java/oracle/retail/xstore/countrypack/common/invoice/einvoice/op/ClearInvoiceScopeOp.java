/*
 * Releases the invoice-related values held in scope so that a later invoice flow does not pick up
 * stale state. The print flag and invoice bean are cleared from scope. Any current e-invoice
 * response is first emptied in place and then removed from scope.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;

/**
 * Nils out the scoped values related to Invoice processing
 * 
 * Supported parameters - none
 */
public class ClearInvoiceScopeOp extends Operation
{
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        clearScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE);
        clearScopedValue(CountryValueKeys.INVOICE_BEAN);
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null)
        {
            // The response object is emptied before its scope entry is removed, so its contents
            // are cleared even where the same object is still referenced.
            response.clearResponse();
        }
        clearScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        return HELPER.completeResponse();
    }
}
