package oracle.retail.xstore.countrypack.es;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E1, the sequences, preflights and the receipt's fiscal code: the first store open of 2025 starts the store's
 * simplified invoice sequence again; its preflight passes, the register's full invoice sequence is behind a stored
 * F-000007 and fails; the sale is FS-000001 and its receipt prints the customer's fiscal code, none without a customer.
 */
class SequencePreflightJobTest {

    @Test
    void resetPreflightAndFiscalCode() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e1-sequence-preflight.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("Sequence Reset - ES_FACTURA_SIMPLIFICADA\n") && !out.contains("Sequence Reset - ES_FACTURA_COMPLETA"), out);
        assertTrue(out.contains("ES_FACTURA_SIMPLIFICADA\",\"Query\":\"COUNTRYPACK.PREFLIGHT.DOCUMENT_NUMBER_SEQUENCE\"}}\n"
            + "  preflight: EsDocumentSequencePreflightCheck passed\n"), out);
        assertTrue(out.contains("failed: _preflightSequenceBehind[ES_FACTURA_COMPLETA, F-000006, F-000007]"), out);
        assertTrue(out.contains("stringValue=FS-000001}"), out);
        assertTrue(out.matches("(?s).*field: 12345678Z\n.*field: null\n.*"), out);
    }
}
