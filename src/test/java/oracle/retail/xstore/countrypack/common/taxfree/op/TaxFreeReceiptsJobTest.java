package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3: two receipts found for a consolidated form are put on the station's receipt list; one of them, found again,
 * is refused as already listed; the list becomes the transactions of the form.
 */
class TaxFreeReceiptsJobTest {

    @Test
    void receiptsAreListedOnceAndConsolidated() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t3-taxfree-receipts.json")));
        assertTrue(out.contains("validation: VALID"), out);
        assertTrue(out.contains("validation: FAILED: _oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorReceiptAlreadyAddedToList"), out);
        assertTrue(out.contains("TransactionId = 1::101::2026-12-16::1::51") && out.contains("TransactionId = 1::101::2026-12-16::1::52"), out);
    }
}
