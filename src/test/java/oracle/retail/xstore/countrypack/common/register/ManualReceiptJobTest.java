package oracle.retail.xstore.countrypack.common.register;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9: the number and date of a paper receipt are asked, checked (the number's length against a sequence's) and kept
 * on the transaction, then removed; a date in the future is refused.
 */
class ManualReceiptJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c9-manual-receipt.json"));
    }

    @Test
    void paperReceiptIsKeptOnTheTransaction() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*ValidateManualReceiptNumberRule.*validation: VALID.*NumLenRule.*validation: VALID"
            + ".*NumLenRule.*validation: FAILED: _countrypack.common.manualReceiptNumberTooLong\\[3\\].*ValidateManualReceiptDateRule.*validation: VALID"
            + ".*visibility: GRANTED.*shouldRun: true.*RemoveManualReceiptOp.*shouldRun: false.*"), out);
        assertFalse(out.contains("propertyCode=MANUAL_RECEIPT_"), out);
    }

    @Test
    void dateInTheFutureIsRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("answers").get("MANUAL_RECEIPT_DATE").get(0)).put("data", "2099-01-01");
        String out = Start.run(job);
        assertTrue(out.contains("validation: FAILED: _countrypack.common.manualReceiptDateIsFuture"), out);
    }
}
