/*
 * Hardware device for a CleanCash HTTP signer; it adds to the abstract signature device only the
 * supply of a CleanCashHttpCommunicator bound to itself.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.hardware.types.HardwareType;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

public class CleanCashHttpDevice extends AbstractSeSignatureDevice {
    public CleanCashHttpDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    /**
     * Each call returns a fresh communicator, so its receipt counter starts at zero.
     */
    @Override
    protected ISeSignatureDeviceCommunicator getCommunicator() {
        return new CleanCashHttpCommunicator(this);
    }
}
