/*
 * Removes the luxury receipt list from scope, so the print condition and the prepare op see no
 * receipts until the list is built again.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This operation will reset the Luxury Receipt data
 * collection.
 */
public class LuxRcptResetOp extends Operation {

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		clearScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
		return HELPER.completeResponse();
	}
}
