/*
 * Shows the journal detail view for a transaction, using an InvoiceEjournalEditModel in place of
 * the base edit model through the overridden factory method.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal.op;

import dtv.pos.ejournal.IEjournalEditModel;
import dtv.pos.ejournal.ViewEJournalDetailOp;

import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceEjournalEditModel;

/**
 * The Class ViewInvoiceEJournalDetailOp.
 */
@SuppressWarnings("serial")
public class ViewInvoiceEJournalDetailOp
extends ViewEJournalDetailOp {

    protected IEjournalEditModel createEjournalModel() {
        return new InvoiceEjournalEditModel();
    }

}
