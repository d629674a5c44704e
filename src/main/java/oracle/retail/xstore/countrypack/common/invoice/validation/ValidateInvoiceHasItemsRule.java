/*
 * Fails with the no-valid-lines message when invoicing is enabled and FiscalHelper does not judge
 * the transaction fiscal. Disabled invoicing always passes. getTransaction takes the back-office
 * selected transaction, or else the register's current transaction, and accepts either only when
 * it is a retail transaction. Subclasses reuse getTransaction and the injected fiscal helper.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * This class checks that the transaction is fiscal when invoicing is enabled.
 * 
 */
public class ValidateInvoiceHasItemsRule extends AbstractValidationRule {

    @Inject
    protected FiscalHelper fiscalHelper_;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;
        if (!_sysConfig.isInvoicingEnabled()) {
            // don't validate if invoicing is not enabled.
            return result;
        }

        // getTransaction can return null here, and that null is passed to the fiscal check
        // unchanged.
        if (!fiscalHelper_.isTransactionFiscal(getTransaction())) {
            result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationNoValidLines");
        }
        return result;
    }

    /**
     * A selected transaction that is not a retail transaction does not stop the search; the scope
     * transaction is tried next.
     */
    protected IPosTransaction getTransaction() {
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }
        return null;
    }
}
