package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

/**
 * Validates if the return line we are trying to return is from the same customer we are checked for.
 * This item does not need to validate if we are just adding it to the transaction without a customer having
 * been scanned as giving us the return.
 */
public class ValidateReturnLine extends AbstractValidationRule {
    @Inject
    protected DefaultScope _defaultScope;
    @Inject
    protected TransactionScope _transactionScope;

    /**
     * Passes when either transaction is missing or the original transaction has no customer.
     */
    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        IRetailTransaction curTrans = getTransaction();
        // The original transaction is read from scope, so the check only applies after one has
        // been recalled.
        IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);

        // if the current transaction customer is different from the current original transaction customer
        if (null != curTrans && null != originalTransaction && null != originalTransaction.getCustomerParty()
                && curTrans.getCustomerPartyId() != originalTransaction.getCustomerPartyId()) {
            result = SimpleValidationResult.getFailed("_countrypack.common.returnFromDifferentCustomerError");
        }
        return result;
    }

    /**
     * Prefers the selected transaction in the default scope, then the current one in the
     * transaction scope. Returns null when neither is a retail transaction.
     */
    protected IRetailTransaction getTransaction() {
        if (_defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return (IRetailTransaction) _defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        return null;
    }

}
