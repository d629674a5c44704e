/*
 * Clears the current TSE device and its configuration from the scoped values unconditionally, so
 * later ops see no selection, and then completes.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class DeTseForcedClearCurrentSelectionOp extends Operation {
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		clearScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
		clearScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
		
		return HELPER.completeResponse();
	}
}
