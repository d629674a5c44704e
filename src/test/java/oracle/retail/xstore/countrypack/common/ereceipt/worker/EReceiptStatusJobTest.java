package oracle.retail.xstore.countrypack.common.ereceipt.worker;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs I10/I11's checks: the e-receipts of the day still queued or answered with an error are counted and logged (the
 * queued ones within the time limit not); the processing-mode rule, the invoice rule, and the answer cleared on backup.
 */
class EReceiptStatusJobTest {

    @Test
    void pendingAndRefusedEReceiptsAreCounted() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/g1-ereceipt-status.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("event logged: _countrypack.ereceipt.eventLogStatusMessage[2, 1]"), out);
        assertTrue(out.contains("event logged: _countrypack.ereceipt.eventLogStatusMessage[0, 1]"), out);
        assertTrue(out.matches("(?s).*validation: VALID\n.*validation: FAILED: _countrypack.ereceipt.notAllowedWithInvoice\n.*"), out);
        assertTrue(out.matches("(?s).*visibility: GRANTED\n.*visibility: DENIED\n.*"), out);
        String cleared = out.substring(out.indexOf("reversed: COMPLETE"));
        assertTrue(out.contains("RawResponse = [Response: null]") && !cleared.contains("RawResponse"), out);
    }
}
