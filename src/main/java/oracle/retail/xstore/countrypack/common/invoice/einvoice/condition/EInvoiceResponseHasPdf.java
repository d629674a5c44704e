/*
 * Passes only when the scoped invoice bean, if present, is not pending as a global invoice or
 * credit note, and the current e-invoice response carries a base64 PDF value.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 *Run Condition to check if EInvoice web service response has PDF.
 */
public class EInvoiceResponseHasPdf extends AbstractRunCondition
{
    /**
     * {@inheritDoc}
     * 
     * @return boolean value indicating if running condition is true, or, false
     */
    @Override
    protected boolean shouldRunImpl()
    {
        IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        // A missing invoice bean counts as sent correctly.
        boolean wasSendCorrectly = true;
        
        if(invoiceBean != null)
        {
            wasSendCorrectly = !invoiceBean.isPendingGlobalInvoiceOrCreditNote();
        }
        
        boolean hasPdf = false;
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null)
        {
            // Only presence is tested, so an empty PDF value still counts.
            hasPdf = response.getGeneralResponseValue(EInvoiceResponse.PDF_BASE64) != null;
        }
        // With no response there is no PDF, so the condition fails.
        return wasSendCorrectly && hasPdf;
    }
}
