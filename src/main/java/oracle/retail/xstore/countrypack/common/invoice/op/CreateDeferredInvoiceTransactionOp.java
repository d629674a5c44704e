/*
 * Creates a new deferred invoice transaction and links it to the transactions it covers. The link
 * source is the selected transaction when one is in scope, otherwise every transaction wrapped in
 * the tax-free list; with neither, the new transaction gets no links. Each link pairs the new
 * transaction's key fields with the linked transaction's key fields and the link type code from
 * the LinkTypeCode parameter, so setParameter must supply that code before createLink runs, and
 * isOperationApplicable refuses to run without it.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("deprecation")
public class CreateDeferredInvoiceTransactionOp extends Operation {
    private static final Logger logger_ = LogManager.getLogger(CreateDeferredInvoiceTransactionOp.class);

    /**
     * Set only through the LinkTypeCode parameter; null makes the op not applicable.
     */
    private TransactionLinkTypeCode linkTypeCode_;

    @Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran =TransactionHelper.createTransaction(TransactionType.DEFERRED_INVOICE);

        // Get the Selected Transaction from scope.
       
        IPosTransaction linkTransaction = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        
        // A selected transaction takes precedence, and the tax-free list is then not consulted.
        if (linkTransaction != null) {
        	tran.getTransactionLinks().add(createLink(tran , linkTransaction));
        } else {
        	// It did not come from Invoice Search, so see if the TX came from TaxFree
        	 List<ITaxFreeRetailTransactionWrapper> taxFreeLink = _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE); 
        	 // A null list adds no links; each wrapper contributes one link to its wrapped
        	 // transaction.
        	 if (taxFreeLink != null) {
        		 for (ITaxFreeRetailTransactionWrapper wrappedLink : taxFreeLink) {
        			 tran.getTransactionLinks().add(createLink(tran , wrappedLink.getTransaction()));
        		 }
        	 }
        }
        
        
		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
        if (linkTypeCode_ == null) {
            logger_.error("Cannot create DeferredInvoice - LinkTypeCode was not set");

            return false;
        }

        return super.isOperationApplicable();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The name is matched ignoring case and the value resolved by
        // TransactionLinkTypeCode.forName; other parameters go to the superclass.
        if ("LinkTypeCode".equalsIgnoreCase(argName)) {
            linkTypeCode_ = TransactionLinkTypeCode.forName(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

	protected IPosTransactionLink createLink(IPosTransaction currentTrans,
			IPosTransaction linkTransaction) {
		IPosTransactionLink link = DataFactory.createObject(IPosTransactionLink.class);

		// The owning side of the link copies the new transaction's organization, store, business
		// date, workstation and sequence.
		link.setOrganizationId(currentTrans.getOrganizationId());
		link.setRetailLocationId(currentTrans.getRetailLocationId());
		link.setBusinessDate(currentTrans.getBusinessDate());
		link.setWorkstationId(currentTrans.getWorkstationId());
		link.setTransactionSequence(currentTrans.getTransactionSequence());

		link.setLinkRetailLocationId(linkTransaction.getRetailLocationId());
		link.setLinkBusinessDate(linkTransaction.getBusinessDate());
		link.setLinkWorkstationId(linkTransaction.getWorkstationId());
		link.setLinkTransactionSequence(linkTransaction.getTransactionSequence());

		// linkTypeCode_ must be non-null here, which isOperationApplicable checks.
		link.setLinkTypeCode(linkTypeCode_.getName());

		link.setLinkedTransaction(linkTransaction);
		return link;
	}
}
