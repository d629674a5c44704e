package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.op.AbstractCustomerSummaryOp;

/**
 * <p>
 * Can be used to show a summary a invoice customer, invoice, or return data
 * during the retrieval of a related invoice.
 * This allows the user to verify the information retrieved prior to continuing
 * the transaction.
 */
public abstract class AbstractInvoiceCustomerSummaryOp<T extends InvoiceCustomerSummaryModel>
        extends AbstractCustomerSummaryOp<T> {
    /**
     * Used to determine if the associated transactions are credit notes
     */
    @Inject
    protected InvoiceHelper _invoiceHelper;

    /**
     * Used to get a configuration about invoicing
     */
    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    @Override
    protected IParty getAssociatedCustomer() {
        //instead of checking the transaction, we can just use the current invoice party value key
        return _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
    }

    @Override
    protected String getMessage() {
        return "_countrypack.invoice.summaryform.InvoiceCustomerSummaryDescription";
    }

    @Override
    protected String getTitle() {
        // Only the title depends on credit note status; the message key is the same for both.
        if (isCreditNote()) {
            return "_countrypack.invoice.summaryform.CreditNoteCustomerSummaryName";
        } else {
            return "_countrypack.invoice.summaryform.InvoiceCustomerSummaryName";
        }
    }

    /**
     * Gets the transaction associated with the invoice data. For both retrieving original invoices and credit notes,
     * this will be the selected retail transaction, or else the current retail transaction.
     *
     * @return associated transaction
     */
    protected IPosTransaction getTransaction() {
        // A selected transaction takes precedence over the current one, and each is used only when
        // it is a retail transaction.
        if (getScopedValue(dtv.pos.common.ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(dtv.pos.common.ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }
        // Neither candidate is a retail transaction, and isCreditNote passes this null on to the
        // helper.
        return null;
    }

    @Override
    protected IOpResponse handleExit() {
        //clear the current invoice party
        _transactionScope.clearValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        // The invoice party is cleared before the parent's exit handling, on every exit through
        // this op.
        return super.handleExit();
    }

    /**
     * Returns whether this data is a returned invoice or credit notes
     * @return true if it is a credit note, false if it is an original invoice
     */
    protected boolean isCreditNote() {
        return _invoiceHelper.isCreditNote(getTransaction());
    }

}
