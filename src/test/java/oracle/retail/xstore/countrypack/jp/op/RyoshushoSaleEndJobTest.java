/*
 * Runs the Japan sale-end job through Start.run and checks its printed output with regular
 * expressions. The first test runs the job as loaded, then swaps its SALE_COMPLETE_CHECK answers
 * for one plain YES and runs it again. The second test sets the second answer to print-and-email
 * and adds an empty EMAIL_RECEIPTS chain before running.
 */
package oracle.retail.xstore.countrypack.jp.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job J1 (Japan), at sale end: the ryoshusho chosen on the sale-complete prompt is marked and printed; a plain yes prints none. */
class RyoshushoSaleEndJobTest {

    @Test
    void ryoshushoChosenAtSaleEnd() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/j1-ryoshusho-sale-end.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*RYOSHUSHO\\}\n  response: INCOMPLETE_HALT prompt SALE_COMPLETE_CHECK.*RYOSHUSHO_PRINT_ONLY\\}\n"
            + "  response: COMPLETE_HALT start chain SALE_COMPLETE\n.*condition: true\n.*copy printed: true\n.*JP_RSS_ISSUED.*"), out);

        // Every answer to SALE_COMPLETE_CHECK is replaced by a single YES action. The job is
        // edited in place, so the rest of the first run's job is reused unchanged.
        ArrayNode answers = (ArrayNode)job.at("/answers/SALE_COMPLETE_CHECK");
        answers.removeAll().addObject().put("interface", "dtv.pos.iframework.action.IXstDataAction").put("actionKey", "YES");
        String plain = Start.run(job);
        assertTrue(plain.matches("(?s).*start chain SALE_COMPLETE\n.*condition: false\n.*copy printed: false\n.*"), plain);
    }

    @Test
    void ryoshushoPrintedAndEmailed() throws Exception {
        // The cast on the next line needs a second answer under SALE_COMPLETE_CHECK. If it is
        // absent, at() returns a missing node and the cast fails.
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/j1-ryoshusho-sale-end.json"));
        ((ObjectNode)job.at("/answers/SALE_COMPLETE_CHECK/1")).put("actionKey", "RYOSHUSHO_PRINT_EMAIL");
        ((ObjectNode)job.get("chains")).putArray("EMAIL_RECEIPTS");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*RYOSHUSHO_PRINT_EMAIL\\}\n  response: INCOMPLETE_HALT stack chain EMAIL_RECEIPTS\n"
            + ".*condition: true\n.*copy printed: true\n.*JP_RSS_ISSUED.*"), out);
    }
}
