package oracle.retail.xstore.countrypack.common.ereceipt.service.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I11: in queue mode the sale's e-receipt is queued beside an earlier one waiting there; the
 * background round sends both in one batch, the service refuses the earlier one (no total), and
 * both queue entries are done and removed.
 */
class EReceiptQueueJobTest {

    @Test
    void queuedReceiptsAreSentInTheBackground() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i11-ereceipt-queue.json")));
        assertTrue(out.matches("(?s).*EReceiptCreateQueueOp.*row written RCPT_ERECEIPT_QUEUE: ORGANIZATION_ID=1, RTL_LOC_ID=101, WKSTN_ID=1.*"
            + "\\{\"scheduled\":\"run\"\\}.*got: <Receipts><Receipt><Reference>1::101::2026-12-16::1::40</Reference>.*"
            + "<Reference>1::101::2026-12-17::1::41</Reference>.*background tasks run: 1.*"
            + "row removed RCPT_ERECEIPT_QUEUE: .*QUEUE_ID=Q-OLD.*row removed RCPT_ERECEIPT_QUEUE.*"), out);
        assertTrue(out.contains("<ReceiptStatus>REJECTED</ReceiptStatus>"), out);
    }
}
