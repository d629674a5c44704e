/*
 * Resets the TSE device, failing with the translated offline message when no device is available.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

public class DeTseResetOp extends DeAbstractTseDeviceOp {

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork()
     */
    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();
        if (device == null) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }
        // The device comes only from the base class; unlike DeTseLockUnlockOp there is no fallback
        // lookup through the manager.
        device.reset();
    }

}
