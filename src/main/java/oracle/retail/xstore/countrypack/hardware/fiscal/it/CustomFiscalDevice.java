/*
 * Italian fiscal printer device that changes a few ItCountryPackFiscalDevice hooks. When the day
 * is open, leaving training mode first prints a Z report. Barcode commands get the text position
 * spliced into them. Device ids of exactly ten characters force Z report number "0" for return
 * documents.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.barcode.BarcodeTextType;
import dtv.docbuilding.IBarcodeElement;
import dtv.hardware.types.HardwareType;
import dtv.util.StringUtils;

import jpos.JposException;

/**
 * Sample fiscal printer device override.
 */
public class CustomFiscalDevice extends ItCountryPackFiscalDevice {

    public CustomFiscalDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    @Override
    protected void exitTrainingMode() throws JposException {
        // The Z report is issued before the parent leaves training mode, so it is printed while
        // the device is still in training.
        if (isDayOpened()) {
            printZReport(null);
        }
        super.exitTrainingMode();
    }

    protected String getBarcode(String argBarcodeCommand, String argBarcodeData, IBarcodeElement argElement) {
        String textPosition = "";
        String barcodeCommand = argBarcodeCommand;
        if (argElement != null) {
            // A BELOW position maps to "2" and any other position maps to "0". Example: command
            // "ABCDEFG", position BELOW and data "12345" give "ABCDE2G" + "00" + "05" + "12345",
            // since the sixth character is replaced. For commands of five characters or fewer, the
            // position is appended after the command. With no element, no position is added.
            textPosition = (argElement.getTextPosition() == BarcodeTextType.BELOW) ? "2" : "0";
            if (argBarcodeCommand.length() > 5) {
                barcodeCommand = argBarcodeCommand.substring(0, 5) + textPosition
                        + ((argBarcodeCommand.length() > 6) ? argBarcodeCommand.substring(6) : "");
                textPosition = ""; // Reset the text position after its inserted into the barcode command
            }
        }
        // The data length is left-padded to two digits, so 7 characters becomes "07".
        return barcodeCommand + textPosition + "00" + StringUtils.leftPadZeros(String.valueOf(argBarcodeData.length()), 2)
                + argBarcodeData;
    }

    protected int getHeaderStartLine() {
        return 1;
    }

    @Override
    protected String getUnknownReturnDocumentZreportNumber(String argDeviceId) {
        String myZreport;

        // nonNull turns a null device id into an empty string, so null falls through to the parent
        // implementation.
        if (StringUtils.nonNull(argDeviceId).length() == 10) {
            myZreport = "0";
        } else {
            myZreport = super.getUnknownReturnDocumentZreportNumber(argDeviceId);
        }
        return myZreport;
    }

    @Override
    protected String processReturnDocumentZreportNumber(String argZreport, String argDeviceId) {
        String myZreport;

        // Uses the same ten-character rule as getUnknownReturnDocumentZreportNumber, so known and
        // unknown return documents both get "0" for these devices.
        if (StringUtils.nonNull(argDeviceId).length() == 10) {
            myZreport = "0";
        } else {
            myZreport = super.processReturnDocumentZreportNumber(argZreport, argDeviceId);
        }
        return myZreport;
    }
}
