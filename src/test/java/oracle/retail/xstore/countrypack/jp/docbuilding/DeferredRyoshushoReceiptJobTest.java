package oracle.retail.xstore.countrypack.jp.docbuilding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job J1 (the deferred ryoshusho's section of a sale's receipt): the sale with a deferred receipt issued and stored for
 * it in the run builds the section on that link; a sale linked only by a post void builds none.
 */
class DeferredRyoshushoReceiptJobTest {

    @Test
    void sectionIsBuiltOnTheDeferredReceiptLinkOnly() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/j1-deferred-ryoshusho-receipt.json")));
        assertTrue(out.contains("\"transactionSequence\":903,\"transactionTypeCode\":\"RETAIL_SALE\"}}\n  printed: [IPosTransactionLink{organizationId=1, "
            + "retailLocationId=8, businessDate=2024-07-10 00:00:00.0, workstationId=1, transactionSequence=1, "
            + "linkTypeCode=DEFERRED_RECEIPT_TRANSACTION}]\n"), out);
        assertTrue(out.contains("\"transactionSequence\":904,\"transactionTypeCode\":\"RETAIL_SALE\"}}\ntransaction ended"), out);
    }
}
