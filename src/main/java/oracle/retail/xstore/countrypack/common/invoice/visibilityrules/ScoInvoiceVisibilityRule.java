package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;

/**
 * Visibility rule that denies access when there is a current transaction for which a customer is mandatory.
 * Whether a customer is mandatory is decided by {@link CustomerMandatoryHelper}, taking into account whether
 * <code>CountryValueKeys.PRINT_FISCAL_INVOICE</code> or <code>CountryValueKeys.FULL_INVOICE</code> is set
 * and the original customer of a return transaction.
 * Otherwise, access granted.
 */
public class ScoInvoiceVisibilityRule extends AbstractVisibilityRule {

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected CustomerMandatoryHelper _customerMandatoryHelper;
    @Inject
    protected ReturnHelper returnHelper_;
    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private OperationDefaultScope _defaultScope;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Access is denied only when a current transaction exists and the helper reports anything
        // other than CUSTOMER_NOT_MANDATORY. The invoice flag passed is true if either scope value
        // is Boolean.TRUE, and false when there is no default scope.
        if (_transactionScope != null && _transactionScope.getTransaction() != null &&
                CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY !=
                        _customerMandatoryHelper.isCustomerMandatory(_transactionScope.getTransaction(),
                                _defaultScope == null ? false :
                                        Boolean.TRUE.equals(_defaultScope.getValue(CountryValueKeys.PRINT_FISCAL_INVOICE)) ||
                                                Boolean.TRUE.equals(_defaultScope.getValue(CountryValueKeys.FULL_INVOICE)),
                                returnHelper_.getOriginalCustomer((IRetailTransaction) _transactionScope.getTransaction()), _sysConfig)) {
            return AccessLevel.DENIED;
        }

        return AccessLevel.GRANTED;
    }

}
