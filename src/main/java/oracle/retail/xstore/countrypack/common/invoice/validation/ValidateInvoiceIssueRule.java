package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * This rule validates invoice issuing for transactions with a zero or negative total. It fails if credit notes
 * are not allowed on non-invoiced returns or if the transaction mixes sales with a negative balance.
 */
public class ValidateInvoiceIssueRule extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * @see dtv.pos.iframework.validation.IValidationRule#validate()
     */
    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        if (!_sysConfig.isInvoicingEnabled()) {
            return result;
        }

        IPosTransaction curTrans = getTransaction();

        // Only a zero or negative total is checked, since compareTo >= 0 means total <= 0. For
        // example, -10.00 and 0.00 are checked, while 5.00 passes. A null transaction or a null
        // total also passes.
        if (curTrans != null && curTrans.getTotal() != null &&
                BigDecimal.ZERO.compareTo(curTrans.getTotal()) >= 0) {
            // The transaction is loaded into the manager before the queries below read from it, so
            // keep this order.
            invoiceReturnMgr_.loadTransaction(curTrans, null, null);

            // The credit note check comes first. When it fails, the mixed sale check is never
            // consulted, so only one message is reported.
            if (!_sysConfig.isAllowToCreateCreditNoteOnNonInvoicedItems() && invoiceReturnMgr_.hasNonInvoicedReturns()) {
                result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationCreditNoteNotAllowed");
            } else if (invoiceReturnMgr_.hasNegativeBalanceWithSales()) {
                result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationMixedSaleReturnsMessage");
            }
        }
        return result;
    }

    /**
     * Protected helper method that returns the appropriate transaction object from the scope.
     *
     * @return the selected or current retail transaction, or null if there is none
     */
    protected IPosTransaction getTransaction() {
        // A selected retail transaction takes precedence over the current one. If neither is a
        // retail transaction, this returns null, which makes validate succeed.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }
        return null;
    }

}
