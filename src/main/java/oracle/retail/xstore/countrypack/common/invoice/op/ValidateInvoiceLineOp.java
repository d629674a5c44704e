/*
 * Checks a sale or return line against its invoice. It applies only while invoicing or tax-free
 * invoicing is enabled. Before the base validation runs, it loads the current transaction and
 * either the current sale line or the original transaction's id into InvoiceReturnManager, which
 * the validation then works on. When validation fails, the original transaction info is cleared
 * and the return is set to blind. When the manager reports the failure as ignorable, a yes/no
 * prompt is shown instead, and answering NO is treated as a failure.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * This operation validates a sale or return line of a transaction against its
 * invoice. On failure the original transaction info is cleared and the return
 * type is set to blind.
 */
public class ValidateInvoiceLineOp extends ValidationWithoutPromptOp {
	protected static final String saleLine = "sale";
	protected static final String returnLine = "return";
	protected static final String blindReturnLine = "blindReturn";

	@Inject
	protected ReturnManager _returnMgr;

	@Inject
	protected InvoiceReturnManager invoiceReturnMgr_;

	@Inject
	private SysConfigAccessor _sysConfig;

	/**
	 * Set only through the LineType parameter and null until then. Any value other than "return",
	 * ignoring case, takes the sale-line path in handleInitialState.
	 */
	private String lineType;

	/**
	 * @see dtv.pos.framework.op.Operation#isOperationApplicable()
	 */
	@Override
	public boolean isOperationApplicable() {
		if (!_sysConfig.isInvoicingEnabled() && !_sysConfig.isTaxFreeInvoicingEnabled()) {
			return false;
		}

		return super.isOperationApplicable();
	}

	@Override
	public void setParameter(String argName, String argValue) {
		// The parameter name is matched without regard to case. Every other parameter goes to the
		// base validation op.
		if ("LineType".equalsIgnoreCase(argName)) {
			this.lineType = argValue;
		} else {
			super.setParameter(argName, argValue);
		}
	}

	@Override
	protected String getErrorPromptKey(IXstEvent argEvent) {
		// The yes/no prompt key is chosen only when the failure can be ignored. Otherwise the
		// plain validation message is shown.
		return isValidationIgnorable(argEvent) ? "COUNTRYPACK.INVOICE_VALIDATION_ERROR_YES_NO_MESSAGE"
				: "VALIDATION_ERROR_MESSAGE";
	}

	/**
	 * Returns the current transaction
	 */
	protected IPosTransaction getTransaction() {
		// A retail transaction selected in scope, such as one picked by a search, wins over the
		// register's own transaction. If neither is a retail transaction, the manager receives
		// null.
		if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
			return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
		} else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
			return _transactionScope.getTransaction();
		} else {
			return null;
		}
	}

	@Override
	protected IOpResponse handleAfterErrorMsgPrompt(IXstEvent argEvent) {
		// A NO answer fails the line even when the validation could have been ignored.
		if (argEvent instanceof IXstAction && ((IXstAction) argEvent).getActionKey().equals(XstDataActionKey.NO)) {
			return handleFailed();
		}
		return isValidationIgnorable(argEvent) ? handleValid(argEvent) : handleFailed();
	}

	protected IOpResponse handleFailed() {
		// Falling back to a blind return drops the link to the original transaction, so the line
		// is not treated as tied to that invoice.
		_returnMgr.clearOriginalTransInfo();
		_returnMgr.setCurrentReturnType(ReturnType.BLIND);
		return HELPER.silentErrorResponse();
	}

	@Override
	protected IOpResponse handleInitialState(IXstEvent argEvent) {
		IPosTransaction curTrans = getTransaction();
		ISaleReturnLineItem lineItem = null;
		PosTransactionId returnedTransactionId = null;
		// For a return line only the original transaction's id is passed and the line item stays
		// null. For a sale line the id stays null.
		if (returnLine.equalsIgnoreCase(lineType)) {
			IPosTransaction originalTransaction = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
			if (originalTransaction != null) {
				returnedTransactionId = (PosTransactionId) originalTransaction.getObjectId();
			}
		} else {
			lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
		}
		// Must run before the base validation so that the manager holds this transaction and line
		// when the rules are checked.
		invoiceReturnMgr_.loadTransaction(curTrans, lineItem, returnedTransactionId);
		return super.handleInitialState(argEvent);
	}

	@Override
	protected IOpResponse handleValid(IXstEvent argEvent) {
		if (!returnLine.equalsIgnoreCase(saleLine)) {
			// Records the manager's current tax-free invoice as validated before the base op
			// completes the valid path.
			invoiceReturnMgr_.setValidatedTaxFreeInvoice(invoiceReturnMgr_.getTaxFreeInvoice());
		}
		return super.handleValid(argEvent);
	}

	@Override
	protected boolean isValidationIgnorable(IXstEvent argEvent) {
		// The manager's own verdict can make a failure ignorable even when the base op's check
		// would not.
		if (invoiceReturnMgr_.isValidationIgnorable()) {
			return true;
		}
		return super.isValidationIgnorable(argEvent);
	}

}
