/*
 * Italian Epson fiscal printer driver that talks to the device mostly through directIO commands.
 * It uploads raster logos and prints stored images, addressing each by two key code bytes derived
 * from the printer model. It reads the daily credit note total from a directIO reply.
 * sendCreditNote only stores the credit note number and year, and closeReceiptWtoTenders later
 * prints them on negative receipts. It also sets VAT rates, the header logo index and a header
 * flag for non-fiscal printing.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.hardware.fiscal.DtvFiscalDevice;
import dtv.hardware.fiscal.FiscalPrinterModeEnum;
import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.elements.FiscalJposDirectIOCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.util.FileUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;

import jpos.JposException;

import oracle.retail.xstore.countrypack.hardware.fiscal.CountryPackFiscalDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Italian specific implementation for fiscal printers.
 */
@SuppressWarnings("serial")
public class EpsonFiscalDeviceV710
        extends CountryPackFiscalDevice {

    private static final Logger logger_ = LogManager.getLogger();

    /**
     * Set only by sendCreditNote. If that has not run for the current receipt,
     * closeReceiptWtoTenders prints the previous values, or 0.
     */
    private int creditNoteNumber_;

    private int creditNoteYear_;

    /**
     * Constructor.
     * 
     * @param argHardwareType HardwareType<?>
     */
    public EpsonFiscalDeviceV710(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    /*
     * (non-Javadoc)
     * @see dtv.hardware.fiscal.DtvFiscalDevice#buildGetDailyCreditNoteTotal(dtv.hardware.fiscal.request.FiscalPrinterRequest)
     */
    @Override
    public void buildGetDailyCreditNoteTotal(FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // The reply to this request is parsed in manageFiscalJposDirectIOCommand, which recognises
        // it by command 0 with data[0] equal to 0x0802.
        int command = 0x0802;
        StringBuffer param = new StringBuffer("3100");
        directIO(0, new int[] { command }, param, argFiscalPrinterRequest);
    }

    @Override
    protected void closeReceiptWtoTenders(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // The parent closes the receipt first, so the credit note line comes after its output.
        // Example: number 12 prints as "N. 12/" followed by the stored year.
        super.closeReceiptWtoTenders(argTransaction, argFiscalPrinterRequest);

        // If this is credit note, print credit note number.
        long transTotal = convert(argTransaction.getTotal());
        if (transTotal < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("N. ");
            sb.append(creditNoteNumber_);
            sb.append("/");
            sb.append(creditNoteYear_);

            printRecMessage(sb.toString(), false, argFiscalPrinterRequest);
        }
    }

    /**
     * Checks the file, loads its bytes, builds an upload header, then sends the header and the
     * bytes in nonfiscal mode and prints the stored image. Example: a 1234-byte BMP gets the
     * header "01" + "001234" + "B1000".
     */
    protected void downloadImage(String argPath, DtvFiscalDevice.FiscalPrinterImageTypeEnum argImageType, int argIndex)
            throws JposException {

        File logo = new File(argPath);
        if (!logo.exists()) {
            logger_.error("File doesn't exist");
            throw toJposException(new Exception("File doesn't exist"));
        }
        byte[] myLogo = null;

        logger_.warn("Load file Epson Raster");
        try {
            myLogo = FileUtils.loadFileBytes(logo);
        } catch (Throwable t) {
            throw toJposException(t);
        }

        String strObj = "";
        int myLogoLength = myLogo.length; // File size

        String s = StringUtils.leftPadZeros(myLogoLength, 6);

        // This queries the printer for its model. When that yields null, strObj stays empty and
        // the upload still runs with an empty header.
        byte[] keyCodeOffsets = getKeyCodeOffsets(false);
        if (keyCodeOffsets != null) {
            if (argImageType == DtvFiscalDevice.FiscalPrinterImageTypeEnum.BMP) {
                strObj = "01" + s + "B1000";
            } else {
                // Otherwise assume GRF format with 2 dimensional values
                strObj = "01" + s + "00000";

                int seq;
                // Sequence '0','C','0'; the key codes are written right after it
                byte[] lookupArray = new byte[] { (byte) 0x30, (byte) 0x43, (byte) 0x30 };
                seq = findSequence(myLogo, lookupArray);
                // seq must be above 0, so a match at index 0 is not patched. The two bytes after
                // the match become the model's first key code and the second key code plus
                // argIndex. Example: on an EX model with index 1, both bytes become 0x20.
                if (seq > 0) {
                    myLogo[seq + lookupArray.length] = keyCodeOffsets[0];
                    myLogo[seq + lookupArray.length + 1] = (byte) (keyCodeOffsets[1] + argIndex);
                }

            }
        }

        // The whole upload runs in nonfiscal mode, and the end state is set after the image has
        // been printed or the upload has failed.
        setPrinterState(FiscalPrinterModeEnum.BEGIN_NONFISCAL);

        try {
            printNormal(2, "Starting logo upload...");
            printNormal(2, logo.getName());

            int[] data = new int[] { 1099 };
            // The header goes first with 0 as the command argument. The image bytes follow, with
            // the file size passed as the command argument.
            directIO(0, data, new StringBuffer(strObj), null);
            directIO(myLogoLength, data, myLogo, null);

            printNormal(2, "End logo upload...");

            // The image is printed right after the upload, still inside the nonfiscal block. The
            // finally block restores END_NONFISCAL even when the upload or print throws.
            printImage(argIndex, 2);
        } finally {
            setPrinterState(FiscalPrinterModeEnum.END_NONFISCAL);
        }
    }

    /*
     * Returns the two key code bytes for the connected printer model, or null if the model is unknown or not supported.
     */
    protected byte[] getKeyCodeOffsets(boolean argPrintImageRequest) throws JposException {
        byte keycode1 = 0;
        byte keycode2offset = 0;

        // Characters 6 and 7 of data item 9 name the printer model, so at least eight characters
        // are needed.
        String printerInfo = getStringData(9, null, null);
        if (printerInfo != null && printerInfo.length() > 7) {
            String printerType = printerInfo.substring(6, 8);
            // "EO" models get no key codes at all. The warning is logged only for print requests,
            // not for uploads.
            if ("EO".equals(printerType)) {

                if (argPrintImageRequest) {
                    logger_.warn("FP-81 printers don't support printing images in the receipt body. At least an FP-81 II is required");
                }
                return null;
            } else if ("EX".equals(printerType) || "EY".equals(printerType)) {
                keycode1 = (byte) 0x20;
                keycode2offset = (byte) 0x1F;
            } else {
                keycode1 = (byte) 0x30;
                keycode2offset = (byte) 0x30;
            }
            // Example: image index 1 is addressed as 0x20/0x20 on EX or EY models and as 0x30/0x31
            // on any other model.
            return new byte[] { keycode1, keycode2offset };
        } else {
            logger_.warn("Unknown printer info returned: " + printerInfo);
            return null;
        }
    }

    @Override
    protected void manageFiscalJposDirectIOCommand(FiscalJposDirectIOCommand argElement, Map<String, String> argResponseMap)
            throws JposException {
        // The buffer is read after the parent has processed the command, so its content at that
        // point is what gets parsed.
        super.manageFiscalJposDirectIOCommand(argElement, argResponseMap);

        // For the daily credit note total request, extract the total from the response.
        int command = argElement.getCommand();
        int[] data = argElement.getData();

        if (command == 0 && data.length > 0 && data[0] == 0x0802) {
            StringBuffer parameter = (StringBuffer)argElement.getObject();
            // At least 24 characters are needed. Characters 15 to 23 are taken and "00" is
            // appended. Example: "000012345" is stored as "00001234500". The cast relies on a
            // StringBuffer payload, which buildGetDailyCreditNoteTotal supplies.
            if (parameter.length() > 23) {
                String s1 = parameter.substring(15, 24) + "00";
                argResponseMap.put(FiscalGetDataCommand.getKey(gd_creditnote_daily_total_, null), s1);
            }
        }
    }

    protected void printImage(int argImageIndex, int argImageAlignement) throws JposException {
        logger_.debug("printImage " + argImageIndex);

        // Returns silently when the model is unknown or is EO, so nothing is sent to the printer.
        byte[] keyCodeOffsets = getKeyCodeOffsets(true);

        if (keyCodeOffsets == null) {
            return;
        }

        String strObj = "0100" + "0011" + "0000" + "0";
        int[] data = new int[] { 1099 };
        directIO(0, data, new StringBuffer(strObj), null);

        // Raw print command for the stored image, addressed by its key codes.
        byte[] buffer = new byte[] { 29, 40, 76, 6, 0, 48, 69, keyCodeOffsets[0], (byte) (keyCodeOffsets[1] + argImageIndex), 1, 1 };
        directIO(11, data, buffer, null);
    }

    /**
     * The body is empty, so printing by path does nothing on this device.
     */
    protected void printImage(String argPath, DtvFiscalDevice.FiscalPrinterImageTypeEnum argImageType, int argImageAlignment)
            throws JposException {
    }

    @Override
    protected void sendCreditNote(IPosTransaction argTransaction, int argYear, int argNumber, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        // Nothing is sent to the printer here. The values are only kept until
        // closeReceiptWtoTenders prints them.
        creditNoteNumber_ = argNumber;
        creditNoteYear_ = argYear;
    }

    protected void sendDirectIOBarcode(int argCommand, int[] argData, String argBarcode) throws JposException {
        directIO(argCommand, argData, new StringBuffer(argBarcode), null);
    }

    @Override
    protected void setFpHeaderOnNonFiscalFlag(boolean argValue) {
        try {
            String configID = "45";
            // Example: true sends "451" with command 0x0FAE. Failures are logged and not rethrown.
            String value = (argValue) ? "1" : "0";
            String strObj = configID + value;
            int[] data = new int[] { 0x0FAE };
            directIO(0, data, new StringBuffer(strObj), null);
        } catch (JposException ex) {
            logException(ex);
        }
    }

    @Override
    protected void setPrinterVatRates(Map<Integer, BigDecimal> argTaxCodePercentage) throws JposException {

        // Set a zero rate for every tax code the printer supports that has no rate yet
        for (int taxCode = 1; taxCode <= getJposControl().getNumVatRates(); taxCode++) {
            BigDecimal ratePercentage = argTaxCodePercentage.get(taxCode);
            if (ratePercentage == null) {
                argTaxCodePercentage.put(taxCode, BigDecimal.ZERO);
            }
        }

        super.setPrinterVatRates(argTaxCodePercentage);
    }

    @Override
    protected void setReceiptHeaderLogo(int argImageIndex, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // With a request, the parent handles the logo. Without one, the index is sent directly
        // with command 0x0FAF.
        if (argFiscalPrinterRequest != null) {
            super.setReceiptHeaderLogo(argImageIndex, argFiscalPrinterRequest);
            return;
        }

        String strObj, myConfigID = "09";
        // The index is not padded. Example: index 3 gives "09003", but index 12 gives "090012".
        // Exceptions are logged and not rethrown.
        String myValore = "00" + argImageIndex;
        strObj = myConfigID + myValore;
        int[] data = new int[] { 0x0FAF };
        try {
            directIO(0, data, new StringBuffer(strObj), null);
        } catch (Exception e) {
            logger_.error("Exception: " + e.getMessage());
        }

    }

    /**
     * Returns the first index where lookupArray occurs, or -1 when there is none. A match counts
     * only when at least one byte follows it in argArray.
     */
    private int findSequence(byte[] argArray, byte[] lookupArray) {
        int retval = -1;
        boolean found;
        for (int i = 0; i < argArray.length; i++) {
            if (argArray[i] == lookupArray[0] && i + lookupArray.length < argArray.length) {
                found = true;
                for (int k = 0; k < lookupArray.length; k++) {
                    if (argArray[i + k] != lookupArray[k]) {
                        found = false;
                    }
                }
                if (found) {
                    return i;
                }
            }
        }

        return retval;
    }

}
