/*
 * Electronic journal for Italian Epson fiscal printers that locates a transaction's receipts by
 * date and fiscal receipt number. getMarkersByTransaction builds a start marker and an end marker,
 * each of the form date, "!!", receipt number. translateMarkers splits them again and asks the
 * device for the journal marker of each. When no later receipt is found, both markers are equal
 * and only one device lookup is made.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.hardware.electronicjournal.DtvElectronicJournal;
import dtv.hardware.types.HardwareType;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import jpos.JposException;

/**
 * Extension for Italian fiscal printers.
 */
public class EpsonFiscalElectronicJournal
        extends DtvElectronicJournal {

    /**
     * Separates the date from the receipt number in each marker. It is split again as a regular
     * expression, which is safe here because "!!" has no special characters.
     */
    private static final String MARKER_SEP = "!!";

    public EpsonFiscalElectronicJournal(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    @SuppressWarnings("boxing")
    protected String[] getMarkersByTransaction(IPosTransaction argTransaction) {

        try {
            // A transaction without a fiscal number gets no markers.
            if (StringUtils.isEmpty(argTransaction.getFiscalNumber())) {
                return null;
            }

            Date dt = argTransaction.getBeginDateTimestamp();
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // The date is formatted yyyyMMdd and "000000" is appended, so the time part is always
            // zero.
            final String date = dateFormat.format(dt) + "000000";
            // The number is padded to four digits. Example: fiscal number "7" becomes "0007".
            final String receiptNumber = StringUtils.leftPadZeros(NumberUtils.parseLong(argTransaction.getFiscalNumber()).longValue(), 4);

            StringBuilder sbStart = new StringBuilder(date);
            sbStart.append(MARKER_SEP);
            sbStart.append(receiptNumber);
            // The end marker points at the same builder as the start marker until a later receipt
            // number replaces it. This is safe because sbStart is not changed again.
            StringBuilder sbEnd = sbStart;

            // Look for possible valid receipt numbers
            String endReceiptNumber = "";
            // Reads FP_ADD_FISCAL_RECEIPT_ID_1 to _9 and keeps the last non-empty one before the
            // first empty entry. Example: if ids 1 and 2 are set and 3 is empty, id 2 is used.
            for (int i = 1; i < 10; i++) {
                String receiptnum = argTransaction.getStringProperty("FP_ADD_FISCAL_RECEIPT_ID_" + i);
                if (StringUtils.isEmpty(receiptnum)) {
                    // Found last element
                    break;
                } else {
                    endReceiptNumber = receiptnum;
                }
            }

            // If no additional fiscal receipts are present, use the return receipt
            if (StringUtils.isEmpty(endReceiptNumber)) {
                endReceiptNumber = argTransaction.getStringProperty("FP_RETURN_FISCAL_RECEIPT_ID");
            }

            // Add second marker if valid receipt number was found.
            if (StringUtils.isPositiveDigit(endReceiptNumber)) {
                sbEnd = new StringBuilder(date);
                sbEnd.append(MARKER_SEP);
                endReceiptNumber = StringUtils.leftPadZeros(NumberUtils.parseLong(endReceiptNumber).longValue(), 4);
                sbEnd.append(endReceiptNumber);
            }

            return new String[] { sbStart.toString(), sbEnd.toString() };
        } catch (Throwable t) {
            // Any failure, including a non-numeric fiscal number, is logged, and the method
            // returns null.
            getHardwareMgr().logJposException(this, toJposException(t));
        }

        return null;
    }

    protected String[] translateMarkers(String argFromMarker, String argToMarker) throws JposException {

        String[] from = argFromMarker.split(MARKER_SEP);

        String[] res = new String[3];
        // Only res[0] is used as the device's marker for the date and number from the marker
        // string.
        getJposControl().retrieveMarkerByDateTime(0, from[0], from[1], res);
        String markerStart = res[0];
        String markerEnd = res[0];

        // A second device lookup happens only when the end marker differs. Otherwise the start
        // result is reused as the end.
        if (!argFromMarker.equals(argToMarker)) {
            from = argToMarker.split(MARKER_SEP);
            res = new String[3];
            getJposControl().retrieveMarkerByDateTime(0, from[0], from[1], res);
            markerEnd = res[0];
        }
        return new String[] { markerStart, markerEnd };
    }

}
