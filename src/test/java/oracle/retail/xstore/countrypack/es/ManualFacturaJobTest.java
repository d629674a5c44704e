/*
 * Runs the manual invoice job, once as given and once with the pad number set to 0, and checks the
 * document type and number on the trace.
 */
package oracle.retail.xstore.countrypack.es;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job E2: a manual Spanish invoice takes its number from the paper pad, in the manual sequence of its type. */
class ManualFacturaJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/e2-manual-factura.json"));
    }

    @Test
    void manualSimplifiedInvoiceKeepsThePadNumber() throws Exception {
        String out = Start.run(job());
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("stringValue=ES_FACTURA_SIMPLIFICADA_MANUAL"), out);
        // M-001234 is kept as the document number, with the number the cashier gave from the pad.
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_NUMBER, type=STRING, stringValue=M-001234"), out);
    }

    @Test
    void zeroAsPadNumberIsRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("answers").get("MANUAL_RECEIPT_NUMBER").get(0)).put("data", 0);
        String out = Start.run(job);
        assertTrue(out.contains("validation: FAILED: _countrypack.common.manualReceiptNumberIsRequired"), out);
    }
}
