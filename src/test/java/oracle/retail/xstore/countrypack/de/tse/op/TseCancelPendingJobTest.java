package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D3: the TSE transactions this register left started (7 and 9) are finished as cancelled;
 * register 2's (8) is left alone, and a second run finds nothing left to cancel. A sale left open with a TSE
 * transaction is cancelled as orphaned, its abort kept as not finished on the TSE, whose transaction left started
 * is then finished by the cancel of pending transactions.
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

    @Test
    void orphanedSaleIsCancelledAndItsTseTransactionFinished() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/d3-orphaned-trans.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*TSE FinishTransaction 0101-001 41 SonstigerVorgang -> EXECUTION_OK.*transactionStatusCode=CANCEL_ORPHANED"
            + ".*TSE_FINISH_ERROR, type=STRING, stringValue=E_TRANS_NOT_STARTED"
            + ".*TSE_PROCESS_DATA, type=STRING, stringValue=AVBelegabbruch\\^20.00_10.50_0.00_0.00_0.00\\^30.50:Bar\\}.*"), out);
        // a sale without a TSE number is only cancelled
        ((ObjectNode) job.get("transaction")).remove("properties");
        out = Start.run(job);
        assertTrue(out.contains("transactionStatusCode=CANCEL_ORPHANED") && !out.contains("TSE_FINISH_ERROR"), out);
    }
}
