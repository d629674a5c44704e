/*
 * Decides whether an operation runs by asking CustomerMandatoryHelper if the current transaction
 * requires a customer. The answer depends on whether a fiscal or full invoice was requested and on
 * the original customer of a return.
 */
package oracle.retail.xstore.countrypack.common.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;

public class IsTransactionOverInvoiceLimit extends AbstractRunCondition {

    @Inject protected TransactionScope _transactionScope;
    @Inject protected ReturnHelper returnHelper_;
    @Inject private SysConfigAccessor _sysConfig;
    @Inject protected CustomerMandatoryHelper _customerMandatoryHelper;

    @Override
    protected boolean shouldRunImpl() {
        if (_transactionScope != null && _transactionScope.getTransaction() != null) {
            // A scoped flag that is missing or not TRUE counts as false, so the invoice flag is
            // true only when PRINT_FISCAL_INVOICE or FULL_INVOICE is explicitly TRUE.
            CustomerMandatoryHelper.CustomerMandatoryType customerMandatory = _customerMandatoryHelper.isCustomerMandatory(_transactionScope.getTransaction(),
                    Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)) ||
                            Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)),
                    returnHelper_.getOriginalCustomer((IRetailTransaction) _transactionScope.getTransaction()),
                    _sysConfig);
            // Any result other than CUSTOMER_NOT_MANDATORY lets the operation run.
            return (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY != customerMandatory);
        }
        return false;
    }
}
