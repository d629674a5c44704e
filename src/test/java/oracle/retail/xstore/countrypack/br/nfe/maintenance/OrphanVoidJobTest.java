package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B4 (Brazil), an orphaned sale voided: its authorized NF-e is asked cancelled; another open sale has no NF-e.
 */
class OrphanVoidJobTest {

    @Test
    void orphanedSalesNoteIsAskedCancelled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-orphan-void.json"))));
        assertTrue(out.matches("(?s).*HasNFeOnOrphanedTransCondition\"}\n  shouldRun: true\n.*SetNfeStatusForVoidOp.*"
            + "row written CPAF_NFE_QUEUE_LOG: [^\n]*QUEUE_SEQ=1, STAT_CODE=CANCEL_REQUEST, SOURCE=Web service update status\n"
            + ".*HasNFeOnOrphanedTransCondition\"}\n  shouldRun: false\n.*"), out);
    }
}
