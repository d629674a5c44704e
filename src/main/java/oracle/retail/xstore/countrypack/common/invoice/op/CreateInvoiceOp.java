package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTransaction;

/**
 * Issues the invoice of the invoice bean in scope (INVOICE_BEAN, built by CreateInvoiceBeanOp): the
 * number the bean peeked is taken from its sequence, the invoice is linked to the transactions it
 * covers, its number and customer are copied onto the transaction, and it is kept as CURRENT_INVOICE
 * and stored with the transaction; the pending global invoice it finalizes is voided.
 */
public class CreateInvoiceOp extends Operation {
    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        ISaleInvoice invoice = createInvoice();
        IPosTransaction trans = bean.getTransaction();
        _invoiceHelper.addInvoiceHeaderProperties(invoice, trans);
        _invoiceHelper.addInvoiceCustomerProperties(invoice, trans);
        setScopedValue(CountryValueKeys.CURRENT_INVOICE, invoice);
        TransactionHelper.getPersistables().addObject(invoice);
        // A pending global invoice made final (stored anew) leaves the pending list: it is voided.
        IObjectId pendingId = bean.getPendingInvoiceReference();
        ISaleInvoice pending = (pendingId == null || pendingId.equals(invoice.getObjectId())) ? null
                : DataFactory.getObjectByIdNoThrow(pendingId);
        if (pending != null) {
            pending.setVoidFlag(true);
            TransactionHelper.getPersistables().addObject(pending);
        }
        return HELPER.completeResponse();
    }

    /**
     * Runs when an invoice bean was built with its invoice and the invoice is not ignored.
     */
    @Override
    public boolean isOperationApplicable() {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        return bean != null && bean.isInitSuccess() && !bean.isIgnore() && super.isOperationApplicable();
    }

    /**
     * Create a new invoice: the bean's invoice, its number taken from the sequence while it is still
     * the next one (an invoice numbered before keeps its number), and a cross reference to each
     * transaction it covers.
     *
     * @return the invoice
     */
    protected ISaleInvoice createInvoice() {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        ISaleInvoice invoice = bean.getInvoice();
        IInvoiceNumberHelper number = bean.getInvoiceNumberData();
        if (number.peekNextNumber(_formattables) && number.getDocNumberAsLong() == invoice.getSequenceNumber()) {
            number.getNextNumber(_formattables);
        }
        for (InvoiceBeanTransaction trans : bean.getTransactions()) {
            IPosTransaction covered = trans.getTransaction();
            _invoiceHelper.addInvoiceXref(invoice, covered.getRetailLocationId(), covered.getBusinessDate(),
                    covered.getWorkstationId(), covered.getTransactionSequence(), 0L);
        }
        return invoice;
    }
}
