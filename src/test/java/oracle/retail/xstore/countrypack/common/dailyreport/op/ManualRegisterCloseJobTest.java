package oracle.retail.xstore.countrypack.common.dailyreport.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C3's manual register close: the typed income short of the day's sales on the printer's session asks to confirm
 * the discrepancy; going back and typing the sales' amount closes without one. The last close's report made
 * again.
 */
class ManualRegisterCloseJobTest {

    @Test
    void typedAmountsAreCheckedAgainstTheDaysSales() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c3-manual-register-close.json")));
        assertTrue(Pattern.compile("(?s).*incomeDiscrepancy\\[30.50, 25.00, -5.50\\].*actionKey=CANCEL.*prompt MANUAL_REGISTER_CLOSE\\[\\]"
            + ".*response: COMPLETE.*IncomeDiscrepancy = 0.0+\\s.*ReturnDiscrepancy = 0.0+\\s.*SystemSales = 30.50+\\s.*").matcher(out).matches(), out);
    }

    /** The last close's daily report removed and made again; before any close the reprint is refused. */
    @Test
    void lastCloseIsReprinted() throws Exception {
        JsonNode job = new ObjectMapper().readTree(new File("jobs/c3-reprint-last-close.json"));
        String out = Start.run(job);
        assertTrue(Pattern.compile("(?s).*SelectTransactionOp\"\\}\\s+response: COMPLETE\\s+row removed CRPT_DAILY_DETAIL: .*TRANS_SEQ=42"
            + ".*row removed CRPT_DAILY_HEADER: .*TRANS_SEQ=42.*AnyTransaction\"\\}\\s+shouldRun: true"
            + ".*row written CRPT_DAILY_HEADER: ORGANIZATION_ID=1, .*TRANS_SEQ=42, DAILYREPORT_ID=2.*").matcher(out).matches(), out);
        ((ObjectNode) job.get("config")).put("TransDate", "2024-04-30");
        assertTrue(Start.run(job).contains("_countrypack.dailyreport.GenerateLast.error"));
    }
}
