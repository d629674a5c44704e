package oracle.retail.xstore.countrypack.pt.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P1, the ATS alert before the new year: on 20 December the warning is logged and register 2, which lacks the ATS
 * codes of 2025 for most document sequences, is named in the alert; with every register's codes there is no alert, and
 * a month before the year's end neither applies.
 */
class AtsAlertJobTest {

    @Test
    void registerWithoutNextYearsAtsIsNamed() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p1-ats-alert.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("event logged: One or more ATS are missing."), out);
        assertTrue(out.contains("ATS are missing for register #2\n") && !out.contains("register #1"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.ALERT_MISSING_ATS[2025]"), out);
    }

    @Test
    void completeRegistersAndEarlyDateRaiseNoAlert() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p1-ats-alert.json"));
        ((ArrayNode) job.get("seed")).remove(1);
        String out = Start.run(job);
        assertTrue(out.contains("PtPromptRaiseAlertATSMissingOp\"}\n  response: COMPLETE\n"), out);
        ((ObjectNode) job.get("config")).put("BusinessDate", "2024-12-01");
        out = Start.run(job);
        assertFalse(out.contains("event logged"), out);
        assertTrue(out.contains("PtPromptRaiseAlertATSMissingOp\"}\n  not applicable\n"), out);
    }
}
