/*
 * Deletes the stored database configuration of the TSE selected earlier, read from the
 * current-configuration scoped value, and then completes at once.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

/**
 * Delete the configuration of the currently selected TSE device
 */
public class DeTseDeleteDeviceOp extends Operation {

	@Inject
	private DeTseConfigHelper _tseConfigHelper; 
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
		
		IDeTseDeviceConfig dbConfig = config.getDeviceConfig();
		// Only the database record is removed; the device itself is not called, and the scoped
		// values still hold the deleted selection.
		_tseConfigHelper.deleteDeviceConfig(dbConfig);
		
		return HELPER.completeResponse();
	}
}
