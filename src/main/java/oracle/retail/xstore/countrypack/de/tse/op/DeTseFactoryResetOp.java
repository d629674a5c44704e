package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

public class DeTseFactoryResetOp extends DeAbstractTseDeviceOp {
	/**
	 * Perform a factory reset on the current device
	 */
	@Override
	protected void doTseWork() throws TseException {
		// This is the device that was selected to be reset
		IDeTseDevice device = getDevice();
		
		// With no device available the op fails with the offline message, and nothing is reset.
		if (device == null) {
			throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
		}
		
		device.factoryReset();
	}
}
