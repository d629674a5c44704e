/*
 * Runs setup on the German TSE device returned by the inherited getDevice, and raises a
 * TseException with the translated offline message when no device is available.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * Custom OP to Setup the TSE
 */
public class DeTseSetupOp extends DeAbstractTseDeviceOp {

    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();

        if (device == null) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }

        device.setup();
    }
}
