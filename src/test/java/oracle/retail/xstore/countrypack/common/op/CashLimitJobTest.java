package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9: cash that takes the sale's cash past the overridable limit asks for the manager's leave; past the
 * last limit it is refused; cash that crosses no new limit goes through.
 */
class CashLimitJobTest {

    private static ObjectNode job(String argEntered) throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c9-cash-limit.json"));
        ArrayNode steps = (ArrayNode) job.get("steps");
        ((ObjectNode) steps.get(2).get("value")).put("amount", argEntered);
        ((ObjectNode) steps.get(4).get("value")).put("enteredAmount", argEntered).put("balanceDue", argEntered);
        return job;
    }

    @Test
    void cashPastTheOverridableLimitAsksForLeave() throws Exception {
        String out = Start.run(job("1050.00"));
        assertTrue(out.contains("prompt COUNTRYPACK.CASH_LIMIT_OVERRIDABLE[1000]") && out.contains("response: COMPLETE"), out);
    }

    @Test
    void cashPastTheLastLimitIsRefusedAndCashBelowTheLimitGoesThrough() throws Exception {
        String over = Start.run(job("2500.00"));
        assertTrue(over.contains("prompt COUNTRYPACK.CASH_LIMIT_NOT_OVERRIDABLE[3000]"), over);
        String under = Start.run(job("150.00"));
        assertTrue(!under.contains("CASH_LIMIT") && under.contains("response: COMPLETE"), under);
    }
}
