package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D3: the TSE transactions this register left started (7 and 9) are finished as cancelled;
 * register 2's (8) is left alone, and a second run finds nothing left to cancel.
 */
class TseCancelPendingJobTest {

    @Test
    void startedTransactionsOfThisRegisterAreCancelled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d3-tse-cancel-pending.json")));
        assertTrue(out.matches("(?s).*TSE GetStartedTransactionList 0101-001\\s+-> EXECUTION_OK"
            + "\\s+TSE FinishTransaction 0101-001 7 SonstigerVorgang -> EXECUTION_OK"
            + "\\s+TSE FinishTransaction 0101-001 9 SonstigerVorgang -> EXECUTION_OK\\s+response: COMPLETE"
            + ".*TSE GetStartedTransactionList 0101-001\\s+-> EXECUTION_OK\\s+response: COMPLETE.*"), out);
        assertTrue(!out.contains("FinishTransaction 0101-001 8") && !out.contains("0101-002"), out);
    }
}
