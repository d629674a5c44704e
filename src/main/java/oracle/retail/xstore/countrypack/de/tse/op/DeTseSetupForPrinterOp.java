/*
 * Calls setupForPrinter on the TSE device from getDevice, or throws a TseException with the
 * translated offline text when there is none.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 *
 * Operation which invokes the TSE devices API method "set up for printer".
 *
 */
public class DeTseSetupForPrinterOp extends DeAbstractTseDeviceOp {

    @Override
    protected void doTseWork() throws TseException {

        IDeTseDevice device = getDevice();
        // Null means there is no device to call, and the message is rendered for on-screen
        // display.
        if ( device == null ) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }
        device.setupForPrinter();
    }

}
