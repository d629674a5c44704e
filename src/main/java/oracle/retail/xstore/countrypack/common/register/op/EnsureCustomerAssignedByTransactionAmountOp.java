/*
 * Decides whether the inherited customer-assignment step runs, based on a customer-mandatory
 * rating from CustomerMandatoryHelper, and on reversal starts a configurable chain. The rating
 * takes the current transaction, whether a fiscal or full invoice was requested in scope, the
 * original customer found by ReturnHelper, and the system configuration.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.customer.EnsureCustomerAssignedOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;

public class EnsureCustomerAssignedByTransactionAmountOp extends EnsureCustomerAssignedOp implements IReversibleOp {
	
	@Inject private CustomerMandatoryHelper _customerMandatoryHelper;	
    @Inject
    protected ReturnHelper returnHelper_; 
    @Inject private SysConfigAccessor _sysConfig;
    
    /**
     * Chain started on reversal; it defaults to BACKTO_SALE_ITEM and is replaced by the
     * reverseChainKey parameter.
     */
    private String _reverseChainKey = "BACKTO_SALE_ITEM";
    
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {        
        return HELPER.getStartChainResponse(OpChainKey.valueOf(getReverseChainKey()), null);

    }
	
	@Override
    public boolean isOperationApplicable() {
        
        // Any rating other than CUSTOMER_NOT_MANDATORY lets the parent's own checks decide. The
        // invoice flag is true only when either scoped value is exactly Boolean.TRUE, so a null or
        // false value counts as not requested.
        if (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY != _customerMandatoryHelper.isCustomerMandatory(
                getTransaction(), Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                        || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)) , 
                        returnHelper_.getOriginalCustomer(getTransaction()), _sysConfig)) {
            return super.isOperationApplicable();
        }
        return false;
    }
    
    @Override
    public void setParameter(String argName, String argValue) {
        if ("reverseChainKey".equalsIgnoreCase(argName)) {
            _reverseChainKey = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }
	
	protected String getReverseChainKey() {
        return _reverseChainKey;
    }

}
