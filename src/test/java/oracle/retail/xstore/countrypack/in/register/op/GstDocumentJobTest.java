/*
 * Runs Indian GST document jobs and checks the document type and fiscal number that each run
 * reports. The job helper replaces the job's fixed-year last-sequence key with one for the current
 * year, so the numbering holds in whatever year the test runs. A sale then takes the next tax
 * invoice number. Turning the same job into a full return switches it to the credit note sequence.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.Year;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job N1 (India): a sale is a tax invoice numbered from its yearly sequence, a return a tax credit note from its own;
 * a return prints the document type and number of its original.
 */
class GstDocumentJobTest {

    private static ObjectNode job() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n1-gst-document.json"));
        ObjectNode config = (ObjectNode)job.get("config");
        config.remove("Sequence.IN_TAX_INVOICE.Last.2026");
        // A last value of 41 means the sale's invoice is numbered 42.
        config.put("Sequence.IN_TAX_INVOICE.Last." + Year.now().getValue(), "41");
        return job;
    }

    @Test
    void saleIsTaxInvoiceAndReturnIsCreditNote() throws Exception {
        String sale = Start.run(job());
        assertTrue(sale.matches("(?s).*IN_DOCUMENT_TYPE, type=STRING, stringValue=TAX_INVOICE\\}.*fiscalNumber=42\\}.*"), sale);

        ObjectNode job = job();
        ObjectNode trans = (ObjectNode)job.get("transaction");
        // The total is negated and every line becomes a return of quantity -1, so the document
        // takes 1 from the credit note sequence, not 42 from the invoice one.
        trans.put("total", -1180);
        for (JsonNode line : trans.get("retailTransactionLineItems")) {
            ((ObjectNode)line).put("return", true).put("quantity", -1);
        }
        String refund = Start.run(job);
        assertTrue(refund.matches("(?s).*IN_DOCUMENT_TYPE, type=STRING, stringValue=TAX_CREDIT_NOTE\\}.*fiscalNumber=1\\}.*"), refund);
    }

    @Test
    void returnPrintsItsOriginalTaxInvoice() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/n1-return-original.json")));
        // The first document field names the original as a tax invoice numbered 42, and a later
        // field prints null.
        assertTrue(out.matches("(?s).*field: _countrypack.in.originalFiscalDocumentDescr\\[TAX_INVOICE, 42\\]\n.*field: null\n.*"), out);
    }
}
