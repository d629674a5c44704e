/*
 * Finishes the current deferred invoice transaction, marking it cancelled when a tax-free provider
 * error is pending and complete otherwise.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class CloseDeferredInvoiceTransactionOp extends Operation {

    @Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction currentTransaction =_transactionScope.getTransaction();

        // Only an explicit TRUE cancels; a null or FALSE flag leaves the transaction completed
        // normally.
        if(Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING))) {
            TransactionHelper.completeTransaction(currentTransaction, TransactionStatus.CANCEL);
        } else {
        	TransactionHelper.completeTransaction(currentTransaction, TransactionStatus.COMPLETE);
        }
       
		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
    	// Applies only when a transaction exists and its type code resolves to the deferred
    	// invoice type, so when this returns true the current transaction is non-null.
    	IPosTransaction currentTransaction =_transactionScope.getTransaction();
    	// Is the current Transaction a Deferred Invoice
    	if (currentTransaction != null && TransactionType.DEFERRED_INVOICE.equals(TransactionType.forName(currentTransaction.getTransactionTypeCode()))) {

    		return true;
    	}
		return false;
	}

}
