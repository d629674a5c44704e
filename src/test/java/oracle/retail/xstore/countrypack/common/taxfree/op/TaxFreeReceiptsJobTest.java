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
 * and the service's issuing window. A third receipt is listed and the second taken off again; cancelling the scan
 * empties the list. A receipt of last year is too old for both.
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
        // a third receipt scanned joins the listed ones for the form, is listed, and the second listed is taken off again
        assertTrue(out.contains("TransactionId = 1::101::2026-12-16::1::53\n  TaxFreeConsolidateTransaction"), out);
        assertTrue(out.contains("taxFreeReceiptCount = 3\n  taxFreeReceiptAmount = 256"), out);
        assertTrue(out.contains("taxFreeReceiptCount = 2\n  taxFreeReceiptAmount = 203"), out);
        // cancelling the scan rolls the chain back with an empty list, so there is nothing left to cancel
        assertTrue(out.contains("TaxFreeOpChainRollbackOp\"}\n  response: BACKUP\n== {\"class\":\"oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreePromptCancelReceiptsScanOp\"}\n  not applicable"), out);
        // the form needs a receipt selected: with receipts listed it goes on, with none selected it is refused
        assertTrue(out.matches("(?s).*TaxFreeAddReceiptToListOp.*TaxFreeHasReceiptsSelected\"}\n  validation: VALID\n.*"
            + "TaxFreeHasReceiptsSelected\"}\n  validation: FAILED: _oracle.retail.xstore.countrypack.common.taxfree.taxFreePromptErrorNoReceiptsSelected\n.*"), out);
    }

    @Test
    void receiptOfLastYearIsRefused() throws Exception {
        ObjectNode job = job();
        for (JsonNode step : job.get("steps")) {
            if (step.has("scope") && step.get("value").size() > 0) {
                ((ObjectNode) step.get("value").get(0)).put("businessDate", "2025-11-20").put("beginDateTimestamp", "2025-11-20 10:00:00");
            }
        }
        String out = Start.run(job);
        assertTrue(out.contains("TaxFreeConsolidateValidationRule\"}\n  validation: FAILED: _countrypack.taxfree.validation.consolidateRcpt"), out);
        assertTrue(out.contains("TaxFreeDeferredIssueValidationRule\"}\n  validation: FAILED: _countrypack.taxfree.planet.validation.issue"), out);
    }
}
