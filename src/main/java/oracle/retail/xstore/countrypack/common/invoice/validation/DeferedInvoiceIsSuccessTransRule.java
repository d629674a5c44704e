package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * This rule checks if the selected invoices contain at least one invoice that is not a pending global invoice or
 * pending global credit note, or if no invoices are selected.
 *
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DeferedInvoiceIsSuccessTransRule extends ValidateIsInvoiceTransRule {

    @Override
    protected boolean hasInvoices() {
        Collection<? extends ISaleInvoice> invoices = (Collection)getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        // A selection passes when at least one invoice is neither a pending global invoice nor a
        // pending global credit note. Type names are compared ignoring case.
        ISaleInvoice successInvoice = invoices.stream()
                .filter(i -> !(i.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_INVOICE.getName())
                        || i.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName())))
                .findFirst()
                .orElse(null);
        // An empty selection passes as well.
        return successInvoice != null || invoices.isEmpty();
    }
}
