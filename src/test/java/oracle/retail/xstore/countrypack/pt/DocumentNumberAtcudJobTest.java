/*
 * Runs the ATCUD job twice from the same JSON file: as written, expecting the document type,
 * number and ATCUD properties, and with its seed removed, expecting the missing-ATS alert and no
 * ATCUD property.
 */
package oracle.retail.xstore.countrypack.pt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job P1: the Portuguese document type, number and ATCUD of a sale, and the alert when the series has no ATS code. */
class DocumentNumberAtcudJobTest {

    /**
     * Reads the file afresh on each call, so one test's edits never reach the other.
     */
    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/p1-document-number-atcud.json"));
    }

    @Test
    void saleGetsTheSimplifiedInvoiceNumberAndTheAtcudOfItsSeries() throws Exception {
        String out = Start.run(job());
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_DOCUMENT_TYPE, type=STRING, stringValue=SIMPLE_INVOICE"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_DOCUMENT_NUMBER, type=STRING, stringValue=FS A24/000042"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_ATCUD, type=STRING, stringValue=AAJFJMVNTN-000042"), out);
    }

    @Test
    void seriesWithoutAtsCodeRaisesTheAlertAndGetsNoAtcud() throws Exception {
        ObjectNode job = job();
        // Dropping the seed leaves the series without an ATS code, the case that raises the alert.
        job.remove("seed");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.ALERT_MISSING_ATS_DOCUMENT_TYPE"), out);
        assertFalse(out.contains("PT_SAFT_ATCUD"), out);
    }
}
