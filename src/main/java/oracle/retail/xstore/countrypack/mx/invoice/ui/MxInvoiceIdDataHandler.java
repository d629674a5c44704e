package oracle.retail.xstore.countrypack.mx.invoice.ui;

import dtv.i18n.OutputContextType;

import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.invoice.ui.InvoiceIdDataHandler;

/**
 * Invoice ID data handler for MX that also deals with global (deferred) invoices.
 *
 */
public class MxInvoiceIdDataHandler extends InvoiceIdDataHandler {

    @Override
    protected String getDeferredInvoiceDescription(InvoiceTransactionSummaryModel argModel) {
        StringBuilder sb = new StringBuilder();
        // Pending text appears only when there is no external id and the invoice type is set. With
        // both null, the first description part is used instead.
        if (argModel.getInvoiceExternalId() == null
                && argModel.getInvoiceType() != null) {
            // No external id yet: show the invoice as pending
            sb.append(_FF.getTranslatable("_countrypack.invoice.pendingInvoice")
                    .toString(OutputContextType.VIEW));
        } else {
            sb.append(getDeferredInvoiceDescriptionFirst(argModel));
        }
        // The second part is appended in both cases.
        sb.append(getDeferredInvoiceDescriptionSecond(argModel));
        return sb.toString();
    }
}
