/*
 * Yes/no prompt asking whether to reprint invoices. Its argument text describes the invoices held
 * in the SELECTED_INVOICES scoped value.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.PromptYesNoOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class LastInvoiceReprintConfirmPrompt extends PromptYesNoOp {

    private FormattableFactory FF_ = FormattableFactory.getInstance();

    /**
     * {@inheritDoc}
     */
    @Override
    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.INVOICE_REPRINT_INVOICE");
    }

    /**
     * With several selected invoices, the argument is a fixed translatable message. With one, it
     * is the type description plus a number. With none, or a null list, the default prompt
     * arguments are used.
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        // get the selected invoices from the scope
        List<? extends ISaleInvoice> selectedInvoices =
                (List<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        if (selectedInvoices != null && !selectedInvoices.isEmpty()) {
            if (selectedInvoices.size() > 1) {
                return new IFormattable[] { FF_.getTranslatable(
                        "_countrypack.invoice.ReprintInvoiceMessageMultiple") };
            }

            ISaleInvoice selectedInvoice = selectedInvoices.get(0);
            InvoiceType invoiceType = InvoiceType.forName(selectedInvoice.getInvoiceType());
            // A type code that forName does not resolve falls back to INVOICE, so a description is
            // always available.
            if (invoiceType == null) {
                invoiceType = InvoiceType.INVOICE;
            }
            String invoiceInfo = invoiceType.getDescription() + " ";
            // Sales types show the internal sequence number and others show the external invoice
            // id. For example, a sales-type invoice with sequence 57 gives its description, a
            // space, then 57.
            if (invoiceType.isSalesType()) {
                invoiceInfo += selectedInvoice.getSequenceNumber();
            }
            else {
                invoiceInfo += selectedInvoice.getExternalInvoiceId();
            }

            return new IFormattable[] { FF_.getLiteral(invoiceInfo) };
        }
        else {
            return super.getPromptArgs(argEvent);
        }
    }
}
