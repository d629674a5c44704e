package oracle.retail.xstore.countrypack.common.ereceipt.service.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I11: in queue mode the sale's e-receipt is queued after two earlier ones waiting there; the
 * background round sends the three in one batch, the service accepts two and refuses one (no total),
 * all queue entries are done and removed, and each transaction gets its own status, receipt id or
 * error code. A handler that fails unexpectedly ends the round and leaves the queue for the next one.
 */
class EReceiptQueueJobTest {

    private static final String PROPERTY = "row written TRN_TRANS_P: ORGANIZATION_ID=1, RTL_LOC_ID=101, BUSINESS_DATE=";

    @Test
    void queuedReceiptsAreSentInTheBackgroundAndAnsweredEach() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i11-ereceipt-queue.json")));
        assertTrue(out.matches("(?s).*EReceiptCreateQueueOp.*row written RCPT_ERECEIPT_QUEUE: ORGANIZATION_ID=1, RTL_LOC_ID=101, WKSTN_ID=1.*"
            + "\\{\"scheduled\":\"run\"\\}.*got: <Receipts><Receipt><Reference>1::101::2026-12-16::1::39</Reference>.*"
            + "<Reference>1::101::2026-12-16::1::40</Reference>.*<Reference>1::101::2026-12-17::1::41</Reference>.*background tasks run: 1.*"
            + "row removed RCPT_ERECEIPT_QUEUE: .*QUEUE_ID=Q-OLD-39.*QUEUE_ID=Q-OLD,.*row removed RCPT_ERECEIPT_QUEUE.*"), out);
        String date16 = PROPERTY + "2026-12-16 00:00:00.0, WKSTN_ID=1, TRANS_SEQ=";
        String date17 = PROPERTY + "2026-12-17 00:00:00.0, WKSTN_ID=1, TRANS_SEQ=";
        assertTrue(out.contains(date16 + "39, PROPERTY_CODE=ER_G_STATUS, STRING_VALUE=SUCCESS")
            && out.contains(date16 + "39, PROPERTY_CODE=ER_G_RECEIPTID, STRING_VALUE=ER-1")
            && out.contains(date16 + "40, PROPERTY_CODE=ER_G_STATUS, STRING_VALUE=ERROR")
            && out.contains(date16 + "40, PROPERTY_CODE=ER_G_ERRORCODE, STRING_VALUE=E001")
            && out.contains(date17 + "41, PROPERTY_CODE=ER_G_STATUS, STRING_VALUE=SUCCESS")
            && out.contains(date17 + "41, PROPERTY_CODE=ER_G_RECEIPTID, STRING_VALUE=ER-2"), out);
        assertFalse(out.contains(date16 + "39, PROPERTY_CODE=ER_G_ERRORCODE") || out.contains(date16 + "40, PROPERTY_CODE=ER_G_RECEIPTID")
            || out.contains(date17 + "41, PROPERTY_CODE=ER_G_ERRORCODE"), out);
    }

    @Test
    void unexpectedHandlerFailureEndsTheRoundAndKeepsTheQueue() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/i11-ereceipt-queue.json"));
        ((ObjectNode) job.get("config")).remove("Service.GENERIC_ERECEIPT_WS.ConnectTimeout");
        String out = Start.run(job);
        assertTrue(out.contains("background tasks run: 1") && !out.contains("row removed RCPT_ERECEIPT_QUEUE"), out);
    }
}
