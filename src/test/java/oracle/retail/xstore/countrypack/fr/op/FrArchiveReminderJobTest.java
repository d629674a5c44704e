package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R3, the store archive reminder: shown on the last day of an approved temporary store event; a season, a denied
 * event or one ending later do not call for it.
 */
class FrArchiveReminderJobTest {

    @Test
    void reminderOnTheLastDayOfAnEvent() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r3-archive-reminder.json"));
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ARCHIVE_STORE_REMINDER[]"), out);
        ((ArrayNode) job.get("seed")).remove(3);
        out = Start.run(job);
        assertTrue(out.contains("FrPromptArchiveStoreReminderOp\"}\n  not applicable"), out);
    }
}
