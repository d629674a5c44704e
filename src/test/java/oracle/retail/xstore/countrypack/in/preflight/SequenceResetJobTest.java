package oracle.retail.xstore.countrypack.in.preflight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.LocalDate;
import java.time.Year;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job N1 (India), resets and preflight: the first store and workstation open of the fiscal year (April) start the
 * store's and the workstation's document sequences again, and the voucher numbered last year does not hold the new sequence back; without the reset, a voucher numbered
 * this year beyond the sequence fails the startup check.
 */
class SequenceResetJobTest {

    private static ObjectNode job() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n1-sequence-reset.json"));
        ObjectNode config = (ObjectNode)job.get("config");
        config.remove("Sequence.IN_RECEIPT_VOUCHER.Last.2026");
        config.put("Sequence.IN_RECEIPT_VOUCHER.Last." + Year.now().getValue(), "12");
        return job;
    }

    @Test
    void yearlyResetAndSequenceCheck() throws Exception {
        String reset = Start.run(job());
        assertTrue(reset.matches("(?s).*InStoreOpenResetDocumentSequenceWorker - Sequence Reset - IN_RECEIPT_VOUCHER\n  work done\n"
            + ".*InWorkstationOpenResetDocumentSequenceWorker - Sequence Reset - IN_TAX_INVOICE.*IN_CHALLAN_RETURN\n  work done\n"
            + ".*preflight: InReceiptSequencePreflightCheck passed.*"), reset);
        assertEquals(8, reset.split("Sequence Reset", -1).length - 1, reset);

        ObjectNode job = job();
        ArrayNode seed = (ArrayNode)job.get("seed");
        seed.remove(0);
        seed.remove(0);
        for (JsonNode row : seed) {
            ((ObjectNode)row.get("row")).put("business_date", LocalDate.now().toString());
        }
        String behind = Start.run(job);
        assertTrue(behind.contains("failed: _preflightSequenceBehind[IN_RECEIPT_VOUCHER, 13, 57]"), behind);
    }
}
