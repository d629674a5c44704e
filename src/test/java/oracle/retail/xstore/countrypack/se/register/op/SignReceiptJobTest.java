package oracle.retail.xstore.countrypack.se.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job S1: the control unit signs a receipt once and its copy once; a failed signing asks to retry. */
class SignReceiptJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode)new ObjectMapper().readTree(new File("jobs/s1-sign-receipt.json"));
    }

    @Test
    void originalAndCopyAreSignedOnceEach() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*SignTransactionSeOp\"}\n  response: COMPLETE\n.*already signed.*\n  not applicable"
            + ".*isCopy.*\n  response: COMPLETE\n.*isCopy.*\n.*already signed.*\n  not applicable.*"), out);
        assertTrue(out.matches("(?s).*SE_FISCAL_SIGDEVICE_ID, type=STRING, stringValue=CU-SE-4711.*SE_FISCAL_SIGNATURE, type=STRING, "
            + "stringValue=[0-9A-F]{40}.*SE_FISCAL_SIGDEVICE_ID_COPY.*SE_FISCAL_SIGNATURE_COPY, type=STRING, stringValue=[0-9A-F]{40}.*"), out);
    }

    @Test
    void receiptTheUnitRefusesAsksToRetryAndStaysUnsigned() throws Exception {
        ObjectNode job = job();
        ((ObjectNode)job.get("transaction")).remove("fiscalNumber");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.SE.SIGN_DEVICE_ERROR[receipt has no fiscal number]"), out);
        assertTrue(out.matches("(?s).*RETRY.*prompt COUNTRYPACK.SE.SIGN_DEVICE_ERROR.*CANCEL.*\n  response: BACKUP.*"), out);
        assertFalse(out.contains("SE_FISCAL_SIGNATURE"), out);
    }
}
