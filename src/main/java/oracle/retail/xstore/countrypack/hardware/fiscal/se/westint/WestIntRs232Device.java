/*
 * Ties the WestInt serial communicator to the generic signature device: the parent class asks
 * getCommunicator for the object that frames, sends and receives the signing messages.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.westint;

import dtv.hardware.types.HardwareType;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

/**
 * A WestInt Signature Device.
 * It is based on Serial/RS-232
 * 
 */
public class WestIntRs232Device extends AbstractSeSignatureDevice {

	public WestIntRs232Device(HardwareType<?> argHardwareType) {
		super(argHardwareType);
	}

	@Override
	protected ISeSignatureDeviceCommunicator getCommunicator() {
		// Each call builds a new communicator with this device as its parent, so receive buffers
		// and the incoming queue are never shared between instances.
		return new WestIntRs232Communicator(this);
	}
}
