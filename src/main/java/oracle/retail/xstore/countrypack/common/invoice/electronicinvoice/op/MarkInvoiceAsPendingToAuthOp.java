/*
 * Marks the invoice in scope as pending when the e-invoice response is missing, fatal or has no
 * Status. Global invoices and global credit notes are switched to their pending types, and every
 * such invoice gets "PENDING_" prefixed to its sequence id. The op runs only when the invoice bean
 * is not flagged as ignored, and it always completes.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * This class is responsible for marking an invoice as pending to be authorized
 * by the fiscal authority in case of an error.
 *
 * @see Operation
 */
public class MarkInvoiceAsPendingToAuthOp extends Operation
{

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        // A warning or a success leaves the invoice untouched; a missing Status means no outcome
        // was recorded in the response.
        if (response == null || response.isErrorTypeFatal() || response.getResponseValue("Status") == null)
        {
            IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);
            if (invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_INVOICE.getName()))
            {
                invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_INVOICE.getName());
            }
            else if ((invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_CREDIT_NOTE.getName())))
            {
                invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName());
            }
            // Applied to every invoice type, so a regular invoice with sequence id X becomes
            // PENDING_X.
            invoiceBean.getInvoice().setSequenceId("PENDING_" + invoiceBean.getInvoice().getSequenceId());
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);
        // The bean is read without a null check, so it must be in scope whenever this op is
        // considered.
        return (!invoiceBean.isIgnore() && super.isOperationApplicable());
    }
}
