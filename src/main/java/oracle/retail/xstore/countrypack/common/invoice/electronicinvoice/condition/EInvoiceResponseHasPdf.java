package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * The run condition is true if the last webservice response holds a PDF and no global invoice or
 * credit note is pending.
 */
public class EInvoiceResponseHasPdf extends AbstractRunCondition {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);

        boolean wasSendCorrectly = true;
        // A pending global invoice or credit note suppresses the PDF; a missing invoice bean does
        // not.
        if (invoiceBean != null && invoiceBean.isPendingGlobalInvoiceOrCreditNote()) {
            wasSendCorrectly = false;
        }

        // Booleans to prevent null values
        boolean hasPdf = false;

        EInvoiceResponse response =
                (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        if (response != null) {
            // Only presence is checked; an empty PDF value still counts.
            hasPdf = response.getResponseValue(EInvoiceResponse.PDF_BASE64) != null;
        }

        return wasSendCorrectly && hasPdf;
    }

}
