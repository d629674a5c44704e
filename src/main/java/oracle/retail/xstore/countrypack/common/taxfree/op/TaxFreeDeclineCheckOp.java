/*
 * Operation that marks the transaction's tax-free request as declined. isOperationApplicable lets
 * it run only for a retail transaction with no tax-free status yet, whose tax-free invoice, as
 * found by the invoice return manager, can be reissued in full only. When the op runs,
 * handleOpExec just stores TF_DECLINED through the data helper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

public class TaxFreeDeclineCheckOp extends Operation
{
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        taxFreeDataHelper_.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // The op is skipped in training mode, when tax-free invoicing is off, when a fiscal
        // invoice print is flagged, or when any tax-free status is already stored, so an earlier
        // choice is not replaced.
        if (trainingModeHelper_.isTrainingMode()
                || !_sysConfig.isTaxFreeInvoicingEnabled()
                || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                || _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) != null)
        {
            return false;
        }

        IPosTransaction currentTransaction = _transactionScope.getTransaction();
        if (currentTransaction instanceof IRetailTransaction)
        {
            // The manager must be loaded with the current transaction before it is asked for that
            // transaction's tax-free invoice.
            invoiceReturnMgr_.loadTransaction(currentTransaction, null, null);
            ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();

            // Only RETURNABLE_FULL_ONLY makes the op applicable; every other validity returns
            // false, as does any transaction that is not a retail transaction.
            return InvoiceReturnManager.TaxFreeReturnStatus.RETURNABLE_FULL_ONLY.equals(
                    invoiceReturnMgr_.getTaxFreeValidityForReissue(returnedInvoice));
        }
        else
        {
            return false;
        }
    }
}
