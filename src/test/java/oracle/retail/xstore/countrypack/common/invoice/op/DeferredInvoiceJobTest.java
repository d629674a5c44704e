package oracle.retail.xstore.countrypack.common.invoice.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.trn.ITransactionAttachment;
import standin.Start;

/**
 * Job I5: a deferred invoice for yesterday's sale: the deferred-invoice transaction is not made
 * without its link type, then links the sale; its invoice covers the sale, the pending global
 * invoices are attached as CSV and the deferred transaction is completed.
 */
class DeferredInvoiceJobTest {

    @Test
    void deferredInvoiceCoversTheLinkedSale() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i5-deferred-invoice.json")));
        assertTrue(out.contains("LinkTypeCode was not set\n  not applicable"), out);
        assertTrue(out.contains("SEQUENCE_NBR=45, TRANS_RTL_LOC_ID=101, TRANS_BUSINESS_DATE=2026-12-16 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=30"), out);
        // The CSV is found again as the transaction's attachment: the log event of unsigned global invoices.
        assertTrue(out.contains("event logged: Global Invoices have not been signed and are going to expire"), out);
        // one line a pending global invoice: its organization, store, register, year, number and sequence
        assertEquals("1,101,2,2026,5,\"PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE\",\r\n",
            new String(DataFactory.getHostObjects(ITransactionAttachment.class).get(0).getAttachmentData(), StandardCharsets.UTF_8));
        assertTrue(out.contains("AttachGlobalInvoiceCsvFileOp\"}\n  response: COMPLETE")
            && out.contains("CloseDeferredInvoiceTransactionOp\"}\n  response: COMPLETE"), out);
        // the e-journal asks before the invoice, but not for a tax-free one while invoicing is on
        assertTrue(out.matches("(?s).*\"TAX_FREE\".*?not applicable.*prompt COUNTRYPACK.EJOURNAL_INVOICE_CONFIRMATION.*"), out);
    }

    /**
     * The store's global invoice of the day, for the general customer, covers its two sales not yet invoiced (the
     * lines of both numbered anew); without an answer of the authority it is kept pending, and the invoice scope is cleared.
     */
    @Test
    void globalInvoiceOfTheDayIsKeptPending() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i5-global-invoice.json")));
        assertTrue(out.contains("visibility: GRANTED") && out.contains("PartyId = 9000"), out);
        assertTrue(out.matches("(?s).*itemId=SHIRT.*stringValue=1}.*tLogSequence=1.*itemId=SOCKS.*tLogSequence=2"
            + ".*itemId=CAP.*originalTransactionSequence=82.*stringValue=1}.*tLogSequence=3.*"), out);
        assertTrue(out.contains("SEQUENCE_ID=PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=7, INVOICE_TYPE=PENDING_GLOBAL_INVOICE"), out);
        assertTrue(out.contains("SEQUENCE_NBR=7, TRANS_RTL_LOC_ID=101, TRANS_BUSINESS_DATE=2026-12-17 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=82"), out);
        assertTrue(out.contains("\"INVOICE_BEAN\"}\n  null"), out);
        // pending, neither the invoice nor a PDF of the authority is printed
        assertTrue(out.matches("(?s).*EInvoiceGlobalInvoiceIsEnabled[^\\n]*\\n  shouldRun: true"
            + ".*IsPrintXstoreInvoiceEnabled[^\\n]*\\n  shouldRun: false"
            + ".*EInvoiceResponseHasPdf[^\\n]*\\n  shouldRun: false.*"), out);
    }

    /** A stored deferred invoice transaction whose invoice is numbered already keeps that invoice when it is made again. */
    @Test
    void storedDeferredTransactionKeepsItsNumberedInvoice() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode job = (ObjectNode) mapper.readTree(new File("jobs/i9-retry-global-invoices.json"));
        String invoice = "\"organization_id\": 1, \"rtl_loc_id\": 101, \"wkstn_id\": 1, \"business_year\": 2026, "
            + "\"sequence_id\": \"COUNTRYPACK.INVOICE_STORE_SEQUENCE\", \"sequence_nbr\": 45, ";
        job.set("seed", mapper.readTree("[{\"table\": \"civc_invoice\", \"row\": {" + invoice
            + "\"invoice_type\": \"INVOICE\", \"business_date\": \"2026-12-16\", \"void_flag\": false}},"
            + "{\"table\": \"civc_invoice_p\", \"row\": {" + invoice
            + "\"property_code\": \"CIVC_INVOICE_TRANS_SEQ\", \"type\": \"BIGDECIMAL\", \"decimal_value\": 60}},"
            + "{\"table\": \"civc_invoice_xref\", \"row\": {" + invoice
            + "\"trans_rtl_loc_id\": 101, \"trans_business_date\": \"2026-12-16\", \"trans_wkstn_id\": 1, \"trans_trans_seq\": 60}}]"));
        ArrayNode steps = (ArrayNode) job.get("steps");
        while (steps.size() > 2) {
            steps.remove(2); // keeps the stored deferred transaction 60, linked to the sale 30
        }
        steps.addObject().put("scope", "SELECTED_TRANSACTION").put("record", "deferred60");
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.worker.InitFiscalHelperWorker");
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.invoice.op.CreateInvoiceBeanOp");
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.invoice.op.CreateInvoiceOp");
        steps.addObject().put("commit", true);
        String out = Start.run(job);
        assertTrue(out.contains("CreateInvoiceBeanOp\"}\n  response: COMPLETE") && out.contains("SEQUENCE_ID=COUNTRYPACK.INVOICE_STORE_SEQUENCE, "
            + "SEQUENCE_NBR=45, TRANS_RTL_LOC_ID=101, TRANS_BUSINESS_DATE=2026-12-16 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=30"), out);
    }
}
