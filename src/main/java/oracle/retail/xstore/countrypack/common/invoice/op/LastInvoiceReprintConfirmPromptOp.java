package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.PromptYesNoOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Ask the user for last invoice reprint confirmation.
 * Message is displayed dynamically with invoice type and number. <br>
 */
public class LastInvoiceReprintConfirmPromptOp extends PromptYesNoOp {
     
    @Override
    public String getDefaultPromptKey() {
        
        return "COUNTRYPACK.INVOICE_REPRINT_INVOICE";
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {

        List<? extends ISaleInvoice> selectedInvoices = (List<? extends ISaleInvoice>)getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        
        if (selectedInvoices != null && !selectedInvoices.isEmpty()) {
            //more than one invoice returned, always print general message 
            if (selectedInvoices.size()>1) {
                return new IFormattable[]{_formattables.getTranslatable("_countrypack.invoice.ReprintInvoiceMessageMultiple")};
            }
            // a single invoice is returned for reprint operation of last invoice
            ISaleInvoice selectedInvoice = selectedInvoices.get(0);
            InvoiceType invoiceType = InvoiceType.forName(selectedInvoice.getInvoiceType());
            if (invoiceType==null) {
                // unknown type, fall back to invoice
                invoiceType = InvoiceType.INVOICE;
            }
            // Example: a sales-type invoice with sequence number 12 yields its description, a
            // space, then 12. Other invoice types show the external invoice id instead.
            String invoiceInfo = invoiceType.getDescription()+" ";
            if (invoiceType.isSalesType()) {
                //sales type invoice: sequence number
                invoiceInfo +=  selectedInvoice.getSequenceNumber();
            } else {
                //other invoice types: external invoice id
                invoiceInfo += selectedInvoice.getExternalInvoiceId();
            }
            
            // return a formatted message using description and number of the selected invoice.
            return new IFormattable[]{_formattables.getLiteral(invoiceInfo)};
            
        }
        // otherwise return the default implementation.
        return super.getPromptArgs(argEvent);
    } 
    
}
