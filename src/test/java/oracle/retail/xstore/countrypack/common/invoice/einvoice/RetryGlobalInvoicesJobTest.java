package oracle.retail.xstore.countrypack.common.invoice.einvoice;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I9: the pending global invoices are listed and all selected; the retry loop takes them one
 * at a time: the first one's stored deferred transaction finalizes its pending invoice as the global invoice of its
 * linked sale, the second,
 * whose transaction links no sale, is refused. The finalized pending invoice is voided, so a second round lists and retries
 * only the refused one.
 */
class RetryGlobalInvoicesJobTest {

    @Test
    void pendingGlobalInvoicesAreRetriedInTurn() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i9-retry-global-invoices.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.PENDING_GLOBAL_INVOICE_LIST") && out.indexOf("chain RETRY_GLOBAL_INVOICE:") != out.lastIndexOf("chain RETRY_GLOBAL_INVOICE:"), out);
        // The stored deferred transaction keeps its pending invoice, which becomes the global invoice of the sale.
        assertTrue(out.contains("SEQUENCE_ID=COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=5, TRANS_RTL_LOC_ID=101, "
            + "TRANS_BUSINESS_DATE=2026-12-16 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=30")
            && out.contains("SEQUENCE_NBR=5, CREATE_DATE=2026-12-16 20:00:00.0, INVOICE_TYPE=GLOBAL_INVOICE"), out);
        assertTrue(out.contains("Wrong transaction type for an invoice: DEFERRED_INVOICE") && out.contains("prompt COUNTRYPACK.INVOICE.SEQUENCE_ERROR"), out);
        String secondRound = out.substring(out.indexOf("{\"commit\":true}"));
        assertTrue(secondRound.substring(0, secondRound.indexOf("\n== ")).matches("(?s).*row written CIVC_INVOICE: [^\n]*"
            + "SEQUENCE_ID=PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=5, [^\n]*VOID_FLAG=true.*"), secondRound);
        secondRound = secondRound.substring(secondRound.indexOf("PendingGlobalInvoicePromptOp"));
        assertTrue(secondRound.indexOf("chain RETRY_GLOBAL_INVOICE:") == secondRound.lastIndexOf("chain RETRY_GLOBAL_INVOICE:")
            && secondRound.contains("Wrong transaction type") && !secondRound.contains("row written"), secondRound);
    }

    /** A selected pending invoice whose transaction is not found is passed over; the invoices after it are retried. */
    @Test
    void invoiceWithoutTransactionDoesNotStopTheRetry() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/i9-retry-global-invoices.json"));
        ArrayNode seed = (ArrayNode) job.get("seed");
        seed.insertObject(0).put("table", "civc_invoice").putObject("row").put("organization_id", 1).put("rtl_loc_id", 101)
            .put("wkstn_id", 1).put("business_year", 2026).put("sequence_id", "PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE")
            .put("sequence_nbr", 3).put("invoice_type", "PENDING_GLOBAL_INVOICE").put("business_date", "2026-12-16")
            .put("create_date", "2026-12-16 19:00:00").put("void_flag", false);
        seed.insertObject(1).put("table", "civc_invoice_p").putObject("row").put("organization_id", 1).put("rtl_loc_id", 101)
            .put("wkstn_id", 1).put("business_year", 2026).put("sequence_id", "PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE")
            .put("sequence_nbr", 3).put("property_code", "CIVC_INVOICE_TRANS_SEQ").put("type", "BIGDECIMAL").put("decimal_value", 59);
        String out = Start.run(job);
        String firstRound = out.substring(0, out.indexOf("{\"commit\":true}"));
        assertTrue(firstRound.contains("chain RETRY_GLOBAL_INVOICE:") && firstRound.contains("Wrong transaction type"), out);
        assertTrue(out.contains("SEQUENCE_NBR=5, CREATE_DATE=2026-12-16 20:00:00.0, INVOICE_TYPE=GLOBAL_INVOICE"), out);
    }
}
