/*
 * Run condition that passes when the current retail transaction returns a tax-free invoice that is
 * not itself marked as returned or voided. It loads the transaction into the injected invoice
 * return manager, reads that manager's tax-free invoice and checks both flags. A non-retail
 * transaction or no invoice gives false.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Determine if a TaxFree invoice is being returned
 */
public class TransactionHasTaxFreeInvoiceReturned extends AbstractRunCondition
{

    @Inject
    protected TransactionScope transactionScope_;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Override
    protected boolean shouldRunImpl()
    {
        IPosTransaction currentTransaction = transactionScope_.getTransaction();
        if (currentTransaction instanceof IRetailTransaction)
        {
            invoiceReturnMgr_.loadTransaction(currentTransaction, null, null);
            ISaleInvoice returned = invoiceReturnMgr_.getTaxFreeInvoice();
            if (returned != null)
            {
                // Both flags must be false; either one set makes the condition fail.
                return !returned.getReturnFlag() && !returned.getVoidFlag();
            }
        }

        return false;
    }
}
