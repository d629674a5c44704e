/*
 * Extends the shared invoice creation with CFDI results. A missing or unauthorized CFDI response
 * turns a global invoice or credit note into its pending variant, while an authorized response
 * returns a pending one to its normal type and records the stamp UUID as the external invoice id.
 * Deferred invoice transactions are also cross-referenced to the new invoice.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.iframework.ILocationFactory;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.op.CreateInvoiceOp;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class MXCreateInvoiceOp extends CreateInvoiceOp
{
    @Inject
    protected InvoiceBeanFactory invoiceFactory_;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    protected ILocationFactory _locationFactory;
    
    /**
     * Create a new invoice.
     *
     * @return the invoice
     */
    @Override
    protected ISaleInvoice createInvoice()
    {
        ISaleInvoice invoice = super.createInvoice();
        
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        // INVOICE_BEAN must be in scope, because it is dereferenced without a null check in both
        // branches.
        IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        
        if(response == null || !response.isAuthorized())
        {
            //if global invoice and it gets failed then mark it as pending
            if(invoiceBean.isGlobalInvoiceOrCreditNote())
            {
                //If InvoiceType Value is Global_Invoice then set InvoiceType value as Pending_Global_Invoice
                if(invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_INVOICE.getName()))
                {
                    invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_INVOICE.getName());
                }
                else if (invoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_CREDIT_NOTE.getName()))
                {
                    invoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName());
                }
                
                // The prefix marks the sequence id as pending, so "G100" becomes "PENDING_G100";
                // the success branch strips it again.
                invoiceBean.getInvoice().setSequenceId("PENDING_"+invoiceBean.getInvoice().getSequenceId());
            }
        }
        else
        {
            //if pending global invoice and it gets success then remove the pending state
            if(invoiceBean.isPendingGlobalInvoiceOrCreditNote())
            {
                // In this branch the type change applies to the invoice just created, not to the
                // bean's invoice as in the failure branch.
                if(invoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_INVOICE.getName()))
                {
                    invoice.setInvoiceType(InvoiceType.GLOBAL_INVOICE.getName());
                }
                else if (invoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName()))
                {
                    invoice.setInvoiceType(InvoiceType.GLOBAL_CREDIT_NOTE.getName());
                }
                
                // replace removes every "PENDING_" occurrence, so "PENDING_G100" returns to
                // "G100".
                invoice.setSequenceId(invoice.getSequenceId().replace("PENDING_",""));
            }
        }
        
        //Set CFDI Info to the invoice
        if (response != null && response.isAuthorized())
        {
            // Only an authorized response supplies the external invoice id.
            invoice.setExternalInvoiceId(response.getTimbreFiscalDigital().getUUID());
        }
        
        // This property is set on every invoice, whether it is authorized or not.
        invoice.setStringProperty("CFDI_CONFIRMATION", getScopedValue(CountryValueKeys.CFDI_CONFIRMATION));
        
        if(TransactionType.DEFERRED_INVOICE.matches(_transactionScope.getTransaction()))
        {
            _invoiceHelper.addInvoiceXref(invoice,_transactionScope.getTransaction());
        }
        
        return invoice;
    }    
}
