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
 * be chosen under the limit only.
 */
class FacturaTypeJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/e1-factura-type-number.json"));
    }

    @Test
    void saleUnderTheLimitGetsTheNextSimplifiedInvoiceNumber() throws Exception {
        String out = Start.run(job());
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_TYPE, type=STRING, stringValue=FACTURA_SIMPLIFICADA"), out);
        assertTrue(out.contains("propertyCode=ES_DOCUMENT_NUMBER, type=STRING, stringValue=FS-000042"), out);
        assertTrue(out.contains("FacturaCompletaVisibilityRule\"}\n  visibility: GRANTED"), out);
    }

    @Test
    void saleOverTheLimitIsAFullInvoiceThatAsksForACustomer() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).put("total", "450.00");
        String out = Start.run(job);
        assertTrue(out.contains("stringValue=FACTURA_COMPLETA"), out);
        assertTrue(out.contains("stack chain CUST_ASSOCIATION"), out);
        assertTrue(out.contains("FacturaCompletaVisibilityRule\"}\n  visibility: DENIED"), out);
    }
}
