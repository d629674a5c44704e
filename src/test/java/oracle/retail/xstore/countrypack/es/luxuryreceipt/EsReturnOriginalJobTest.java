package oracle.retail.xstore.countrypack.es.luxuryreceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E1, the receipt's original document of a credit note: a verified return prints the loaded full invoice, an
 * unverified one the simplified invoice typed on it, one of no Spanish document type "not available", a blind one none;
 * the non-fiscal statement is there, the QR code is not Spanish.
 */
class EsReturnOriginalJobTest {

    @Test
    void originalDocumentOfEachReturnLine() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e1-return-original.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*field: _countrypack.es.originalFiscalDocumentDescr\\[_countrypack.es.ES_FACTURA_COMPLETA, F-000008\\]\n"
            + ".*field: _countrypack.es.originalFiscalDocumentDescr\\[_countrypack.es.ES_FACTURA_SIMPLIFICADA, FS-000041\\]\n"
            + ".*field: _countrypack.common.originalFiscalDocumentDescr\\[_rptNotAvailable\\]\n.*field: null\n"
            + ".*condition: true\n.*condition: false\n.*"), out);
    }
}
