/*
 * Hands a START event for the current transaction to the TSE manager and completes the op right
 * after the hand-off. The op applies only when TSE is enabled for the station's current business
 * date.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEventType;

/**
*
* Starts a transaction on the DE TSE Device
*
*/

public class DeTseStartTransactionOp extends Operation {

	@Inject
	protected DeTseManager _tseManager;

	@Inject
	private DeTseConfigHelper _tseConfigHelper;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		DeTseTransactionEvent evt = new DeTseTransactionEvent(DeTseTransactionEventType.START, _transactionScope.getTransaction());
		this._tseManager.addTransactionEvent(evt);

		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {

		// Enablement is checked against the business date, not the clock, and before any inherited
		// applicability rules run.
		if (!this._tseConfigHelper.isTseEnabled(
				this._stationState.getCurrentBusinessDate())) {
			return false;
		}

		return super.isOperationApplicable();
	}

}
