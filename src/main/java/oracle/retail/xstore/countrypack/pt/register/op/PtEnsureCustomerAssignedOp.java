/*
 * Runs the standard customer-assignment op only when the Portugal mandatory-customer rules say a
 * customer is needed. Those rules use the retail sale, whether an invoice was requested, and the
 * original customer of any return. On reverse it clears the full-invoice and tax-free-invoice
 * flags from transaction scope. It then either completes, or returns to the sale-item chain,
 * depending on the limitedback parameter.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.EnsureCustomerAssignedOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;
import oracle.retail.xstore.countrypack.pt.PtCustomerMandatoryHelper;

/**
 * Extension of {@link EnsureCustomerAssignedOp}. It adds additional checks to verify if the
 * customer is mandatory.
 * 
 * 
 */
public class PtEnsureCustomerAssignedOp extends EnsureCustomerAssignedOp implements IReversibleOp {

	@Inject
	protected PtCustomerMandatoryHelper _ptCustomerMandatoryHelper;

	@Inject
	protected ReturnHelper returnHelper_;

	/**
	 * This flag comes from the limitedback parameter. When it is true, reversal just completes
	 * instead of starting the BACKTO_SALE_ITEM chain.
	 */
	private boolean isLimitedBack_;

	@Override
	public IOpResponse handleOpReverse(IXstEvent argEvent) {
		// The invoice flags are cleared before leaving, so a later pass through the sale starts
		// with no invoice choice carried over.
		_transactionScope.clearValue(CountryValueKeys.FULL_INVOICE);
		_transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
		return isLimitedBack_ ? HELPER.completeResponse() : HELPER.getStartChainResponse(OpChainKey
                        .valueOf("BACKTO_SALE_ITEM"), null);
	}

	@Override
	public boolean isOperationApplicable() {
		IRetailTransaction curTrans = _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		// The invoice argument is true only when a print-fiscal-invoice or full-invoice value in
		// scope is Boolean.TRUE; a null value counts as false. The superclass rules are consulted
		// only if the helper returns anything other than CUSTOMER_NOT_MANDATORY.
		if (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY != _ptCustomerMandatoryHelper
				.isCustomerMandatory(curTrans,
				Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
						|| Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)),
				returnHelper_.getOriginalCustomer(curTrans), null)) {
			return super.isOperationApplicable();
		}
		return false;
	}

	@Override
	public void setParameter(String argName, String argValue) {
		if ("limitedback".equalsIgnoreCase(argName)) {
			isLimitedBack_ = ConfigUtils.toBoolean(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}
}
