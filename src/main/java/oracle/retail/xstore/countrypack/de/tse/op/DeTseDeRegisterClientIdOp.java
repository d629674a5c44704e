/*
 * Deregisters a client from a TSE device and then drops the stored registration record. The
 * registration to remove is read from a scoped value, and the device is rebuilt from the
 * configuration that registration points to. If the device call fails and the user continues past
 * the error, the record is dropped anyway.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

public class DeTseDeRegisterClientIdOp extends DeAbstractTseDeviceOp {
	@Inject
	private DeTseConfigHelper tseConfigHelper_; 
	
	@Override 
	protected void doTseWork() throws TseException {
		IDeTseDevice device = getDevice();
		
		if (device == null) {
			// A null device is reported with the translated offline message before any
			// registration is touched.
			throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
		}
		
		DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
		
		// The client being removed is identified by the retail location and workstation stored in
		// the registration, not by those of the current station.
		device.deRegisterClientId(relationShip.getTseRegistration().getRetailLocationId(), relationShip.getTseRegistration().getWorkstationId());
		
		// Runs only after deRegisterClientId returns without throwing, so a failed device call
		// leaves the record in place until handleAfterError.
		tseConfigHelper_.saveDeviceRegistration(relationShip, null);
	}

	@Override
	protected IDeTseDevice getDevice() {
		DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
		
		return tseConfigHelper_.getTseDevice(relationShip.getTseConfiguration().getDeviceConfig());
	}
	
	@Override
	protected IOpResponse handleAfterError(IXstEvent argEvent) {
		if (argEvent instanceof IXstDataAction && FormConstants.CONTINUE.equals(((IXstDataAction) argEvent).getActionKey())) {
			// remove the stored relationship since it doesn't exist anymore
			
			DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
			tseConfigHelper_.saveDeviceRegistration(relationShip, null);
		}
		return super.handleAfterError(argEvent);
	}
}
