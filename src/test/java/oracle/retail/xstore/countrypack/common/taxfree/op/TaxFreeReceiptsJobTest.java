package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3: two receipts found for a consolidated form are put on the station's receipt list; one of them, found again,
 * is refused as already listed; the list becomes the transactions of the form, within the consolidation's two days
 * and the service's issuing window. A receipt of last year is too old for both.
 */
class TaxFreeReceiptsJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t3-taxfree-receipts.json"));
    }

    @Test
    void receiptsAreListedOnceAndConsolidated() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("validation: VALID"), out);
        assertTrue(out.contains("validation: FAILED: _oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorReceiptAlreadyAddedToList"), out);
        assertTrue(out.contains("TransactionId = 1::101::2026-12-16::1::51") && out.contains("TransactionId = 1::101::2026-12-16::1::52"), out);
    }

    @Test
    void receiptOfLastYearIsRefused() throws Exception {
        ObjectNode job = job();
        for (JsonNode step : job.get("steps")) {
            if (step.has("scope")) {
                ((ObjectNode) step.get("value").get(0)).put("businessDate", "2025-11-20").put("beginDateTimestamp", "2025-11-20 10:00:00");
            }
        }
        String out = Start.run(job);
        assertTrue(out.contains("TaxFreeConsolidateValidationRule\"}\n  validation: FAILED: _countrypack.taxfree.validation.consolidateRcpt"), out);
        assertTrue(out.contains("TaxFreeDeferredIssueValidationRule\"}\n  validation: FAILED: _countrypack.taxfree.planet.validation.issue"), out);
    }
}
