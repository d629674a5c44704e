/*
 * Run condition that allows printing the invoice only when the configuration enables it and the
 * scoped invoice bean, if there is one, has no pending global invoice or credit note.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class IsPrintXstoreInvoiceEnabled extends AbstractRunCondition {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);

        // false when a global invoice or credit note is still pending
        boolean wasSendCorrectly = true;
        // A missing invoice bean counts as sent correctly, so in that case only the configuration
        // decides.
        if (invoiceBean != null && invoiceBean.isPendingGlobalInvoiceOrCreditNote()) {
            wasSendCorrectly = false;
        }

        // False when May Not Print fiscal document
        boolean isPrintInvoice = _invoiceConfiguration.isPrintXstoreInvoice();

        // Both conditions must hold. Example: printing is enabled but a credit note is pending,
        // which gives false.
        return isPrintInvoice && wasSendCorrectly;
    }

}
