package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3 (receipts scanned into a consolidated form): each receipt's barcode is decoded into its transaction and found by
 * the tax-free search query; the two stored sales are added to the receipt list and become the form's transactions, a
 * barcode of no stored sale is refused.
 */
class TaxFreeReceiptScanJobTest {

    @Test
    void scannedReceiptsAreAddedUnknownOneRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t3-taxfree-receipt-scan.json")));
        assertTrue(out.contains("answer: ItemScanEvent[INPUT_ITEM 101-20261216-1-99]\n"
            + "  response: ERROR_HALT message _oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorInvoiceMessage"), out);
        String form = out.substring(out.indexOf("{\"show\":\"SELECTED_TRANSACTIONS_FOR_TAXFREE\"}"));
        assertTrue(form.contains("TransactionId = 1::101::2026-12-16::1::51") && form.contains("TransactionId = 1::101::2026-12-16::1::52")
            && form.split("TaxFreeConsolidateTransaction").length == 3, out);
    }

    @Test
    void withoutAgeLimitTheScannedReceiptsAreAddedToo() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t3-taxfree-receipt-scan.json"));
        ((ObjectNode) job.get("config")).put("Invoice.TrnAgeLimitMinutesIfXcenterOffline", "0");
        String out = Start.run(job);
        String form = out.substring(out.indexOf("{\"show\":\"SELECTED_TRANSACTIONS_FOR_TAXFREE\"}"));
        assertTrue(form.contains("TransactionId = 1::101::2026-12-16::1::51") && form.contains("TransactionId = 1::101::2026-12-16::1::52"), out);
    }
}
