/*
 * Switches the register into training mode, writing a TRAINING_MODE_IN event before the switch. If
 * the switch throws, it writes TRAINING_MODE_OUT and returns an error response.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Class containing all the logic for enter to training mode
 *
 */
public class FrEnterTrainingModeOp extends Operation {

	@Inject
	private ITrainingModeHelper _trainingModeHelper;
	
	@Inject
	protected FrEventLogWriter  logWriter_;
	
	public IOpResponse handleOpExec(IXstEvent argEvent)
	{
		try {
			logWriter_.writeEvent("TRAINING_MODE_IN");
	        _trainingModeHelper.setTrainingMode(true);
		} catch (Exception ex) {
			// This event balances the TRAINING_MODE_IN already written, since the mode was not
			// entered.
			logWriter_.writeEvent("TRAINING_MODE_OUT");
			return HELPER.getErrorResponse(_formattables.getSimpleFormattable("_trainingmodeNotAvailable"));
		}
		return HELPER.completeResponse();
	}
}
