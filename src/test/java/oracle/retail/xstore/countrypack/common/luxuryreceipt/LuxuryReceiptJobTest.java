package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T16-T18: the customer receipt of a sale of two items is rendered as its luxury report, stored
 * with its data set and receipt, attached to the e-mail, and reprinted from the stored data set; a
 * stored report without a luxury configuration is skipped.
 */
class LuxuryReceiptJobTest {

    @Test
    void luxuryReceiptIsRenderedStoredAndReprinted() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t16-luxury-receipt.json")));
        assertTrue(out.matches("(?s).*LuxRcptSaveOp.*response: COMPLETE.*LuxRcptPersistWorker\"}\n  work done"
            + ".*LuxRcptEmailPrepareWorker\"}\n  work done.*"), out);
        assertTrue(out.matches("(?s)(.*report LUXURY_RECEIPT filled: .*itemId=SCARF.*itemId=GLOVES.*){2}"), out);
        assertTrue(out.contains("Cannot find configuration for Luxury Receipt report UNKNOWN_REPORT"), out);
        assertFalse(out.contains("LUXURY_CUSTOMER_DATA"), out);
        assertFalse(out.contains("report LUXURY_RECEIPT filled: []"), out);
    }
}
