/*
 * Run condition that checks whether the tax-free invoice returned in the current retail
 * transaction can be reissued. It needs no training mode, invoicing enabled, no fiscal invoice
 * printing requested and no tax-free issue status yet. It then loads the transaction into the
 * invoice return manager and passes only when the manager rates that manager's tax-free invoice as
 * reissuable.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Determine if a TaxFree reissue is applicable
 */
public class IsTaxFreeReissuePossible extends AbstractRunCondition
{
    @Inject 
    protected TransactionScope _transactionScope;
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject private SysConfigAccessor _sysConfig;

    protected boolean shouldRunImpl()
    {
        if (!trainingModeHelper_.isTrainingMode()
                && _sysConfig.isTaxFreeInvoicingEnabled()
                && !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                && _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) == null)
        {
            IPosTransaction currentTransaction = _transactionScope.getTransaction();
            if (currentTransaction instanceof IRetailTransaction)
            {
                // The transaction is loaded into the manager before its tax-free invoice is read
                // and rated; both other arguments are passed as null.
                invoiceReturnMgr_.loadTransaction(currentTransaction, null, null);
                ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
                return InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE.equals(
                                invoiceReturnMgr_.getTaxFreeValidityForReissue(returnedInvoice));
            }
           // A null transaction or a non-retail one gives false.
           return false;
        }
        else
        {
            return false;
        }
    }
}
