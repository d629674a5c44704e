/*
 * Links the generic signature device to the serial CleanCash protocol: each getCommunicator call
 * builds a new CleanCashRs232Communicator that has this device as its parent.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.hardware.types.HardwareType;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

public class CleanCashRs232Device
        extends AbstractSeSignatureDevice {

    public CleanCashRs232Device(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    @Override
    protected ISeSignatureDeviceCommunicator getCommunicator() {
        return new CleanCashRs232Communicator(this);
    }

}
