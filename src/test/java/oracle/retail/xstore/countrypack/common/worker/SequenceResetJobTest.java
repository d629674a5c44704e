package oracle.retail.xstore.countrypack.common.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C2: the first store open of a new year starts the store's yearly fiscal sequence again; an open after the
 * store was already opened in the new year, or a register-level sequence, leaves it as it stands.
 */
class SequenceResetJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c2-sequence-reset.json"));
    }

    @Test
    void firstOpenOfTheYearRestartsTheSequence() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("Sequence Reset - FISCAL_NUMBER_SALE") && out.contains("fiscalNumber=FS-000001"), out);
    }

    @Test
    void storeAlreadyOpenedThisYearKeepsTheSequence() throws Exception {
        ObjectNode job = job();
        ((ArrayNode) job.get("seed")).addObject().put("table", "loc_state_journal").putObject("row").put("organization_id", 1)
            .put("rtl_loc_id", 101).put("wkstn_id", 0).put("time_stamp", "2024-01-01 08:00:00").put("status_typcode", "BUSINESS_DATE")
            .put("date_value", "2024-01-01");
        String out = Start.run(job);
        assertTrue(!out.contains("Sequence Reset") && out.contains("fiscalNumber=FS-004712"), out);
    }

    @Test
    void registerLevelSequenceIsNotResetAtStoreOpen() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Sequence.FISCAL_NUMBER_SALE.RetailLocationLevel", "false");
        String out = Start.run(job);
        assertTrue(!out.contains("Sequence Reset") && out.contains("fiscalNumber=FS-004712"), out);
    }
}
