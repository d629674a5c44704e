package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.data2.access.DataFactory;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.Rcpt;
import dtv.util.zip.GZipUtils;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.TransactionReportDataId;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The LuxuryReceiptUtils class is a class to house utility methods relating to the luxury receipt feature.
 */
public class LuxuryReceiptUtils {

    private static final Logger _logger = LogManager.getLogger(LuxuryReceiptUtils.class);

    /**
     * This method attempts to retrieve the original receipt (non-reprint) transaction report data record for the POS
     * transaction specified.
     *
     * @param argTransId the identifying information for the transaction to reprint
     * @param argReportName the name of the report to be re-printed, used when searching for the original receipt.
     * @return the IRcpt object representing the original print of the transaction or null if it cannot be found.
     */
    public static IRcpt getOriginalReceipt(PosTransactionId argTransId, String argReportName) {
        // The record key copies all five transaction key fields. The report id is derived from the
        // report name using the RECEIPT_DATA type, so the lookup targets the original print rather
        // than a reprint.
        TransactionReportDataId rcptId = new TransactionReportDataId();
        rcptId.setOrganizationId(argTransId.getOrganizationId());
        rcptId.setBusinessDate(argTransId.getBusinessDate());
        rcptId.setRetailLocationId(argTransId.getRetailLocationId());
        rcptId.setWorkstationId(argTransId.getWorkstationId());
        rcptId.setTransactionSequence(argTransId.getTransactionSequence());
        rcptId.setReportId(LuxuryReceiptData.LuxReportDataType.RECEIPT_DATA.getName(argReportName));
        // The no-throw lookup returns null for a missing record, which falls through to the null
        // return below.
        ITransactionReportData rcptRecord = (ITransactionReportData) DataFactory.getObjectByIdNoThrow(rcptId);
        if (rcptRecord != null) {
            byte[] rcptBytes = rcptRecord.getReportBytes();
            // A null or empty byte array is treated as no receipt and is never unzipped.
            if ((rcptBytes != null) && (rcptBytes.length > 0)) {
                try {
                    // The first stored byte is not part of the compressed data and is skipped. For
                    // example, a 120-byte record unzips 119 bytes starting at offset 1. The result
                    // is decoded as UTF-8 and parsed as receipt XML.
                    return Rcpt.fromXml(new String(GZipUtils.unzip(rcptBytes, 1, rcptBytes.length - 1),
                            StandardCharsets.UTF_8));
                } catch (IOException ex) {
                    // A failed unzip is logged and ends in the same null result as a missing
                    // record.
                    _logger.error("Caught exception while retrieving the original receipt", ex);
                }
            }
        }
        return null;
    }

    /**
     * Default constructor
     */
    private LuxuryReceiptUtils() {
    }
}
