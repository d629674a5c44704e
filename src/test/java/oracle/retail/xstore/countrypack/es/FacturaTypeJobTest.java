/*
 * Runs the Spanish invoice job from its JSON file through Start.run and checks the printed trace
 * by substring, covering a plain sale, one edited to go over the limit and one rebuilt as a blind
 * return.
 */
package oracle.retail.xstore.countrypack.es;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E1: the Spanish invoice type and number of a sale, and the customer a full invoice asks for; the full invoice may
 * be chosen under the limit only; a blind return of a full invoice is a full credit note.
 */
class FacturaTypeJobTest {

    /**
     * Reads the file anew on each call, so each test edits its own tree and no change leaks into
     * another test.
     */
    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/e1-factura-type-number.json"));
    }

    @Test
    void saleUnderTheLimitGetsTheNextSimplifiedInvoiceNumber() throws Exception {
        String out = Start.run(job());
        // Any THREW in the trace fails the test, so a run that stops on an exception can't pass on
        // the lines it printed before.
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_TYPE, type=STRING, stringValue=FACTURA_SIMPLIFICADA"), out);
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_NUMBER, type=STRING, stringValue=FS-000042"), out);
        // Under the limit the full invoice rule grants visibility, so the cashier may still choose
        // a full invoice for this sale.
        assertTrue(out.contains("FacturaCompletaVisibilityRule\"}\n  visibility: GRANTED"), out);
    }

    @Test
    void saleOverTheLimitIsAFullInvoiceThatAsksForACustomer() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).put("total", "450.00");
        // With the total raised to 450.00 the same sale must come out as a full invoice, stack the
        // customer chain and deny the full invoice choice.
        String out = Start.run(job);
        assertTrue(out.contains("stringValue=FACTURA_COMPLETA"), out);
        assertTrue(out.contains("stack chain CUST_ASSOCIATION"), out);
        assertTrue(out.contains("FacturaCompletaVisibilityRule\"}\n  visibility: DENIED"), out);
    }

    @Test
    void blindReturnOfAFullInvoiceUnderTheLimitIsAFullCreditNote() throws Exception {
        // The number R-000001 expected below follows from these parts: the text R- and a next
        // number padded to six digits, starting at 1.
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Sequence.ES_FACTURA_RECTIFICATIVA.Type", "STRING")
            .put("Sequence.ES_FACTURA_RECTIFICATIVA.Parts", "TEXT:R-:0,NEXT_NUMBER::6");
        ObjectNode trans = (ObjectNode) job.get("transaction");
        trans.put("total", "-20.00");
        // The first line is taken out and a new array holding only that line replaces the old one,
        // so the return is the sale's single line and its -20.00 matches the total.
        ObjectNode line = (ObjectNode) trans.withArray("retailTransactionLineItems").remove(0);
        trans.putArray("retailTransactionLineItems").add(line.put("saleReturnLineItemTypeCode", "RETURN").put("return", true)
            .put("returnTypeCode", "UNVERIFIED").put("extendedAmount", "-20.00"));
        // Jackson keeps the node itself in the array, so this property set after the add still
        // lands on the returned line.
        line.putArray("properties").addObject().put("interface", "dtv.xst.dao.trl.IRetailTransactionLineItemProperty")
            .put("propertyCode", "ES_ORIG_RECEIPT_TYPE").put("type", "STRING").put("stringValue", "ES_FACTURA_COMPLETA");
        String out = Start.run(job);
        assertFalse(out.contains("THREW"), out);
        // The closing brace in the expected text ends the value, so a longer type or number would
        // not match.
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_TYPE, type=STRING, stringValue=FACTURA_RECTIFICATIVA}"), out);
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_NUMBER, type=STRING, stringValue=R-000001}"), out);
    }
}
