package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * Run Condition to check if the Electronic Invoice or Credit Note is not supposed to be ignored
 *  
 */
public class InvoiceIsNotIgnore extends AbstractRunCondition
{

    /**
     * {@inheritDoc}
     * 
     * @return boolean value indicating if running condition is true or false
     */
    @Override
    protected boolean shouldRunImpl()
    {
        boolean shouldRun = false;
        IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        if (invoiceBean != null)
        {
            // The default is false, so unlike the pending checks elsewhere, a missing invoice bean
            // stops the operation.
            shouldRun = !invoiceBean.isIgnore();
        }
        return shouldRun;
    }
}
