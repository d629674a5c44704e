/*
 * Once a CFDI response is in scope, this takes the first sale invoice, either from the selected
 * transaction or from the scoped selected-invoice list. It stamps that invoice with the response's
 * fiscal UUID when the response is authorized, and with the scoped confirmation value in any case.
 * It then fills the invoice's header and customer properties from a transaction and adds the
 * invoice to the transaction helper's persistables. That transaction is the current one in
 * transaction scope or, if there is none, the one the country helper links to the invoice.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class MXUpdateGlobalInvoiceOp extends Operation {
    
    @Inject
    private CountryHelperMX _countryHelper;
       
    @Inject   
    protected InvoiceHelper _invoiceHelper;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // createInvoice returns null when no invoice is found, and the op then completes without
        // changing anything.
        ISaleInvoice invoice = createInvoice();
        if (invoice == null) {
            return HELPER.completeResponse();
        }
    
        IPosTransaction tran = _transactionScope.getTransaction();
        if (tran == null) {
            tran = getMainRelatedTransaction(invoice);
        } 
        
        _invoiceHelper.addInvoiceHeaderProperties(invoice, tran);

        _invoiceHelper.addInvoiceCustomerProperties(invoice, tran);
           
        TransactionHelper.getPersistables().addObject(invoice);
        
        return HELPER.completeResponse();
    }
    
    /**
     * The op applies only when a CFDI response is in scope, and createInvoice depends on this when
     * it reads the response without checking for null.
     */
    @Override
    public boolean isOperationApplicable() {
        // ICFDIResponse Found
        return getScopedValue(CountryValueKeys.CFDI_RESPONSE) != null
                && super.isOperationApplicable();
    }
    
    protected ISaleInvoice createInvoice() {
        List<? extends ISaleInvoice> invoices = null;
        
        // A selected transaction takes priority, and the scoped invoice list is used only when no
        // transaction is selected.
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        
        ISaleInvoice invoice = null;
        
        if (tran != null) {
            invoices = _invoiceHelper.getInvoicesFromTransaction((PosTransactionId) tran.getObjectId(), true);
        } else {
            invoices = (List<? extends ISaleInvoice>)getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        }
        
        // Only the first invoice is used, and an empty list gives null.
        invoice = (ISaleInvoice)invoices.stream().findFirst().orElse(null);
        if (invoice == null) {
            return null;
        }
        
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        
        if (response.isAuthorized() && invoice != null) {
            invoice.setExternalInvoiceId(response.getTimbreFiscalDigital().getUUID());
        }
        
        // The confirmation is stored even when the response is not authorized, in which case the
        // external invoice id is left as it was.
        invoice.setStringProperty("CFDI_CONFIRMATION", 
                getScopedValue(CountryValueKeys.CFDI_CONFIRMATION));
        
        return invoice;
    }
    
    /**
     * This is the fallback source of the transaction used for header and customer properties, and
     * it comes from the country helper's deferred-transaction lookup.
     */
    protected IPosTransaction getMainRelatedTransaction(ISaleInvoice argInvoice) {
        IPosTransaction tran;
        tran = _countryHelper.getDeferedTransFromInvoice(argInvoice);
        
        return tran;
    }
    
    

}
