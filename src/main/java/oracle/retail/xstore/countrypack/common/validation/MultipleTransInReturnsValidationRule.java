/*
 * Applies only when config disallows multiple transactions in one return; it then scans the
 * current retail transaction's non-voided return lines. A blind return fails on any line that
 * carries an original transaction object id. Verified and unverified returns accept a line only
 * when no original transaction id is current or the line's original transaction object id equals
 * it. Other return types are not checked.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

public class MultipleTransInReturnsValidationRule extends AbstractValidationRule {
	@Inject
	private ReturnManager _returnMgr;
	@Inject
	private TransactionScope _transactionScope;
	@Inject
	private SysConfigAccessor _sysConfig;

	@Override
	public IValidationResult validate() {
		if (_sysConfig.isMultipleTransInReturnsDisallowed()){
			ReturnType currentReturnType = _returnMgr.getCurrentReturnType();
			PosTransactionId currentTransId = _returnMgr.getCurrentOrigTransactionId();
			IRetailTransaction trans = null;
			// Only a retail transaction has line items to scan, so any other transaction, or none,
			// leaves trans null and the rule succeeds.
			if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
				trans = (IRetailTransaction) _transactionScope.getTransaction();
			}


			if (currentReturnType != null && trans != null) {
				for (IRetailTransactionLineItem line: trans.getRetailTransactionLineItems()) {
					ISaleReturnLineItem saleLine = null;
					// Voided lines, lines that are not sale-return lines, and sale lines not
					// flagged as returns are all skipped.
					if (!line.getVoid() && line instanceof ISaleReturnLineItem){
						saleLine = (ISaleReturnLineItem) line;
						if (saleLine.getReturn()) {
							if (currentReturnType.equals(ReturnType.BLIND)) {
								// a blind return may not hold lines from an original transaction
								if (saleLine.getOriginalTransactionObjectId() != null){
									return SimpleValidationResult.getFailed("_countrypack.common.validations.returnFromDifferentTransactionDisallowed");
								}
							} else {
								// For example, with no original id set, every return line passes;
								// with one set, a line linked to a different original transaction
								// fails.
								if ((currentReturnType.equals(ReturnType.UNVERIFIED) || currentReturnType.equals(ReturnType.VERIFIED))) {
									// VERIFIED/UNVERIFIED can be recall transaction (or the transaction that needs to validate)
									if ((currentTransId == null || currentTransId.equals(saleLine.getOriginalTransactionObjectId()))
											&& (currentReturnType != null || saleLine.getOriginalTransactionObjectId() == null)){
										// this return line exists originally from the transaction being recall (or being validate)
										continue;
									}
								} else {
									// other return types are not checked against the original transaction
									continue;
								}

								// all cases failed
								return SimpleValidationResult.getFailed("_countrypack.common.validations.returnFromDifferentTransactionDisallowed");
							}
						}

					}
				}
			}
		}
		return IValidationResult.SUCCESS;
	}

}
