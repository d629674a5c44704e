/*
 * Scans the selected invoices. When back-office voiding is disabled in the invoice configuration,
 * the first invoice whose type is INVOICE or CREDIT_NOTE fails the rule with the configured
 * message key. Other invoice types, a null or empty selection, or voiding enabled all lead to
 * success.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Rejects voiding invoices and credit notes when voiding at backoffice is disabled.
 */
public class InvoiceVoidValidationRule extends AbstractValidationRule {
    @Inject
    private InvoiceConfiguration _invoiceConfiguration;
    /**
     * Message key supplied through the setter and used as the failure message.
     */
    protected String errorMessage_;

    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    @Override
    public IValidationResult validate() {

        List<? extends ISaleInvoice> invoices = (List<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        if (invoices != null && !invoices.isEmpty()) {
            for (ISaleInvoice invoice : invoices) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                // The configuration is read for every invoice. When voiding is enabled, the loop
                // can never fail.
                if (!_invoiceConfiguration.getEnableVoidInvoiceAtBackoffice()
                        && (InvoiceType.INVOICE.equals(invoiceType) || InvoiceType.CREDIT_NOTE.equals(invoiceType))) {
                    return SimpleValidationResult.getFailed(FF.getSimpleFormattable(errorMessage_));
                }
            }
        }

        return IValidationResult.SUCCESS;
    }
}
