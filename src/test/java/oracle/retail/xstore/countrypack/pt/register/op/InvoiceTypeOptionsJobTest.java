package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P1, the invoice type options: the invoice option is shown for a sale under the invoice limit and hidden over it;
 * the simplified invoice's customer NIF is kept as the sale's fiscal code, and clearing the type leaves no type. A
 * credit note has no invoice option.
 */
class InvoiceTypeOptionsJobTest {

    @Test
    void invoiceOptionFiscalCodeAndClearedType() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p1-invoice-type-options.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*visibility: GRANTED\n.*1250.00.*visibility: DENIED\n.*"), out);
        assertTrue(out.contains("properties=[IPosTransactionProperty{propertyCode=PT_FISCAL_CODE, type=STRING, stringValue=123456789}]"), out);
    }

    @Test
    void creditNoteHasNoInvoiceOption() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p1-invoice-type-options.json"));
        ((ObjectNode) job.get("transaction")).put("total", "-30.50");
        String out = Start.run(job);
        assertTrue(out.matches("(?s)(?!.*GRANTED).*InvoiceVisibilityRule\"}\n  visibility: DENIED\n.*"), out);
    }
}
