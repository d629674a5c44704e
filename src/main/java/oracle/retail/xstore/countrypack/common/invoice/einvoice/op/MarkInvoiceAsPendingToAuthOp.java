/*
 * Marks the scoped invoice as pending when the authority gave no usable answer: no response in
 * scope, a fatal error type, or no Status value. A global invoice or global credit note is
 * switched to its pending type, and every such invoice gets its sequence id prefixed with
 * PENDING_. The op is skipped for invoice beans flagged to be ignored.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class MarkInvoiceAsPendingToAuthOp extends Operation
{

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        // If there is no response from authority or the error was fatal
        if ((response == null) || response.isGeneralErrorTypeFatal()
            || (response.getGeneralResponseValue("Status") == null))
        {
            // Then mark the invoice as PENDING to be authorized
            IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
            if (invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_INVOICE.getName()))
            {
                invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_INVOICE.getName());
            }
            else if (invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_CREDIT_NOTE.getName()))
            {
                invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName());
            }
            // For example, a sequence id ABC becomes PENDING_ABC. Other invoice types keep their
            // type but still get the prefix.
            invoiceBean.getInvoice().setSequenceId("PENDING_" + invoiceBean.getInvoice().getSequenceId());
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        // The bean is read without a null check, so an invoice bean must be in scope before this
        // op runs.
        return !invoiceBean.isIgnore() && super.isOperationApplicable();
    }
}
