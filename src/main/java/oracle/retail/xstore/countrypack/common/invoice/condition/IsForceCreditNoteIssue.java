/*
 * Decides whether an operation that forces a credit note should run. With invoicing enabled, a
 * credit note must be forced in one of two ways: forced credit notes apply and the transaction is
 * an invoiced return, or all returns are forced and the current transaction is a credit note. In
 * addition, the fiscal invoice print flag must not be TRUE and the items must not be globally
 * invoiced. Each test sits in a protected method that a subclass may override.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

public class IsForceCreditNoteIssue extends AbstractRunCondition {

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    private ReturnManager _returnMgr;

    @Inject private SysConfigAccessor _sysConfig;

    public IsForceCreditNoteIssue() {
    }

    protected boolean allowCreditNoteForGlobalInvoicedItems(){
        return !_invoiceHelper.isGlobalInvoicedItems(getTransaction(), invoiceReturnMgr_);
    }

    protected boolean forceCreditNoteForAllReturns(){
        // Unlike the other checks, this one reads the current transaction scope directly rather
        // than getTransaction, so a selected transaction in scope is ignored here.
        return _sysConfig.forceCreditNoteForAllReturns() ? _invoiceHelper.isCreditNote(_transactionScope.getTransaction()) : false;
    }

    protected boolean forceCreditNoteForInvoicedItems(){
        return _sysConfig.isCreditNoteIssueForced() ? _invoiceHelper
                .isInvoicedReturnTransaction(getTransaction(),
                        invoiceReturnMgr_, _returnMgr) : false;
    }

    /**
     * Prefers the selected transaction in scope over the current transaction scope, using either
     * one only if it is a retail transaction; when neither is, the global-invoice and
     * invoiced-return checks receive null.
     */
    protected IPosTransaction getTransaction(){
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }

        return null;
    }

    @Override
    protected boolean shouldRunImpl() {

        if (!_sysConfig.isInvoicingEnabled()) {
           return false;
        }
        // The short-circuiting OR skips the all-returns check when the invoiced-return check
        // already holds.
        boolean force = forceCreditNoteForInvoicedItems() || forceCreditNoteForAllReturns();
        return !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)) && force &&
                allowCreditNoteForGlobalInvoicedItems();
    }

}
