package oracle.retail.xstore.countrypack.fr.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R7, invoices: two reprints of an invoice are journaled as duplicates 1 and 2 with the next reprint
 * numbers; a credit note whose report was never kept is refused; with the store database offline no reprint is made.
 */
class FrInvoiceDuplicateJobTest {

    @Test
    void reprintsAreNumberedInTurn() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r7-invoice-duplicate.json")));
        assertTrue(out.contains("REPRINT_ID=DUPF000009, BUSINESS_DATE=2026-12-17 00:00:00.0, DOC_NUMBER=000042, DOCUMENT_TYPE=INVOICE"), out);
        assertTrue(out.matches("(?s).*REPRINT_ID=DUPF000010, .*REPRINT_NUMBER=2, .*SIGNATURE_SOURCE=DUPF000010,G,2,1,.*"), out);
        assertTrue(out.contains("FieldName = INVOICE_REPRINT_FR_DOC_NUMBER\n    FieldValue = DUPF000009"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.INVOICE_REPRINT_NODATA[]"), out);
    }

    @Test
    void noReprintWhileTheStoreDatabaseIsOffline() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r7-invoice-duplicate.json"));
        ((ObjectNode) job.get("config")).put("DataSourceStatus.StorePrimary", "OFFLINE");
        ((ObjectNode) job.get("answers")).putArray("COUNTRYPACK.FR.INVOICE_REPRINT_OFFLINE").addObject()
            .put("interface", "dtv.pos.iframework.action.IXstDataAction").put("actionKey", "OK");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.INVOICE_REPRINT_OFFLINE[]") && !out.contains("row written CFRA_INVOICE_DUP"), out);
    }
}
