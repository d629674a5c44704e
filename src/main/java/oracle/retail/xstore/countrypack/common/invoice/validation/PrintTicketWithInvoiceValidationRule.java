/*
 * Blocks printing a ticket for invoices and credit notes when the system configuration disables
 * printing tickets alongside invoices. The setting is checked once before the selection is
 * scanned, and the first INVOICE or CREDIT_NOTE found fails with the configured message key. Any
 * other invoice type passes, as do an empty or null selection and an enabled setting.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Collection;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Rejects printing a ticket for invoices and credit notes when printing tickets with invoices is disabled.
 *
 */
public class PrintTicketWithInvoiceValidationRule extends AbstractValidationRule {
    @Inject
    private SysConfigAccessor _sysConfig;
    /**
     * Message key supplied through the setter and used as the failure message.
     */
    protected String errorMessage_;

    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    @Override
    public IValidationResult validate() {
        if (!_sysConfig.isPrintTicketWithInvoiceEnabled()) {
            Collection<? extends ISaleInvoice> invoices = (Collection<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
            if (invoices != null && !invoices.isEmpty()) {
                for (ISaleInvoice invoice : invoices) {
                    InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                    // Only these two types trigger the failure; for example, pending global
                    // invoice types do not.
                    if (InvoiceType.INVOICE.equals(invoiceType) || InvoiceType.CREDIT_NOTE.equals(invoiceType)) {
                        return SimpleValidationResult.getFailed(FF.getSimpleFormattable(errorMessage_));

                    }
                }
            }
        }

        return IValidationResult.SUCCESS;
    }
}
