package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collection;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Operation to void invoices
 * 
 * <p>
 * This operation could be used in end scenarios like Sale Scenario or could be called during certain operations where we want the invoices to be voided. Its required
 * that the invoices to be voided be present in the scope under the selected invoices key.
 * </p>
 * 
 * <p>
 * Each invoice of a sales type is marked as voided, its customer, header and void properties are added to the current
 * transaction and it is persisted with the transaction.
 * </p>
 * 
 */
public class VoidInvoicesOp extends Operation {

	@Inject
	protected InvoiceHelper invoiceHelper_;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		@SuppressWarnings("unchecked")
		Collection<? extends ISaleInvoice> invoices = (Collection<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);

		for (ISaleInvoice invoice : invoices) {
			InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
			// Invoices that are not a sales type are skipped and left unchanged.
			if (invoiceType.isSalesType()) {
				IPosTransaction originalTransaction = invoiceHelper_.getTransactionFromInvoice(invoice);
				invoice.setVoidFlag(true);

				// The current transaction collects customer, header and void properties from every
				// voided invoice.
				invoiceHelper_.copyInvoiceCustomerProperties(originalTransaction, _transactionScope.getTransaction());
				invoiceHelper_.addInvoiceHeaderProperties(invoice, _transactionScope.getTransaction());
				invoiceHelper_.addInvoiceVoidProperty(_transactionScope.getTransaction());
				// The invoice is saved together with the transaction rather than on its own here.
				TransactionHelper.addPersistable(invoice);
			}
		}

		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {

		// This check guards handleOpExec, which iterates the collection without checking for null.
		Collection<?> invoiceBeans = (Collection<?>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);

		if ((invoiceBeans != null) && !invoiceBeans.isEmpty()) {
			return true;
		}

		return false;
	}

}
