package oracle.retail.xstore.countrypack.pt.systemcycle.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P1, the register-open resets: the store open op leaves the register's invoice sequence alone and starts the
 * store's simple invoice sequence again; the register open op and worker start the register's sequences again; the
 * yearly preflight passes for the credit notes (last year's not counting) and fails behind a transport guide of 2025.
 */
class RegisterResetJobTest {

    @Test
    void registerOpenResetsAndPreflight() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p1-register-reset.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("\"SequenceName\":\"PT_INVOICE\",\"QueryKey\":\"COUNTRYPACK.RETAIL_LOCATION_LAST_OPEN_DATE\""
            + ",\"ResultField\":\"Date\"}}\n  not applicable\n"), out);
        assertTrue(out.contains("ResetSequenceOp - Sequence Reset - PT_SIMPLE_INVOICE\n")
            && out.contains("ResetSequenceOp - Sequence Reset - PT_INVOICE\n"), out);
        assertTrue(out.contains("Worker - Sequence Reset - PT_TRANSPORT_GUIDE\n") && !out.contains("Worker - Sequence Reset - PT_SIMPLE"), out);
        assertTrue(out.contains("PT_CREDIT_NOTE\",\"Query\":\"COUNTRYPACK.PREFLIGHT.DOCUMENT_NUMBER_SEQUENCE\"}}\n"
            + "  preflight: DocumentSequencePreflightCheck passed\n"), out);
        assertTrue(out.contains("failed: _preflightSequenceBehind[PT_TRANSPORT_GUIDE, GT 2025/000001, GT 2025/000002]"), out);
    }

    /** A store never opened before (no business date in the state journal) starts no sequence again. */
    @Test
    void firstOpenEverResetsNothing() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p1-register-reset.json"));
        ArrayNode seed = (ArrayNode) job.get("seed");
        seed.remove(1);
        seed.remove(0);
        String out = Start.run(job);
        assertFalse(out.contains("Sequence Reset"), out);
        assertTrue(out.contains("PT_SIMPLE_INVOICE\",\"QueryKey\":\"COUNTRYPACK.RETAIL_LOCATION_LAST_OPEN_DATE\",\"ResultField\":\"Date\"}}\n"
            + "  not applicable\n"), out);
    }
}
