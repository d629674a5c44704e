package oracle.retail.xstore.countrypack.de.register.sequence;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D8's daily sequence: before the TSE's start date the register's daily sequence starts again when the
 * register was last opened on another day, and the check then finds it behind today's receipts; the store's
 * daily reset op starts it again when the store was last opened on another day. With the TSE on, neither the
 * worker nor the check acts.
 */
class DeDailySequenceJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/d8-daily-sequence.json"));
    }

    @Test
    void dailySequenceStartsAgainWithoutTse() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*DeDailySequencePreflightCheck passed.*ResetSequenceWorker - Sequence Reset - DAILY_RECEIPT"
            + ".*DeDailySequencePreflightCheck failed: _preflightSequenceBehind\\[DAILY_RECEIPT, 1, 3\\]"
            + ".*DailyResetSequenceOp.*ResetSequenceOp - Sequence Reset - DAILY_RECEIPT\\s+.*response: COMPLETE.*"), out);
    }

    @Test
    void tseLeavesTheSequenceAlone() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("DeTseStartDate", "2024-01-01");
        String out = Start.run(job);
        assertFalse(out.contains("ResetSequenceWorker - Sequence Reset") || out.contains("failed"), out);
    }
}
