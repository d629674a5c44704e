package oracle.retail.xstore.countrypack.se.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs S1 and S2 (Sweden): the control unit signs a receipt once and its copy once, the receipt prints the control
 * code and unit id, and a second reprint is refused; without the unit the op asks to retry.
 */
class SignReceiptJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode)new ObjectMapper().readTree(new File("jobs/s1-sign-receipt.json"));
    }

    @Test
    void originalAndCopyAreSignedOnceAndPrinted() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*SignTransactionSeOp\"}\n.*\n.*\n  response: COMPLETE\n.*already signed.*\n  not applicable"
            + ".*field: _countrypack.se.controlCode\\[[0-9A-F]{40}\\].*field: CCU\\d+.*validation: VALID"
            + ".*isCopy.*\n.*\n.*\n  response: COMPLETE.*validation: FAILED: _countrypack.se.ReprintMessage.*"), out);
        assertTrue(out.matches("(?s).*SE_FISCAL_SIGNATURE, type=STRING, stringValue=[0-9A-F]{40}.*SE_FISCAL_REPRINT_USER"
            + ".*SE_FISCAL_SIGNATURE_COPY, type=STRING, stringValue=[0-9A-F]{40}.*"), out);
    }

    @Test
    void withoutTheUnitTheOpAsksToRetryAndNothingIsSigned() throws Exception {
        ObjectNode job = job();
        job.remove("servers");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.SE.SIGN_DEVICE_ERROR\\[_countrypack.se.signErrorNoDevice\\]\n.*RETRY.*"
            + "\n  response: INCOMPLETE_HALT prompt COUNTRYPACK.SE.SIGN_DEVICE_ERROR.*CANCEL.*\n  response: BACKUP.*"), out);
        assertFalse(out.contains("SE_FISCAL_SIGNATURE"), out);
    }
}
