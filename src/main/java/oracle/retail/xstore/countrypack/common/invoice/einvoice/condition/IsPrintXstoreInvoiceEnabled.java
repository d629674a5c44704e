package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * Run condition for EInvoice. This allows the operation to be run if the print of the Xstore Invoice was selected
 * 
 *  Implements {@link AbstractRunCondition}
 */
public class IsPrintXstoreInvoiceEnabled extends AbstractRunCondition
{
    /**
     * provides configuration parameters for the invoice module.
     */
    @Inject
    private InvoiceConfiguration _invoiceConfiguration;
    
    /**
     * {@inheritDoc} <br/>
     * <br/>
     * <b>pre-conditions:</b>
     * <li> None.</li> <br/>
     * <b>post-conditions:</b>
     * <li> None.</li>
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // A missing invoice bean counts as sent correctly. Only a pending global invoice or credit
        // note blocks printing.
        boolean wasSendCorrectly = true;
        
        IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        if(invoiceBean != null)
        {
            wasSendCorrectly = !invoiceBean.isPendingGlobalInvoiceOrCreditNote();
        }
        boolean isPrintInvoice = _invoiceConfiguration.isPrintXstoreInvoice();
        // Both the configuration flag and a successful send are needed.
        return isPrintInvoice && wasSendCorrectly;
    }
}
