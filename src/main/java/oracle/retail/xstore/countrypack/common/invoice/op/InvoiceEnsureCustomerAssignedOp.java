/*
 * Applies only when the parent still requires a customer and no invoice party is stored yet. When
 * the parent does not apply, it copies the associated customer into transaction scope as the
 * invoice party if none is set, then skips.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.EnsureCustomerAssignedOp;
import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Check to see that an invoice customer has been assigned.
 *
 */
public class InvoiceEnsureCustomerAssignedOp extends EnsureCustomerAssignedOp {

    @Override
    public boolean isOperationApplicable() {
        if(super.isOperationApplicable()) {
            return _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY) == null;
        } else {
        	// save in transactionScope if it is not assigned
            if(_transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY) == null) {
                _transactionScope.setValue(CountryValueKeys.CURRENT_INVOICE_PARTY, getAssociatedCustomer());
            }
            return false;
        }
    }

    @Override
    protected IRetailTransaction getTransaction() {
        // A scoped selected retail transaction takes priority over the parent's transaction.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return super.getTransaction();
    }
}
