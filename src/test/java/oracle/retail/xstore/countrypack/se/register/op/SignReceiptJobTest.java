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
 * code and unit id, and a second reprint is refused; a reprint of a fiscal receipt is built again with the signature;
 * without the unit the op asks to retry.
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
        // The reprint: a fiscal receipt is built again from its kept copy and the sale; the reprint fields carry the signature.
        assertTrue(out.matches("(?s).*condition: true.*PrintRcpts = \\[CUSTOMER\\[\\[\\S+SeReceiptReprintSource@\\w+\\]\\], GIFT.*"
            + "DOC_SIGNATURE\n    FieldValue = [0-9A-F]{40}\n.*FSCL_RCPT_NBR\n    FieldValue = 310\n.*"), out);

        ObjectNode job = job();
        ((ObjectNode)job.get("steps").get(job.get("steps").size() - 5).get("value").get(0)).put("documentId", "GIFT");
        String gift = Start.run(job);
        assertTrue(gift.contains("PrintRcpts = [CUSTOMER[[COFFEE 2 x 62.50], [CAKE 62.50], [%SE_REPRINT_SIGNATURE%]], GIFT[[GIFT RECEIPT]]]"), gift);
    }

    @Test
    void aSaleWithOnlyNonFiscalOrVoidedItemsIsNotSigned() throws Exception {
        ObjectNode job = job();
        assertTrue(Start.run(job).matches("(?s).*HasFiscalItemsRunCondition\"}\n  shouldRun: true.*"
            + "HasReprintFiscalItemsRunCondition\"}\n  shouldRun: true.*"));
        // The gift card's selling group is non-fiscal; with the coffee voided no fiscal item is left.
        ((ObjectNode)job.get("transaction").get("retailTransactionLineItems").get(1)).put("void", true);
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*HasFiscalItemsRunCondition\"}\n  shouldRun: false.*"
            + "HasReprintFiscalItemsRunCondition\"}\n  shouldRun: false.*"), out);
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
